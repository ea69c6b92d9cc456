/*
 * Stand-in for Realm's RealmObject (io.realm); see RealmConfiguration. A stored object belongs to
 * the objects of the Realm instance that read or copied it.
 */
package io.realm;

import java.util.List;

public abstract class RealmObject {
    transient List<RealmObject> owner;

    public void deleteFromRealm() {
        owner.remove(this);
    }
}
