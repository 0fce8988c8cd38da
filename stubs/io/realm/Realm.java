/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): an
 * in-memory store with only the members this app calls. Every Realm opened under one
 * configuration name shares one Store (as Realms of one file share their data). A transaction runs
 * at once under the store's lock; after it, the change listeners of every Realm of that name are
 * called, on the looper of the thread that opened that Realm (directly when it is the committing
 * thread or has no looper). A transaction that throws is not rolled back.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<String, Store> STORES = new HashMap<>();

    static volatile Context applicationContext;

    private static RealmConfiguration defaultConfiguration;

    private final Store store;

    private final Looper looper = Looper.myLooper();

    private final List<RealmChangeListener<Realm>> listeners = new ArrayList<>();

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (Realm.class) {
            Store store = STORES.get(configuration.name);
            if (store == null) {
                store = new Store();
                STORES.put(configuration.name, store);
            }
            return new Realm(store);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        store.put(object);
        return object;
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
        List<Realm> watchers;
        synchronized (store) {
            watchers = new ArrayList<>(store.watchers);
        }
        for (final Realm realm : watchers) {
            if (realm.looper == null || realm.looper == Looper.myLooper()) {
                realm.notifyListeners();
            } else {
                new Handler(realm.looper).post(realm::notifyListeners);
            }
        }
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        synchronized (store) {
            listeners.add(listener);
            if (!store.watchers.contains(this)) {
                store.watchers.add(this);
            }
        }
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        synchronized (store) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                store.watchers.remove(this);
            }
        }
    }

    private void notifyListeners() {
        List<RealmChangeListener<Realm>> current;
        synchronized (store) {
            current = new ArrayList<>(listeners);
        }
        for (RealmChangeListener<Realm> listener : current) {
            listener.onChange(this);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
