/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the
 * accessor interface Realm's annotation processor generates for HistoryEntity, declaring just the
 * accessors the entity overrides.
 */
package io.realm;

public interface def_package__fface_HistoryEntityRealmProxyInterface {
    String realmGet$title();
    void realmSet$count(int count);
    void realmSet$timestamp(long timestamp);
    String realmGet$url();
    void realmSet$flagged(boolean flagged);
    boolean realmGet$flagged();
    String realmGet$description();
    void realmSet$title(String title);
    void realmSet$pinned(boolean pinned);
    int realmGet$count();
    void realmSet$description(String description);
    void realmSet$archived(boolean archived);
    boolean realmGet$pinned();
    boolean realmGet$archived();
    long realmGet$timestamp();
}
