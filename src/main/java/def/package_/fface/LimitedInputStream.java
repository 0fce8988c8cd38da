package def.package_.fface;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * {@link java.io.InputStream InputStream} that, after {@link #mark(int)}, limits reading of an input
 * to the given read limit until {@link #reset()}.
 */
public class LimitedInputStream extends FilterInputStream {

    /**
     * Integer.MIN_VALUE means no limit is active; any other value is the number of bytes still
     * allowed since mark.
     */
    private int limit = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream in) {
        super(in);
    }

    /**
     * Also starts limiting. For example, after mark(10), reading 4 bytes leaves 6, and once those
     * are read, reads return -1 until reset.
     */
    @Override public synchronized void mark(int limit) {
        super.mark(limit);
        this.limit = limit;
    }

    @Override public int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }

        final int read = super.read();
        consumeLimit(1);
        return read;
    }

    @Override public int read(byte[] buffer, int offset, int count) throws IOException {
        // A request larger than the remaining limit shrinks to it, e.g. asking for 100 with 6 left
        // reads at most 6.
        final int cappedCount = (int) clampToLimit(count);
        if (cappedCount == -1) {
            return -1;
        }

        final int read = super.read(buffer, offset, cappedCount);
        // An end-of-stream result of -1 leaves the limit unchanged.
        consumeLimit(read);
        return read;
    }

    @Override public synchronized void reset() throws IOException {
        super.reset();
        limit = Integer.MIN_VALUE;
    }

    @Override public long skip(long byteCount) throws IOException {
        final long cappedCount = clampToLimit(byteCount);
        // At a spent limit, skip reports 0 bytes rather than -1.
        if (cappedCount == -1) {
            return 0;
        }

        final long skipped = super.skip(cappedCount);
        consumeLimit(skipped);
        return skipped;
    }

    @Override public int available() throws IOException {
        final int avail = super.available();

        if (limit == Integer.MIN_VALUE) {
            return avail; // limiting isn't enabled (mark wasn't called, or reset was called since)
        } else {
            return Math.min(limit, avail);
        }
    }

    /**
     * Returns -1 only when the limit has reached exactly 0.
     */
    private long clampToLimit(long count) {
        if (limit == 0) {
            return -1; // special value indicating end of stream
        }

        if (limit != Integer.MIN_VALUE && count > limit) {
            return limit;
        }

        return count;
    }

    private void consumeLimit(long count) {
        if (limit == Integer.MIN_VALUE || count == -1) {
            return; // limiting isn't enabled or end of stream
        }

        limit -= count;
    }
}
