/*
 * A note as stored in Realm: date, name, content, a per-note password, and locked and deleted
 * flags. NoteBackup copies all six fields out on export and back in on import. The class declares
 * no primary key, so records with identical values can coexist.
 */
package ixdalor.catatanrahasia.model;

import io.realm.RealmObject;

public class NoteRecord extends RealmObject
{
    /**
     * Epoch milliseconds held as text; NoteBackup.formatDate parses it with Long.valueOf.
     */
    private String date;
    private String name;
    private String content;
    private String password;
    /**
     * Read and written by NoteBackup together with the password field; export and import carry
     * both values unchanged.
     */
    private boolean locked;
    private boolean deleted;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
