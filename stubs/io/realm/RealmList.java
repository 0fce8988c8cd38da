/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): a list
 * field of an entity (a plain list in memory).
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
