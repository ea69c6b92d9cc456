/*
 * Edits an existing note stored in the encrypted Realm that is opened with the session key.
 * onCreate reads an index from the launching intent, and loadNote applies it to all NoteRecords
 * sorted by name to fill the title, body and password state. Public methods let other code change
 * the password state, save, delete or encrypt the note. saveNote re-runs the same query and index
 * to overwrite that record. The options menu is rebuilt whenever the lock state changes, and the
 * Realm opened in onCreate is closed in onDestroy.
 */
package ixdalor.catatanrahasia.activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import bolts.Task;

import butterknife.Bind;
import butterknife.ButterKnife;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.model.NoteRecord;
import ixdalor.catatanrahasia.model.SessionManager;
import ixdalor.catatanrahasia.dialogs.DialogDeleteNote;
import ixdalor.catatanrahasia.dialogs.DialogExitEditor;
import ixdalor.catatanrahasia.dialogs.DialogPasswordEdit;
import ixdalor.catatanrahasia.dialogs.DialogRemovePasswordWarning;
import ixdalor.catatanrahasia.dialogs.DialogShareSecret;
import ixdalor.catatanrahasia.modeldata.ModelCatatan;
import ixdalor.catatanrahasia.backup.ActivityUtils;
import ixdalor.catatanrahasia.backup.NoteBackup;
import ixdalor.catatanrahasia.backup.RealmProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Calendar;

public class SuntingCatatan extends AppCompatActivity{

    @Bind(R.id.edit_judulcatatan)
    EditText editjudul;
    @Bind(R.id.edit_isicatatan)
    EditText editisi;
    @Bind(R.id.toolbar)
    Toolbar toolbars;
    @Bind(R.id.layout_teks_katasandi)
    LinearLayout mLinearLayoutKataSandiStatus;

    private Bundle extras;
    private View rootView;
    private ActionBar actionBar;
    private Realm realm;
    private RealmConfiguration realmConfig;
    private RealmQuery<NoteRecord> results;
    private RealmResults<NoteRecord> sortedResults;

    /**
     * These fields are the working copy of the note. loadNote fills them, the password callbacks
     * change them, and saveNote writes them back.
     */
    String judul ="";
    String isi = "";
    String katasandi = "";
    String idCatatan = "";
    boolean katasandiAktif = false;
    /**
     * Index into the name-sorted note list, read from the launching intent's pilihanklikcatat
     * extra.
     */
    private int posisi = 0;

    /**
     * Captured once in onCreate. saveNote turns these values into the stored date, so the saved
     * time is when the editor opened, not when Save was pressed.
     */
    private Calendar calendar;
    private int tahun;
    private int bulan;
    private int tanggal;
    private int jam;
    private int menit;
    private int detik;

