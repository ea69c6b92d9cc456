/*
 * A Realm record with two boolean flags, enabled and locked, both false until set.
 */
package ixdalor.catatanrahasia.model;

import io.realm.RealmObject;

public class SettingRecord extends RealmObject
{
    private boolean enabled;
    private boolean locked;

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public boolean isEnabled()
    {
        return this.enabled;
    }

    public void setLocked(boolean locked) { this.locked = locked; }

    public boolean isLocked() {
        return this.locked;
    }
}
