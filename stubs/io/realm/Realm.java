/*
 * Stand-in for Realm's Realm (io.realm); see RealmConfiguration. Each instance reads the store
 * file into its own objects: at getInstance and at refresh. commitTransaction writes them back,
 * so other instances, on any thread, see them once they open or refresh. An encrypted store is
 * AES-GCM, so opening it with another key throws.
 */
package io.realm;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public class Realm {
    private static final int IV_LENGTH = 12;
    private static final Gson GSON = new Gson();

    private final RealmConfiguration configuration;
    private final List<RealmObject> objects = new ArrayList<>();
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Builds a new instance on every call, whereas Realm hands back a cached, reference-counted
     * instance for the same configuration on the same thread.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        Realm realm = new Realm(configuration);
        if (configuration.file.exists()) {
            realm.refresh();
        } else {
            realm.commitTransaction();
        }
        return realm;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return configuration.file.delete();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(objects, clazz);
    }

    /** Changes go straight to this instance's objects; commitTransaction writes them. */
    public void beginTransaction() {
    }

    public void commitTransaction() {
        JsonObject stored = new JsonObject();
        for (RealmObject object : objects) {
            String type = object.getClass().getName();
            if (!stored.has(type)) {
                stored.add(type, new JsonArray());
            }
            stored.getAsJsonArray(type).add(GSON.toJsonTree(object));
        }
        try {
            Files.write(configuration.file.toPath(), seal(stored.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("Cannot write " + configuration.file, e);
        }
    }

    /**
     * Returns the very object it was given rather than a managed copy as Realm does, and it works
     * without an open transaction, where Realm throws.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        object.owner = objects;
        objects.add(object);
        return object;
    }

    public void refresh() {
        String json;
        try {
            json = new String(open(Files.readAllBytes(configuration.file.toPath())), StandardCharsets.UTF_8);
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalArgumentException("Cannot open " + configuration.file + " with this key", e);
        }
        List<RealmObject> read = new ArrayList<>();
        try {
            for (Map.Entry<String, JsonElement> type : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                Class<?> clazz = Class.forName(type.getKey(), true, Realm.class.getClassLoader());
                for (JsonElement element : type.getValue().getAsJsonArray()) {
                    RealmObject object = (RealmObject) GSON.fromJson(element, clazz);
                    object.owner = objects;
                    read.add(object);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        objects.clear();
        objects.addAll(read);
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Only sets the flag: queries and objects keep working afterwards, while Realm throws on use
     * of a closed instance.
     */
    public void close() {
        closed = true;
    }

    private byte[] seal(byte[] plain) throws GeneralSecurityException {
        if (configuration.key == null) {
            return plain;
        }
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, configuration.key, new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(plain);
        byte[] stored = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
        System.arraycopy(sealed, 0, stored, IV_LENGTH, sealed.length);
        return stored;
    }

    private byte[] open(byte[] stored) throws GeneralSecurityException {
        if (configuration.key == null) {
            return stored;
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, configuration.key, new GCMParameterSpec(128, stored, 0, IV_LENGTH));
        return cipher.doFinal(stored, IV_LENGTH, stored.length - IV_LENGTH);
    }
}
