/*
 * Builds Realm configurations for two database files: an unencrypted status log and the encrypted
 * notes store. For the notes store, the key string's UTF-8 bytes become the Realm encryption key,
 * which Realm requires to be exactly 64 bytes long.
 */
package ixdalor.catatanrahasia.backup;

import android.content.Context;

import io.realm.RealmConfiguration;

public class RealmProvider
{

    public static RealmConfiguration openStatusRealm(Context context)
    {
        return new RealmConfiguration.Builder(context)
                .name("statuslogs.realm")
                .build();
    }

    public static RealmConfiguration openEncryptedRealm(Context context, String key)
    {
        byte[] binaryKey;
        try {
            binaryKey = key.getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            binaryKey = key.getBytes();
        }
        return new RealmConfiguration.Builder(context)
                .name("enkripsi.realm")
                .encryptionKey(binaryKey)
                .build();
    }
}
