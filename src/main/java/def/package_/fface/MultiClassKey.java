/*
 * Mutable key of two or three Class objects. It compares by value and hashes over all three, so it
 * can serve as a hash map key. Because set rewrites the fields, one instance can be reused for
 * lookups. Changing a key after it has been stored in a map makes that entry unreachable.
 */
package def.package_.fface;

import com.bumptech.glide.util.Util;

public class MultiClassKey {

    private Class<?> first;
    private Class<?> second;
    private Class<?> third;

    /**
     * Leaves all fields null; set must be called before equals or hashCode.
     */
    public MultiClassKey() { }

    public MultiClassKey(Class<?> first, Class<?> second) {
        set(first, second);
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        set(first, second, third);
    }

    /**
     * Clears third by passing null.
     */
    public void set(Class<?> first, Class<?> second) {
        set(first, second, null);
    }

    public void set(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The string shows first and second only, so two keys that differ only in third print the
     * same.
     */
    @Override
    public String toString() {
        return "MultiClassKey{" + "first=" + first + ", second=" + second + '}';
    }

    /**
     * first and second must be non-null, or equals throws a NullPointerException. third may be
     * null and is compared null-safely with Glide's Util.bothNullOrEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MultiClassKey that = (MultiClassKey) o;

        if (!first.equals(that.first)) return false;
        if (!second.equals(that.second)) return false;
        if (!Util.bothNullOrEqual(third, that.third)) return false;

        return true;
    }

    /**
     * Follows the same null rule as equals. A null third adds 0, so (A,B) and (A,B,null) get the
     * same hash and compare equal.
     */
    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }
}