    ProgressDialog progressDialog;
    NoteBackup noteBackup;
    ModelCatatan catatanModel;
    Runnable openResultRunnable = new OpenExportResultRunnable(this);

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambahcatatan);
        ButterKnife.bind(this);

        ActivityUtils.setupActivity(this);

        extras = getIntent().getExtras();
        // getInt returns 0 when the key is absent, in which case the first note by name is edited.
        posisi = extras.getInt("pilihanklikcatat");

        if(toolbars != null) {
            setSupportActionBar(toolbars);
        }
        actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.sunting_judultoolbar);

        rootView = findViewById(R.id.viewshide);

        // The Realm must be open before loadNote below queries it; onDestroy closes this instance.
        realmConfig = RealmProvider.openEncryptedRealm(this, SessionManager.getInstance().getSessionKey());
        realm = Realm.getInstance(realmConfig);
        mLinearLayoutKataSandiStatus.setVisibility(View.GONE);

        calendar = Calendar.getInstance();
        tahun = calendar.get(Calendar.YEAR);
        bulan = calendar.get(Calendar.MONTH);
        tanggal = calendar.get(Calendar.DAY_OF_MONTH);

        jam = calendar.get(Calendar.HOUR_OF_DAY);
        menit = calendar.get(Calendar.MINUTE);
        detik = calendar.get(Calendar.SECOND);

        noteBackup = new NoteBackup(this);

        loadNote();
    }

    /**
     * Fills the working fields and editors from the note at posisi. The lock badge shows only when
     * the note is locked and its stored password is non-empty, so a locked note with an empty
     * password keeps the badge hidden. The final invalidate makes onPrepareOptionsMenu read
     * katasandiAktif again.
     */
    private void loadNote(){
        results = realm.where(NoteRecord.class);
        sortedResults = results.findAll();
        sortedResults.sort("name", Sort.ASCENDING);

        // sortedResults is kept, and deleteNote later removes the record at posisi from it.
        NoteRecord notes = sortedResults.get(posisi);
        judul = notes.getName();
        isi = notes.getContent();
        katasandi = notes.getPassword();
        katasandiAktif = notes.isLocked();
        idCatatan = notes.getDate();

        editjudul.setText(judul);
        editisi.setText(isi);
        if( katasandiAktif && katasandi.length() > 0 ){
            mLinearLayoutKataSandiStatus.setVisibility(View.VISIBLE);
        } else {
            mLinearLayoutKataSandiStatus.setVisibility(View.GONE);
        }
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu ( Menu menu ) {
        getMenuInflater().inflate(R.menu.menu_suntingcatatan, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu ( Menu menu ) {
        // The remove-password item is shown only while a password is active. Callers that change
        // katasandiAktif invalidate the menu so that this runs again.
        MenuItem itemHapusSandi = menu.findItem(R.id.action_hilangkanpasswords);
        if ( katasandiAktif ) {
            itemHapusSandi.setEnabled(true).setVisible(true);
        } else {
            itemHapusSandi.setEnabled(false).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        realm.close();
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item ) {
        boolean sendMenu = true;
        switch (item.getItemId()) {
            // Up and the hardware back key both open the save-confirmation dialog instead of
            // closing the editor directly.
            case android.R.id.home:
                ActivityUtils.hideKeyboard(this, rootView);
                showSaveConfirmDialog();
                break;
            case R.id.action_simpan:
                ActivityUtils.hideKeyboard(this, rootView);
                 saveNote();
                break;
            case R.id.action_tambahpass:
                showPasswordDialog();
                break;
            case R.id.action_hapus:
                FragmentManager mFragmentManager = getSupportFragmentManager();
                FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                DialogDeleteNote dialogHapusCatatan = new DialogDeleteNote();
                dialogHapusCatatan.show(mFragmentTransaction, "dialog catatan hapus");
                break;
            case R.id.action_bagikan:
                shareNote();
                break;
            case R.id.action_bagikanteksacak:
                showShareRandomDialog();
                break;
            case R.id.action_hilangkanpasswords:
                showRemovePasswordDialog();
                break;
            default:
                sendMenu = super.onOptionsItemSelected(item);
                break;
        }
        return sendMenu;
    }

    @Override
    public boolean onKeyDown ( int keyCode, KeyEvent event ) {
        boolean sendKey = true;
        switch (keyCode) {
            // Back is consumed here because sendKey stays true, so the system never handles it;
            // leaving goes through the confirmation dialog.
            case KeyEvent.KEYCODE_BACK:
                ActivityUtils.hideKeyboard(this, rootView);
                showSaveConfirmDialog();
                break;
            default:
                sendKey = super.onKeyDown(keyCode, event);
                break;
        }
        return sendKey;
    }

    private void showPasswordDialog(){
        Bundle dataKirim = new Bundle();
        // The current password, possibly empty, goes to the dialog under the key katakuncibawa.
        dataKirim.putString("katakuncibawa", katasandi);
        DialogPasswordEdit mKataSandiEdit = new DialogPasswordEdit();
        mKataSandiEdit.setArguments(dataKirim);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mKataSandiEdit.show(mFragmentTransaction, "dialog password edit");
    }

    private void showErrorAndFocus(EditText field, int pesan){
        Toast.makeText(this, pesan, Toast.LENGTH_SHORT).show();
        field.requestFocus();
    }

    /**
     * Checks the working fields, not the editors, so saveNote copies the text in first. The title
     * is tested before the body, and each needs at least 3 characters. A 2-character title shows
     * the title error and takes focus even if the body is also short.
     */
    private boolean validateInput(){
        boolean inputValid = false;
        if ( judul.length() < 3 ) {
            showErrorAndFocus(editjudul, R.string.toast_gagaljudul);
        } else if ( isi.length() < 3 ) {
            showErrorAndFocus(editisi, R.string.toast_gagalisi);
        } else {
            inputValid = true;
        }
        return inputValid;
    }

    private void shareNote(){
        Intent share;

        ShareCompat.IntentBuilder intent = ShareCompat.IntentBuilder.from(this);
        intent.setType("text/plain");
        // Title and body are shared as plain text, joined by two spaces, a newline and a space.
        intent.setText(judul + "  \n " + isi);
        intent.setChooserTitle("Bagikan catatan");
        share = intent.createChooserIntent();

        try {
            startActivity(share);
        }catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    private void showProgress(){
        // The dialog is non-cancelable, so it stays up until code dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Mengacak data catatan...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void showSaveConfirmDialog(){
        DialogExitEditor keluarEditor = new DialogExitEditor();
        keluarEditor.setCancelable(false);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        keluarEditor.show(mFragmentTransaction, "dialog konfirmasi simpan");
    }

    private void showRemovePasswordDialog(){
        DialogRemovePasswordWarning removeWarningDialog = new DialogRemovePasswordWarning();
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        removeWarningDialog.show(mFragmentTransaction, "dialog hapus kata sandi");
    }

    private void showShareRandomDialog(){
        DialogShareSecret bagikanTeksAcak = new DialogShareSecret();
        bagikanTeksAcak.setCancelable(false);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        bagikanTeksAcak.show(mFragmentTransaction, "dialog bagikan rahasia");
    }

    /**
     * Clears the password only in the working fields; the stored note changes only when saveNote
     * runs.
     */
    public void onPasswordRemoved(){
        katasandi = "";
        katasandiAktif = false;
        mLinearLayoutKataSandiStatus.setVisibility(View.GONE);
        Toast.makeText(this, R.string.toastkatasandihapus, Toast.LENGTH_SHORT).show();
        supportInvalidateOptionsMenu();
    }


    /**
     * Both entries need at least 6 characters (length > 5) and must match exactly. For example,
     * "abc123" entered twice locks the note. A mismatch or a short entry shows an error and keeps
     * any earlier password and lock state. As with onPasswordRemoved, the change reaches storage
     * only through saveNote.
     */
    public void onPasswordConfirmed(String passwordStr, String confirmPasswordStr) {
        ActivityUtils.hideKeyboard(this, rootView);
        if (passwordStr.length() > 5 && confirmPasswordStr.length() > 5) {
            if (passwordStr.contentEquals(confirmPasswordStr)) {
                katasandi = passwordStr;
                katasandiAktif = true;
                Toast.makeText(this, R.string.toast_sukseskatasandi, Toast.LENGTH_SHORT).show();
            mLinearLayoutKataSandiStatus.setVisibility(View.VISIBLE);
            supportInvalidateOptionsMenu();
            } else {
                Toast.makeText(this, R.string.toast_gagalkatasandi, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, R.string.toastregistergagal_passwordminimal6karakter, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the editor text into the working fields and validates it. It then overwrites the
     * record at posisi in one transaction with title, body, password, lock flag, deleted=false and
     * the date captured in onCreate. finish runs only after a successful commit, so failed
     * validation leaves the editor open.
     */
    public void saveNote(){
        judul = editjudul.getText().toString();
        isi = editisi.getText().toString();

        if(validateInput()){
            Toast.makeText(this, R.string.toast_simpan, Toast.LENGTH_SHORT).show();

            // The long is stored as decimal text through "" + generate, so a value of 1234 becomes
            // "1234".
            long generate = noteBackup.toMillis( tahun, bulan, tanggal, jam, menit, detik );

            // The list is rebuilt with the same query and sort as loadNote, so posisi is applied
            // to a list built the same way.
            results = realm.where(NoteRecord.class);
            sortedResults = results.findAll();
            sortedResults.sort("name", Sort.ASCENDING);
            NoteRecord editNote = sortedResults.get(posisi);
            // All setters run inside this transaction because Realm rejects changes to a managed
            // object made outside one.
            realm.beginTransaction();
            editNote.setDate("" + generate);
            editNote.setName(judul);
            editNote.setContent(isi);
            editNote.setPassword(katasandi);
            editNote.setLocked(katasandiAktif);
            editNote.setDeleted(false);
            realm.commitTransaction();

            finish();
        }
    }

    /**
     * Removes the record at posisi from the list last built by loadNote or saveNote. On any
     * exception the trace is printed, no toast appears and the activity stays open.
     */
    public void deleteNote(){
        try {
            realm.beginTransaction();
            sortedResults.get(posisi).deleteFromRealm();
            realm.commitTransaction();

            Toast.makeText(this, R.string.toasthapusdetil, Toast.LENGTH_SHORT).show();
            finish();
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    public void encryptNote() {
        // The progress dialog is shown first on the UI thread. EncryptNoteCallable then runs off it.
        // ShareNoteContinuation runs on the UI thread after the task ends, because continueWith
        // runs whether the task succeeded or failed.
        showProgress();
        Task<String> task = Task.callInBackground( new EncryptNoteCallable( this ) );
        task.continueWith(new ShareNoteContinuation( this ), Task.UI_THREAD_EXECUTOR);
    }
}
