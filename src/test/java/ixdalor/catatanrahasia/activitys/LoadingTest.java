/*
 * Checks the start screen. On a first launch it shows its splash image, finishes and moves to
 * LoadingRegister, and it stores a settings record with both flags off. Once an account exists,
 * starting it again leads to LoadingLogin.
 */
package ixdalor.catatanrahasia.activitys;

import ixdalor.catatanrahasia.backup.RealmProvider;
import ixdalor.catatanrahasia.model.SettingRecord;

import io.realm.Realm;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LoadingTest extends AppDriver {
    @Test
    public void firstStartStoresSettingsAndOpensRegister() {
        Loading loading = open(Loading.class, null);
        assertNotNull(loading.gambarsplashers.getDrawable());
        // The splash screen finishes itself, so back can't return to it from the next screen.
        assertTrue(loading.isFinishing());
        next(LoadingRegister.class);

        SettingRecord settings = Realm.getInstance(RealmProvider.openStatusRealm(app))
                .where(SettingRecord.class).findAll().first();
        assertFalse(settings.isEnabled());
        assertFalse(settings.isLocked());
    }

    @Test
    public void startWithAnAccountOpensLogin() {
        register(USER, PASSWORD, PASSWORD);
        next(LoadingLogin.class);
        open(Loading.class, null);
        next(LoadingLogin.class);
        // Only one settings record may exist even though Loading ran again with an account in
        // place.
        assertEquals(1, Realm.getInstance(RealmProvider.openStatusRealm(app))
                .where(SettingRecord.class).findAll().size());
    }
}
