/*
 * Login screen for an encrypted Realm store. validateInput applies length rules and then hands the
 * check to a Bolts background task, whose continuation runs on the UI thread. loginWithRealm opens
 * the store with sessionKey as the key, reads the first credential record and compares it with the
 * typed username and with sessionKey itself. On a match it stores the key in SessionManager and
 * moves to MainActivity. The realm lives in a field and is closed after a failed login or in
 * onDestroy.
 */
package ixdalor.catatanrahasia.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import bolts.Task;

import butterknife.Bind;
import butterknife.ButterKnife;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.backup.NoteBackup;
import ixdalor.catatanrahasia.backup.RealmProvider;
import ixdalor.catatanrahasia.model.PasswordRecord;
import ixdalor.catatanrahasia.model.SessionManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class LoadingLogin extends AppCompatActivity {
    // Login form.
    @Bind(R.id.edit_username) EditText mEditTextNamaPengguna;
    @Bind(R.id.edit_password) EditText mEditTextPassword;
    // Tombol.
    @Bind(R.id.tombol_masuk) Button tombol_masuk;
    @Bind(R.id.tombol_lupakatakunci) Button tombol_lupapassword;
    // Lain - lain.
    private String usernameInput = "";
    /**
     * Package-private, like sessionKey, so other classes in this package can reach it.
     */
    String passwordInput = "";
    /**
     * loginWithRealm uses this both as the Realm key and as the value the stored hint must equal,
     * so it has to be set before that method runs.
     */
    String sessionKey = "";
    private String storedUsername = "";
    private String storedPassword = "";
    // Realm.
    private RealmConfiguration realmConfig;
    private Realm realm;
    private RealmQuery<PasswordRecord> userQuery;
    private RealmResults<PasswordRecord> userResults;
    // Status login.
    private boolean loggedIn = false;
    // Enkripsi NoteBackup.
    NoteBackup noteBackup;

    // Validasi input pengguna.
    final void validateInput() {
        usernameInput = mEditTextNamaPengguna.getText().toString();
        passwordInput = mEditTextPassword.getText().toString();
        // Validasi input.
        if (usernameInput.length() > 3) {
            if (passwordInput.length() > 5) {
                verifyLoginInBackground();
            } else {
                Toast.makeText(LoadingLogin.this, R.string.toastregistergagal_password,
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(LoadingLogin.this, R.string.toastregistergagal_namapengguna,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns at once; the check runs off the main thread and its result is handled on the UI
     * thread through Task.UI_THREAD_EXECUTOR.
     */
    private void verifyLoginInBackground() {
        // Dijalankan di background, hasilnya diproses di UI thread.
        Task.callInBackground(new LoginCallable(this))
                .continueWith(new LoginContinuation(this), Task.UI_THREAD_EXECUTOR);
    }

    final void loginWithRealm() {
        realmConfig = RealmProvider.openEncryptedRealm(this, sessionKey);

        try {
            // Any exception from opening or querying goes to the catch, which shows the failure
            // toast and closes the realm.
            realm = Realm.getInstance(realmConfig);
            if (realm != null && !realm.isClosed()) {
                userQuery = realm.where(PasswordRecord.class);
                userResults = userQuery.findAll();
                loggedIn = true;
            } else {
                loggedIn = false;
                closeRealm();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(LoadingLogin.this, R.string.loginpengguna_gagalbukasandi,
                    Toast.LENGTH_SHORT).show();
            loggedIn = false;
            closeRealm();
        }
        if (loggedIn) {
            // An empty store shows the general failure message rather than the name-mismatch one.
            if (userResults.size() > 0) {
                PasswordRecord pr = userResults.first();
                // The record's password field holds the username and its hint holds the key, which
                // is the layout saveNewCredentials in LoadingLupaPass writes.
                storedUsername = pr.getPassword();
                storedPassword = pr.getHint();

                // contentEquals gives exact, case-sensitive matches, and the name is checked first
                // so a wrong name gets its own message.
                if (usernameInput.contentEquals(storedUsername)) {
                    if (sessionKey.contentEquals(storedPassword)) {
                        // On this success path the realm stays open and is closed in onDestroy
                        // after finish.
                        SessionManager.getInstance().setSessionKey(storedPassword);
                        startActivity(new Intent(LoadingLogin.this, MainActivity.class));
                        finish();
                    } else {
                        Toast.makeText(LoadingLogin.this, R.string.loginpengguna_gagalbukasandi,
                                Toast.LENGTH_SHORT).show();
                        closeRealm();
                    }
                } else {
                    Toast.makeText(LoadingLogin.this, R.string.loginpengguna_gagalbukasandi_nama,
                            Toast.LENGTH_SHORT).show();
                    closeRealm();
                }
            } else {
                Toast.makeText(LoadingLogin.this, R.string.loginpengguna_gagalbukasandi,
                        Toast.LENGTH_SHORT).show();
                closeRealm();
            }
        }
    } // Akhir dari method loginWithRealm.

    /**
     * Guarded so it can be called when nothing was opened or when the realm is already closed.
     */
    private void closeRealm() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    // Aksi input pengguna.
    View.OnClickListener clickListener = new LoginClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loginsplashs);
        ButterKnife.bind(this);

        noteBackup = new NoteBackup();

        // Both buttons share the one listener object created with this activity when the fields
        // were initialised.
        tombol_masuk.setOnClickListener(clickListener);
        tombol_lupapassword.setOnClickListener(clickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
