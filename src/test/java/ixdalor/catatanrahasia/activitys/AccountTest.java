/*
 * Robolectric tests of registration, login and password reset, driven through AppDriver. They
 * check the toasts shown, which screen is started next, and the stored records, read straight from
 * Realm using the hash of the password as the key. Each table of invalid inputs is fed through one
 * screen in turn. The tests then assert that no further screen was started.
 */
package ixdalor.catatanrahasia.activitys;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.backup.NoteBackup;
import ixdalor.catatanrahasia.backup.RealmProvider;
import ixdalor.catatanrahasia.model.NoteRecord;
import ixdalor.catatanrahasia.model.PasswordRecord;
import ixdalor.catatanrahasia.model.SessionManager;
import ixdalor.catatanrahasia.model.SettingRecord;

import io.realm.Realm;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppDriver {
    /**
     * Derives the realm key the same way the app does, so the tests can reopen the same encrypted
     * realm.
     */
    private static String key(String password) {
        return new NoteBackup().hashSha1(password);
    }

    @Test
    public void registerSavesTheAccountUnderThePasswordKey() {
        LoadingRegister register = register(USER, PASSWORD, PASSWORD);
        assertToast("toast_okregister");
        assertTrue(register.isFinishing());
        next(LoadingLogin.class);

        // Opening the encrypted realm with the hash of PASSWORD shows that the account was stored
        // under that key.
        PasswordRecord account = Realm.getInstance(RealmProvider.openEncryptedRealm(app, key(PASSWORD)))
                .where(PasswordRecord.class).findAll().first();
        // The user name is read through getPassword and the key through getHint, as the record's
        // accessors stand.
        assertEquals(USER, account.getPassword());
        assertEquals(key(PASSWORD), account.getHint());
        // The stored key is 64 characters long, which pins the length of the hash output.
        assertEquals(64, account.getHint().length());
        SettingRecord settings = Realm.getInstance(RealmProvider.openStatusRealm(app))
                .where(SettingRecord.class).findAll().first();
        // The status realm is opened without a password key and must hold a setting that is both
        // enabled and locked after registration.
        assertTrue(settings.isEnabled() && settings.isLocked());
    }

    @Test
    public void registerStopsAtTheFirstFailingField() {
        // Rows hold user, password, confirmation and expected toast. The third row breaks two
        // rules, since its confirmation is both too short and unequal to the password, yet the
        // length toast shows, so length is checked before equality.
        String[][] cases = {
                {"abc", "123456", "123456", "toastregistergagal_namapengguna"},
                {"abcd", "12345", "123456", "toastregistergagal_passwordminimal6karakter"},
                {"abcd", "123456", "12345", "toastregistergagal_passwordminimal6karakter"},
                {"abcd", "123456", "654321", "toastregistergagal_paswordgasama"},
        };
        // The same register screen is reused for every row, with its fields overwritten each time.
        open(Loading.class, null);
        LoadingRegister register = next(LoadingRegister.class);
        for (String[] c : cases) {
            register.mEditText_namapengguna.setText(c[0]);
            register.mEditText_passwords.setText(c[1]);
            register.mEditText_passwordkonfirmasi.setText(c[2]);
            register.mButton_buatpengaman.performClick();
            settle();
            assertToast(c[3]);
        }
        // The intent for the register screen was consumed by next, so null means no failed attempt
        // started a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void registerUpLeaves() {
        open(Loading.class, null);
        LoadingRegister register = next(LoadingRegister.class);
        // android.R.id.home is the toolbar's up item.
        menu(register, android.R.id.home);
        assertTrue(register.isFinishing());
    }

    @Test
    public void loginOpensTheNoteListWithTheSessionKey() {
        register(USER, PASSWORD, PASSWORD);
        LoadingLogin login = login(USER, PASSWORD);
        assertTrue(login.isFinishing());
        next(MainActivity.class);
        // The session key must equal the hash of the password, the same value that opens the
        // encrypted realm.
        assertEquals(key(PASSWORD), SessionManager.getInstance().getSessionKey());
    }

    @Test
    public void loginRefusesWrongCredentialsAndShortInput() {
        register(USER, PASSWORD, PASSWORD);
        // A known name with a wrong password gets a different toast from an unknown name, which is
        // the first case below.
        LoadingLogin login = login(USER, "salah123");
        assertToast("loginpengguna_gagalbukasandi");
        // Rows hold user, password and toast: an unknown name of valid length, a name that is too
        // short, then a password of only five characters.
        String[][] cases = {
                {"lain", PASSWORD, "loginpengguna_gagalbukasandi_nama"},
                {"abc", PASSWORD, "toastregistergagal_namapengguna"},
                {USER, "12345", "toastregistergagal_password"},
        };
        for (String[] c : cases) {
            login.mEditTextNamaPengguna.setText(c[0]);
            login.mEditTextPassword.setText(c[1]);
            login.tombol_masuk.performClick();
            settle();
            assertToast(c[2]);
        }
        // None of the refused logins may start a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Consumes the pending start of the login screen, then opens the reset screen from its
     * forgot-password button.
     */
    private LoadingLupaPass openReset() {
        LoadingLogin login = next(LoadingLogin.class);
        login.tombol_lupapassword.performClick();
        return next(LoadingLupaPass.class);
    }

    /**
     * Fields are old user, old password, new user, new password and confirmation; a sixth entry,
     * the expected toast in the case table, is not read here.
     */
    private static void fill(LoadingLupaPass reset, String... fields) {
        reset.mEditText_namapenggunalama.setText(fields[0]);
        reset.mEditText_katakuncilama.setText(fields[1]);
        reset.mEditText_namapenggunabaru.setText(fields[2]);
        reset.mEditText_katakuncibaru.setText(fields[3]);
        reset.mEditText_katakuncibarukonfirm.setText(fields[4]);
        reset.tombol_resetulang.performClick();
        settle();
    }

    @Test
    public void resetMovesTheNotesToTheNewPassword() {
        // start registers and logs in, so the note is added under the original account and the
        // reset has something to carry over.
        addNote(start(), "Belanja", "susu dan roti", null);
        // A fresh first screen leads to the login screen, where openReset continues.
        open(Loading.class, null);
        LoadingLupaPass reset = openReset();
        fill(reset, USER, PASSWORD, "penggunabaru", "barubaru", "barubaru");
        assertToast("lupapassword_okreset");
        assertTrue(reset.isFinishing());

        // After the reset the old credentials must fail, while the new ones open a list that still
        // holds the note.
        open(Loading.class, null);
        LoadingLogin login = login(USER, PASSWORD);
        assertToast("loginpengguna_gagalbukasandi");
        login.mEditTextNamaPengguna.setText("penggunabaru");
        login.mEditTextPassword.setText("barubaru");
        login.tombol_masuk.performClick();
        settle();
        MainActivity main = next(MainActivity.class);
        assertEquals("Belanja", main.noteResults.first().getName());
        // The realm opened with the hash of the new password holds exactly that one note.
        assertEquals(1, Realm.getInstance(RealmProvider.openEncryptedRealm(app, key("barubaru")))
                .where(NoteRecord.class).findAll().size());
    }

    @Test
    public void resetRefusesWrongOldCredentialsAndStopsAtTheFirstFailingField() {
        register(USER, PASSWORD, PASSWORD);
        LoadingLupaPass reset = openReset();
        // Rows hold old user, old password, new user, new password, confirmation and toast. The
        // first two rows are well formed but carry wrong old credentials; each later row breaks
        // one length or equality rule. The last row differs only in letter case, so the comparison
        // is case-sensitive.
        String[][] cases = {
                {USER, "salah123", "baru", "barubaru", "barubaru", "loginpengguna_gagalbukasandi"},
                {"lain", PASSWORD, "baru", "barubaru", "barubaru", "loginpengguna_gagalbukasandi_nama"},
                {"abc", PASSWORD, "baru", "barubaru", "barubaru", "lupapassword_toast_penggunalama"},
                {USER, "12345", "baru", "barubaru", "barubaru", "lupapassword_toast_katasandilama"},
                {USER, PASSWORD, "bar", "barubaru", "barubaru", "lupapassword_toast_penggunabaru"},
                {USER, PASSWORD, "baru", "12345", "barubaru", "toastregistergagal_passwordminimal6karakter"},
                {USER, PASSWORD, "baru", "barubaru", "12345", "toastregistergagal_passwordminimal6karakter"},
                {USER, PASSWORD, "baru", "barubaru", "baruBaru", "lupapassword_toast_katasandigasama"},
        };
        for (String[] c : cases) {
            fill(reset, c);
            assertToast(c[5]);
        }
        // After every refused attempt, the account under the old key still holds the original
        // user.
        PasswordRecord account = Realm.getInstance(RealmProvider.openEncryptedRealm(app, key(PASSWORD)))
                .where(PasswordRecord.class).findAll().first();
        assertEquals(USER, account.getPassword());
    }

    @Test
    public void resetCancelLeaves() {
        register(USER, PASSWORD, PASSWORD);
        LoadingLupaPass reset = openReset();
        reset.tombol_batal.performClick();
        assertTrue(reset.isFinishing());
    }
}
