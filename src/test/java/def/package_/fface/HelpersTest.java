/*
 * Checks three helpers: a LimitedInputStream whose mark caps reading until reset, a pool that
 * hands back released objects and marks them recycled through their StateVerifier, and
 * MultiClassKey, which must be equal exactly when the same classes are given in the same order.
 */
package def.package_.fface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LimitedInputStream, Pools with StateVerifier, MultiClassKey. Robolectric for android.util.Log in Pools. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void limitedInputStreamStopsAtTheMarkLimitUntilReset() throws Exception {
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}));
        // The stream holds the ten bytes 0..9, and mark(5) allows five bytes from here; the read,
        // skip and bulk read below use 1 + 2 + 2 of them.
        in.mark(5);
        assertEquals(5, in.available());
        assertEquals(0, in.read());
        assertEquals(2, in.skip(2));
        byte[] buffer = new byte[10];
        assertEquals(2, in.read(buffer, 0, 10));
        assertArrayEquals(new byte[] {3, 4}, new byte[] {buffer[0], buffer[1]});
        assertEquals(0, in.available());
        // Once the five are spent, reads give -1 and skip gives 0, although bytes 5..9 are still
        // in the stream.
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(buffer, 0, 10));
        assertEquals(0, in.skip(3));
        in.reset();
        // reset goes back to byte 0 and lifts the cap, so all ten bytes are available and nine
        // remain after one read.
        assertEquals(10, in.available());
        assertEquals(0, in.read());
        assertEquals(9, in.read(buffer, 0, 10));
    }

    static class Item implements Pools.Poolable {
        final StateVerifier verifier = StateVerifier.create();

        @Override
        public StateVerifier getStateVerifier() {
            return verifier;
        }
    }

    @Test
    public void poolsReuseReleasedObjectsAndMarkThemRecycled() {
        // This creates a pool of capacity 2; acquiring from it while it is empty builds a new Item
        // through the factory.
        android.support.v4.util.Pools.Pool<Item> pool = Pools.create(2, Item::new);
        Item first = pool.acquire();
        first.verifier.throwIfRecycled();
        // Release succeeds while the pool has room, and it marks the item recycled.
        assertTrue(pool.release(first));
        try {
            first.verifier.throwIfRecycled();
            fail("a released object must not be used");
        } catch (IllegalStateException expected) {
            // released
        }
        // acquire hands back the pooled item and clears its recycled mark.
        assertSame(first, pool.acquire());
        first.verifier.throwIfRecycled();
        // The pool is empty again, so the factory builds a new Item.
        assertNotSame(first, pool.acquire());

        android.support.v4.util.Pools.Pool<List<String>> lists = Pools.createList();
        List<String> list = lists.acquire();
        list.add("x");
        lists.release(list);
        assertSame(list, lists.acquire());
        // Released lists are cleared, so the reused list no longer holds "x".
        assertTrue(list.isEmpty());
    }

    @Test
    public void multiClassKeysOfTheSameClassesAreEqual() {
        MultiClassKey two = new MultiClassKey(String.class, Integer.class);
        assertEquals(two, new MultiClassKey(String.class, Integer.class));
        assertEquals(two.hashCode(), new MultiClassKey(String.class, Integer.class).hashCode());
        // Class order counts: swapping the two classes gives an unequal key.
        assertNotEquals(two, new MultiClassKey(Integer.class, String.class));
        MultiClassKey three = new MultiClassKey(String.class, Integer.class, Long.class);
        assertEquals(three, new MultiClassKey(String.class, Integer.class, Long.class));
        assertEquals(three.hashCode(), new MultiClassKey(String.class, Integer.class, Long.class).hashCode());
        assertNotEquals(two, three);
        assertNotEquals(three, new MultiClassKey(String.class, Integer.class, Short.class));
        // An empty key filled by set equals a key built with the same three classes.
        MultiClassKey reused = new MultiClassKey();
        reused.set(String.class, Integer.class, Long.class);
        assertEquals(three, reused);
    }
}
