/*
 * Resets the username and password of the encrypted Realm store by moving its contents under a new
 * key. validateInput checks the five fields, and startResetTask then shows a non-cancelable
 * progress dialog, clears the status flags and chains Bolts tasks across background and UI thread
 * executors. The numbered step methods share state through fields: the hashed old and new
 * passwords, the old and new Realm configurations, and the notes list. The hashes must exist
 * before any realm opens, and loadNotes must fill notes before copyNotesToNewRealm runs.
 * saveNewCredentials deletes whatever file oldRealmConfig describes. The three boolean flags
 * record how far the steps got.
 */
package ixdalor.catatanrahasia.activitys;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import bolts.Task;

import butterknife.Bind;
import butterknife.ButterKnife;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.backup.ActivityUtils;
import ixdalor.catatanrahasia.backup.NoteBackup;
import ixdalor.catatanrahasia.backup.RealmProvider;
import ixdalor.catatanrahasia.model.NoteRecord;
import ixdalor.catatanrahasia.model.PasswordRecord;
import ixdalor.catatanrahasia.modeldata.ModelCatatan;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class LoadingLupaPass extends AppCompatActivity {
    // Toolbar & ActionBar
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    private ActionBar actionBar;
    // Progress Dialog.
    ProgressDialog progressDialog;
    // Login form.
    @Bind(R.id.edit_username) EditText mEditText_namapenggunalama; // Nama pengguna lama.
    @Bind(R.id.edit_password) EditText mEditText_katakuncilama; // Kata sandi lama.
    @Bind(R.id.edit_namapenggunabaru) EditText mEditText_namapenggunabaru; // Nama pengguna baru.
    @Bind(R.id.edit_katakuncibaru) EditText mEditText_katakuncibaru; // Kata sandi baru.
    @Bind(R.id.edit_katakuncibarukonfirm) EditText mEditText_katakuncibarukonfirm; // Kata sandi lagi.

    @Bind(R.id.tombol_setelulangpass) Button tombol_resetulang;
    @Bind(R.id.tombol_batalsetelulang) Button tombol_batal;
    // Realm.
    private Realm credentialsRealm;
    private RealmConfiguration oldRealmConfig;
    private RealmConfiguration newRealmConfig;
    private RealmQuery<PasswordRecord> userQuery;
    private RealmResults<PasswordRecord> userResults;

    private Realm notesRealm;
    private RealmQuery<NoteRecord> noteQuery;
    private RealmResults<NoteRecord> noteResults;
    // List catatan.
    private List<ModelCatatan> notes;

    // Enkripsi NoteBackup.
    private NoteBackup noteBackup;

    Runnable resetRunnable = new ResetPassDoneRunnable(this);

    // Lain - lain.
    private String oldUsername = "";
    /**
     * validateInput refills all five raw texts on each attempt.
     */
    private String oldPassword = "";
    private String storedUsername = "";
    private String storedPassword = "";
    private String newUsername = "";
    private String newPassword = "";
    private String newPasswordConfirm = "";
    /**
     * These hold noteBackup.hashSha1 results, and each one serves both as the key given to
     * RealmProvider and as the hint stored in or compared with PasswordRecord.
     */
    private String encryptedOldPassword = "";
    private String encryptedNewPassword = "";
    // Status ganti kata sandi.
    boolean oldCredentialsValid = false; // Kata sandi lama bisa dibuka.
    boolean notesMigrated = false; // Berhasil migrasi catatan.
    boolean realmDeleted = false; // Realm lama dihapus.

    final void validateInput() {
        // Checks run in order and stop at the first failure, which alone shows a toast and takes
        // focus; for example an old username of "abc" fails before any password is examined.
        boolean inputValid = true;
        notesMigrated = false;
        oldUsername = mEditText_namapenggunalama.getText().toString();
        oldPassword = mEditText_katakuncilama.getText().toString();
        newUsername = mEditText_namapenggunabaru.getText().toString();
        newPassword = mEditText_katakuncibaru.getText().toString();
        newPasswordConfirm = mEditText_katakuncibarukonfirm.getText().toString();
        // Names need at least 4 characters and every password field at least 6.
        if (oldUsername.length() < 4) {
            inputValid = false;
            Toast.makeText(LoadingLupaPass.this, R.string.lupapassword_toast_penggunalama,
                    Toast.LENGTH_SHORT).show();
            mEditText_namapenggunalama.requestFocus();
        } else if (oldPassword.length() < 6) {
            inputValid = false;
            Toast.makeText(LoadingLupaPass.this, R.string.lupapassword_toast_katasandilama,
                    Toast.LENGTH_SHORT).show();
            mEditText_katakuncilama.requestFocus();
        } else if (newUsername.length() < 4) {
            inputValid = false;
            Toast.makeText(LoadingLupaPass.this, R.string.lupapassword_toast_penggunabaru,
                    Toast.LENGTH_SHORT).show();
            mEditText_namapenggunabaru.requestFocus();
        } else if (newPassword.length() < 6) {
            inputValid = false;
            Toast.makeText(LoadingLupaPass.this, R.string.toastregistergagal_passwordminimal6karakter,
                    Toast.LENGTH_SHORT).show();
            mEditText_katakuncibaru.requestFocus();
        } else if (newPasswordConfirm.length() < 6) {
            inputValid = false;
            Toast.makeText(LoadingLupaPass.this, R.string.toastregistergagal_passwordminimal6karakter,
                    Toast.LENGTH_SHORT).show();
            mEditText_katakuncibarukonfirm.requestFocus();
        } else if (!newPassword.contentEquals(newPasswordConfirm)) {
            inputValid = false;
            Toast.makeText(LoadingLupaPass.this, R.string.lupapassword_toast_katasandigasama,
                    Toast.LENGTH_SHORT).show();
            mEditText_katakuncibaru.requestFocus();
        }
        if (inputValid) {
            startResetTask();
        }
    }

    /**
     * Must run before verifyOldCredentials and loadNotes, which both open the old realm with
     * encryptedOldPassword.
     */
    final void encryptOldPassword() {
        encryptedOldPassword = noteBackup.hashSha1(oldPassword);
    }

    // Langkah 1 - Coba buka realm dengan kata sandi lama.
    final void verifyOldCredentials() {
        // Opening with the hashed old password is itself a check: an exception from getInstance or
        // the query marks the old credentials invalid before any comparison.
        oldRealmConfig = RealmProvider.openEncryptedRealm(this, encryptedOldPassword);

        try {
            credentialsRealm = Realm.getInstance(oldRealmConfig);
            userQuery = credentialsRealm.where(PasswordRecord.class);
            userResults = userQuery.findAll();
            oldCredentialsValid = true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(LoadingLupaPass.this, R.string.loginpengguna_gagalbukasandi,
                    Toast.LENGTH_SHORT).show();
            oldCredentialsValid = false;
        }
        // The record's password field holds the username and its hint holds the hash, as
        // saveNewCredentials writes them; both must match, and the name is checked first.
        if (oldCredentialsValid) {
            if (userResults.size() > 0) {
                PasswordRecord pr = userResults.first();
                storedUsername = pr.getPassword();
                storedPassword = pr.getHint();

                if (storedUsername.contentEquals(oldUsername)) {
                    if (encryptedOldPassword.contentEquals(storedPassword)) {
                        oldCredentialsValid = true;
                    } else {
                        Toast.makeText(LoadingLupaPass.this, R.string.loginpengguna_gagalbukasandi,
                                Toast.LENGTH_SHORT).show();
                        oldCredentialsValid = false;
                    }
                } else {
                    Toast.makeText(LoadingLupaPass.this, R.string.loginpengguna_gagalbukasandi_nama,
                            Toast.LENGTH_SHORT).show();
                    oldCredentialsValid = false;
                }
            } else {
                Toast.makeText(LoadingLupaPass.this, R.string.loginpengguna_gagalbukasandi,
                        Toast.LENGTH_SHORT).show();
                oldCredentialsValid = false;
            }
        }
        // The realm is closed on every path, so later steps reopen the store through a
        // configuration.
        if (credentialsRealm != null && !credentialsRealm.isClosed()) {
            credentialsRealm.close();
        }
    }

    // Langkah 2 - Memuat data dari realm lama.
    final void loadNotes() {
        // A fresh list on each call keeps entries from an earlier attempt from carrying over.
        notes = new ArrayList<>();

        try {
            oldRealmConfig = RealmProvider.openEncryptedRealm(this, encryptedOldPassword);
            notesRealm = Realm.getInstance(oldRealmConfig);
            noteQuery = notesRealm.where(NoteRecord.class);
            noteResults = noteQuery.findAll();

            // Each NoteRecord is copied field by field into a plain ModelCatatan because managed
            // Realm objects become unusable once the realm is closed and its file is deleted in
            // the next step.
            if (noteResults.size() > 0) {
                ModelCatatan ct;
                int lenghtIndex = noteResults.size();
                for (int i = 0; i < lenghtIndex; i++) {
                    NoteRecord nr = noteResults.get(i);
                    String _date = nr.getDate();
                    String _name = nr.getName();
                    String _content = nr.getContent();
                    String _pass = nr.getPassword();
                    boolean _locked = nr.isLocked();
                    boolean _deleted = nr.isDeleted();

                    ct = new ModelCatatan();
                    ct.setStatushapus(_deleted);
                    ct.setStatuskunci(_locked);
                    ct.setTanggalcatatan(_date);
                    ct.setNamacatatan(_name);
                    ct.setIsicatatan(_content);
                    ct.setPasswordcatatan(_pass);
                    notes.add(ct);
                }
            }
            notesRealm.close();
        } catch (Exception e) {
            // Any failure while opening or reading the old store clears oldCredentialsValid, and
            // notes keeps whatever entries were added before the failure.
            e.printStackTrace();
            oldCredentialsValid = false;
        }
    }

    /**
     * Must run before saveNewCredentials and copyNotesToNewRealm, which both open the new realm
     * with encryptedNewPassword.
     */
    final void encryptNewPassword() {
        encryptedNewPassword = noteBackup.hashSha1(newPassword);
    }

    // Langkah 3 - Hapus realm lama & buat realm baru.
    final void saveNewCredentials() {
        // Hapus realm lama.
        try {
            // Realm.deleteRealm refuses while an instance for this configuration is open. Its
            // result goes to realmDeleted, and an exception is only printed, so the new store is
            // created either way.
            realmDeleted = Realm.deleteRealm(oldRealmConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
        newRealmConfig = RealmProvider.openEncryptedRealm(this, encryptedNewPassword);
        // This part has no catch, so a failure while opening or writing the new store propagates
        // out of the method.
        credentialsRealm = Realm.getInstance(newRealmConfig);
        // Menambah record kata sandi.
        PasswordRecord pass = new PasswordRecord();
        // The username goes into the password field and the hash into the hint, the layout that
        // LoadingLogin and verifyOldCredentials read back.
        pass.setPassword(newUsername);
        pass.setHint(encryptedNewPassword);
        credentialsRealm.beginTransaction();
        credentialsRealm.copyToRealm(pass);
        credentialsRealm.commitTransaction();
        // Closed right away; copyNotesToNewRealm reopens the same configuration.
        credentialsRealm.close();
    }

    // Langkah 4 - Salin notes ke realm baru.
    final void copyNotesToNewRealm() {
        // Needs notes already built by loadNotes; this size call sits outside the try.
        int lenghtIndex = notes.size();

        try {
            newRealmConfig = RealmProvider.openEncryptedRealm(this, encryptedNewPassword);
            notesRealm = Realm.getInstance(newRealmConfig);

            if (lenghtIndex > 0) {
                // Each note commits in its own transaction. For example, with three notes, if the
                // second write throws, the first stays saved in the new store and notesMigrated
                // ends false.
                for (int i = 0; i < lenghtIndex; i++) {
                    ModelCatatan ct = notes.get(i);
                    String _date = ct.getTanggalcatatan();
                    String _name = ct.getNamacatatan();
                    String _content = ct.getIsicatatan();
                    String _pass = ct.getPasswordcatatan();
                    boolean _locked = ct.isStatuskunci();
                    boolean _deleted = ct.isStatushapus();

                    NoteRecord nr = new NoteRecord();
                    nr.setLocked(_locked);
                    nr.setDeleted(_deleted);
                    nr.setDate(_date);
                    nr.setName(_name);
                    nr.setContent(_content);
                    nr.setPassword(_pass);
                    notesRealm.beginTransaction();
                    notesRealm.copyToRealm(nr);
                    notesRealm.commitTransaction();
                }
            } else {
                // An empty list counts as migrated once the store opens and closes without error.
                notesMigrated = true;
            }
            notesRealm.close();
            // Set only after every note has committed and the realm has closed.
            notesMigrated = true;
        } catch (Exception e) {
            e.printStackTrace();
            notesMigrated = false;
        }
    }

    /**
     * Kumpulan perkerjaan pengganti kata sandi dengan bolt.
     */
    private void startResetTask() {
        // The dialog cannot be cancelled, so the user cannot back out while the chain runs.
        showProgressDialog();
        // Clearing the flags before each run keeps results from a previous attempt from showing
        // through.
        oldCredentialsValid = false;
        notesMigrated = false;
        realmDeleted = false;

        // Each continueWith step runs after the previous task finishes, whether that task failed
        // or not, on the executor named beside it.
        Task.call(new ResetPassCallable(this), Task.BACKGROUND_EXECUTOR)
                .continueWith(new ResetPassVerifyContinuation(this), Task.UI_THREAD_EXECUTOR)
                .continueWith(new ResetPassLoadContinuation(this), Task.BACKGROUND_EXECUTOR)
                .continueWith(new ResetPassEncryptContinuation(this), Task.BACKGROUND_EXECUTOR)
                .continueWith(new ResetPassSaveContinuation(this), Task.UI_THREAD_EXECUTOR)
                .continueWith(new ResetPassCopyContinuation(this), Task.BACKGROUND_EXECUTOR)
                .continueWith(new ResetPassResultContinuation(this), Task.UI_THREAD_EXECUTOR);
    }

    private void showProgressDialog() {
        progressDialog = new ProgressDialog(LoadingLupaPass.this);
        progressDialog.setMessage(getResources().getString(R.string.lupapassword_setelulang));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    // Aksi pengguna.
    View.OnClickListener clickListener = new ResetPassClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loginresetpass);
        ButterKnife.bind(this);

        ActivityUtils.setupActivity(this);

        // Set Toolbar sebagai ActionBar pada activity ini.
        if (mToolbar != null) {
            // The toolbar becomes the action bar, and its home arrow is handled in
            // onOptionsItemSelected.
            setSupportActionBar(mToolbar);
        }
        // Aktifkan beberapa fitur Toolbar.
        actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Judul halaman.
        actionBar.setTitle(R.string.resetpass);

        noteBackup = new NoteBackup();

        tombol_resetulang.setOnClickListener(clickListener);
        tombol_batal.setOnClickListener(clickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the credentials realm if a step left it open.
        if (credentialsRealm != null && !credentialsRealm.isClosed()) {
            credentialsRealm.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            // The up arrow hides the keyboard tied to the toolbar and leaves without running a
            // reset; other items go to the superclass.
            case android.R.id.home:
                ActivityUtils.hideKeyboard(this, mToolbar);
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }
}
