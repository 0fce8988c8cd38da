/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the shared
 * in-memory data behind every Realm opened under one configuration name. One table per entity
 * class, keyed by the entity's first declared instance field (the key the entities give
 * themselves: AdsEntity.originalUrl, HistoryEntity.url, SettingsEntity.primaryKey, WifiSetting.id), in
 * insertion order. Every access synchronizes on the Store, since the download service writes on a
 * worker thread while the UI reads on the main thread.
 */
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();

    /** The Realm instances of this name that have change listeners. */
    final List<Realm> watchers = new ArrayList<>();

    synchronized void put(RealmObject object) {
        for (Field field : instanceFields(object.getClass())) {
            if (RealmList.class.isAssignableFrom(field.getType())
                    && valueOf(field, object) == null) {
                try {
                    field.set(object, new RealmList<>());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        object.store = this;
        table(object.getClass()).put(keyOf(object), object);
    }

    synchronized void remove(RealmObject object) {
        table(object.getClass()).remove(keyOf(object));
    }

    /** A copy of the rows of clazz, in insertion order. */
    synchronized <E> List<E> rows(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        for (RealmObject object : table(clazz).values()) {
            rows.add(clazz.cast(object));
        }
        return rows;
    }

    private LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
        LinkedHashMap<Object, RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private static Object keyOf(RealmObject object) {
        List<Field> fields = instanceFields(object.getClass());
        if (fields.isEmpty()) {
            throw new IllegalArgumentException(object.getClass().getName() + " has no key field");
        }
        return valueOf(fields.get(0), object);
    }

    private static List<Field> instanceFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The declared field of clazz named name, as a query or sort names it. */
    static Field field(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(
                    "Invalid field name '" + name + "' in class " + clazz.getSimpleName(), e);
        }
    }

    static Object valueOf(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
