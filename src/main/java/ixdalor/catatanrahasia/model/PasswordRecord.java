/*
 * A Realm record holding a password and its hint, both starting as empty strings rather than null
 * in a new object.
 */
package ixdalor.catatanrahasia.model;

import io.realm.RealmObject;

public class PasswordRecord extends RealmObject
{
    private String password = "";
    private String hint = "";

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getHint()
    {
        return hint;
    }

    public void setHint(String hint)
    {
        this.hint = hint;
    }
}
