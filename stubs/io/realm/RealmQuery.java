/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): a query
 * over one entity class of an in-memory store. equalTo matches a declared field of the class by
 * reflection, comparing with equals; the results are copies of the matching rows' list, in
 * insertion order.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Store store;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(Store.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(clazz, matches());
    }

    private List<E> matches() {
        List<E> matches = new ArrayList<>();
        for (E row : store.rows(clazz)) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) {
                match = Objects.equals(Store.valueOf(fields.get(i), row), values.get(i));
            }
            if (match) {
                matches.add(row);
            }
        }
        return matches;
    }
}
