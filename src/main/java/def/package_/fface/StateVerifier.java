/*
 * Tracks whether a pooled object has been released. Pools clears the flag on acquire and sets it
 * on release, and throwIfRecycled reports use after release.
 */
package def.package_.fface;

public abstract class StateVerifier {

    public static StateVerifier create() {
        return new DefaultStateVerifier();
    }

    private static class DefaultStateVerifier extends StateVerifier {
        /**
         * volatile, so a release on one thread is seen by throwIfRecycled on another.
         */
        private volatile boolean recycled;

        @Override
        public void throwIfRecycled() {
            if (recycled) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setRecycled(boolean isRecycled) {
            this.recycled = isRecycled;
        }
    }

    // To force StateVerifier.create() to create an inner DefaultStateVerifier.
    private StateVerifier() { }

    /**
     * Package-private, so only code in this package can change the flag.
     */
    abstract void setRecycled(boolean isRecycled);

    public abstract void throwIfRecycled();
}
