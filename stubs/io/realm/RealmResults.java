/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the rows a
 * query found, as a snapshot list (deleting rows while iterating it is safe). sort orders a copy by
 * a declared field of the entity class, nulls first.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    private final Class<E> clazz;

    RealmResults(Class<E> clazz, Collection<E> rows) {
        super(rows);
        this.clazz = clazz;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        final Field field = Store.field(clazz, fieldName);
        Comparator<E> order = Comparator.comparing(
                row -> (Comparable) Store.valueOf(field, row),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        RealmResults<E> sorted = new RealmResults<>(clazz, this);
        sorted.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return sorted;
    }
}
