/*
 * Stand-in for Realm's RealmResults (io.realm); see RealmConfiguration. The objects a query
 * found; clear() deletes them from the realm.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final List<RealmObject> owner;

    RealmResults(List<RealmObject> owner, List<E> found) {
        super(found);
        this.owner = owner;
    }

    public E first() {
        return get(0);
    }

    @SuppressWarnings("unchecked")
    public void sort(String field, Sort order) {
        // The order argument is ignored and the sort is always ascending, unlike Realm, which also
        // honours Sort.DESCENDING.
        sort(Comparator.comparing(object -> (Comparable<Object>) valueOf(object, field),
                Comparator.nullsFirst(Comparator.naturalOrder())));
    }

    @Override
    public void clear() {
        owner.removeAll(this);
        super.clear();
    }

    static Object valueOf(RealmObject object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + object.getClass().getName());
    }
}
