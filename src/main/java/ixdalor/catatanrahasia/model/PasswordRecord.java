package ixdalor.catatanrahasia.model;

import io.realm.ad;

public class PasswordRecord extends ad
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
