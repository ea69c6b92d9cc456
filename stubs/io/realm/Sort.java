/*
 * Stand-in for Realm's Sort (io.realm); see RealmConfiguration.
 */
package io.realm;

public enum Sort {
    ASCENDING
}
