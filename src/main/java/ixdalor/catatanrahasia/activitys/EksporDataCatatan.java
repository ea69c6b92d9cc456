/*
 * Screen for exporting the user's notes, where the user picks an export mode in a spinner.
 * onCreate binds the views and sets up the toolbar. It builds a NoteBackup and an encrypted Realm
 * configuration from the session key, creates the listener and runnable objects, and only then
 * calls setupViews, which attaches those listeners. askPassword shows a password dialog, and
 * onPasswordEntered stores the password and runs background work. openRealmWithPassword opens the
 * Realm, and if that works, startExport shows a progress dialog and runs the export task in the
 * background. onDestroy closes the export Realm and empties the shared export text.
 */
package ixdalor.catatanrahasia.activitys;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import bolts.Task;

import butterknife.Bind;
import butterknife.ButterKnife;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.dialogs.DialogPasswordEkspor;
import ixdalor.catatanrahasia.model.NoteShareHelper;
import ixdalor.catatanrahasia.model.SessionManager;
import ixdalor.catatanrahasia.backup.NoteBackup;
import ixdalor.catatanrahasia.backup.RealmProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Activity untuk mengekspor data catatan.
 */
public class EksporDataCatatan extends AppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.spin_modekespor)
    Spinner mSpinnerMode;
    @Bind(R.id.teks_penjelasanmodeekspor)
    TextView mTextViewDeskripsi;
    @Bind(R.id.tombol_eksporcatatan)
    Button mButtonEkspor;

    NoteBackup noteBackup;
    private String[] modeNames;
    String[] modeDescriptions;
    /**
     * password is set in onPasswordEntered; userKey is the session key read in onCreate and used
     * to build realmConfig.
     */
    String password, passwordHash, userKey;
    boolean isEncrypted;
    /**
     * Records whether the last Realm.getInstance call in openRealmWithPassword succeeded; it
     * decides between starting the export and showing the wrong-password toast.
     */
    private boolean isRealmOpened = false;
    ProgressDialog progressDialog;
    /**
     * These callbacks are created in onCreate before setupViews reads modeSelectedListener and
     * buttonClickListener; if they were created after that call, setupViews would attach null
     * listeners.
     */
    AdapterView.OnItemSelectedListener modeSelectedListener;
    View.OnClickListener buttonClickListener;
    Runnable exportDoneRunnable;
    private Realm exportRealm;
    private RealmConfiguration realmConfig;
    private ActionBar actionBar;
    private ArrayAdapter<String> spinnerAdapter;

    /**
     * tampilkan dialog untuk meminta kata sandi ekspor
     */
    final void askPassword() {
        DialogPasswordEkspor passDialog = new DialogPasswordEkspor();
        // Not cancelable, so back presses and outside taps do not dismiss the dialog without an
        // answer.
        passDialog.setCancelable(false);
        passDialog.show(getSupportFragmentManager().beginTransaction(), "dialog minta password");
    }


    public void onPasswordEntered(String userPassword) {
        this.password = userPassword;
        // ExportPasswordCallable runs off the main thread; continueWith with UI_THREAD_EXECUTOR
        // then runs ExportPasswordContinuation on the main thread, whether the task succeeded or
        // failed.
        Task.callInBackground(new ExportPasswordCallable(this)).continueWith(new ExportPasswordContinuation(this), Task.UI_THREAD_EXECUTOR);
    }


    /**
     * tampilkan dialog progress export
     */
    private void showProgress() {
        // A new dialog replaces the previous reference on each call; setCancelable(false) stops
        // the user from dismissing it with back while the export runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Mengekspor data...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    final void openRealmWithPassword() {
        try { // coba buka realm
            // Realm.getInstance throws when the configuration cannot open the file, for example
            // with a mismatched key; the catch turns that into isRealmOpened = false instead of a
            // crash.
            exportRealm = Realm.getInstance(realmConfig);
            isRealmOpened = true;
        } catch (Exception ex) {
            // kata sandi salah
            ex.printStackTrace();
            isRealmOpened = false;
        }
        if (isRealmOpened) {
            startExport();
        } else { // password itu buruk
            Toast.makeText(this, "Gagal mengekspor data, kata sandi salah",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void startExport() {
        // mulai ekspor.
        showProgress();
        // The export work runs in the background, and ExportResultContinuation runs afterwards on
        // the UI thread, where views and the progress dialog shown above may be touched.
        Task.callInBackground(new ExportFileCallable(this)).continueWith(new ExportResultContinuation(this), Task.UI_THREAD_EXECUTOR);
    }

    private void setupViews() {
        // inisialisasi spinner mode
        modeNames = getResources().getStringArray(R.array.arrayekspor_mode);
        modeDescriptions = getResources().getStringArray(R.array.arrayekspor_modedeskripsi);

        spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, modeNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mSpinnerMode.setAdapter(spinnerAdapter);
        mSpinnerMode.setOnItemSelectedListener(modeSelectedListener);

        mButtonEkspor.setOnClickListener(buttonClickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_eksporcatatan);
        ButterKnife.bind(this);

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
        actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.ekspor_judulmulai);

        noteBackup = new NoteBackup(this);
        userKey = SessionManager.getInstance().getSessionKey(); // ambil kunci pengguna
        // Only the configuration is built here; no Realm is opened until openRealmWithPassword
        // uses it.
        realmConfig = RealmProvider.openEncryptedRealm(this, userKey);

        modeSelectedListener = new EksporSpinnerListener(this);
        buttonClickListener = new ExportClickListener(this);
        exportDoneRunnable = new ExportDoneRunnable(this);

        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // exportRealm is only assigned once openRealmWithPassword succeeds, so it can still be
        // null here; the isClosed check avoids closing it twice.
        if (exportRealm != null) {
            if (!exportRealm.isClosed()) {
                exportRealm.close();
            }

        }
        // Emptying the shared export text when this screen goes away stops the exported notes from
        // staying in the NoteShareHelper singleton.
        NoteShareHelper.getInstance().setExportText("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and only finishes this
            // activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
