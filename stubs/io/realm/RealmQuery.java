/*
 * Stand-in for Realm's RealmQuery (io.realm); see RealmConfiguration. Conditions name the model
 * class's fields.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<RealmObject> objects;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(List<RealmObject> objects, Class<E> clazz) {
        this.objects = objects;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, boolean value) {
        fields.add(field);
        values.add(value);
        return this;
    }

    /**
     * Copies the matches found at this moment; Realm's results instead stay live and follow later
     * commits.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (RealmObject object : objects) {
            if (clazz.isInstance(object) && matches(object)) {
                found.add(clazz.cast(object));
            }
        }
        return new RealmResults<>(objects, found);
    }

    private boolean matches(RealmObject object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!values.get(i).equals(RealmResults.valueOf(object, fields.get(i)))) {
                return false;
            }
        }
        return true;
    }
}
