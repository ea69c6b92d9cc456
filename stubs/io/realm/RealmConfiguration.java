/*
 * Stand-in for Realm's RealmConfiguration (io.realm), written for this app: Realm ships only as
 * Android native code and a Gradle plug-in, so it can't load on the JVM. It names one store file
 * in the app's files dir and, for an encrypted store, the AES key derived from the given key.
 */
package io.realm;

import android.content.Context;

import java.io.File;
import java.security.MessageDigest;

import javax.crypto.spec.SecretKeySpec;

public class RealmConfiguration {
    final File file;
    final SecretKeySpec key;

    private RealmConfiguration(File file, SecretKeySpec key) {
        this.file = file;
        this.key = key;
    }

    public static class Builder {
        private final File dir;
        private String name = "default.realm";
        private SecretKeySpec key;

        public Builder(Context context) {
            dir = context.getFilesDir();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** Keeps only a SHA-256 digest of the key, as the AES-256 key of the store file. */
        public Builder encryptionKey(byte[] key) {
            try {
                this.key = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key), "AES");
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(dir, name), key);
        }
    }
}
