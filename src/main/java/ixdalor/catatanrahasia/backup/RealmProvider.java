package ixdalor.catatanrahasia.backup;

import android.content.Context;

import io.realm.aa;
import io.realm.y;

public class RealmProvider
{

    public static y openStatusRealm(Context context)
    {
        return new aa(context)
                .a("statuslogs.realm")
                .a()
                .b();
    }

    public static y openEncryptedRealm(Context context, String key)
    {
        byte[] binaryKey;
        try {
            binaryKey = key.getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            binaryKey = key.getBytes();
        }
        return new aa(context)
                .a("enkripsi.realm")
                .a(binaryKey)
                .a()
                .b();
    }
}
