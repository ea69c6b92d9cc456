/*
 * Creates a new note from the title and body editors, with an optional password.
 * onPasswordConfirmed receives the two entered passwords and updates the working password fields
 * and badge. saveNote validates the text, builds a NoteRecord stamped with the time captured in
 * onCreate, and copies it into the encrypted Realm in one transaction. It then finishes. Leaving
 * through the up arrow writes nothing.
 */
package ixdalor.catatanrahasia.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.model.NoteRecord;
import ixdalor.catatanrahasia.model.SessionManager;
import ixdalor.catatanrahasia.dialogs.DialogPassword;
import ixdalor.catatanrahasia.backup.ActivityUtils;
import ixdalor.catatanrahasia.backup.NoteBackup;
import ixdalor.catatanrahasia.backup.RealmProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Calendar;

public class TambahCatatan extends AppCompatActivity {
    @Bind(R.id.edit_judulcatatan)
    EditText editjudul;
    @Bind(R.id.edit_isicatatan)
    EditText editisi;
    @Bind(R.id.toolbar)
    Toolbar toolbars;
    @Bind(R.id.layout_teks_katasandi)
    LinearLayout mLinearLayoutKataSandiStatus;

    private View rootView;
    private ActionBar actionBar;
    private Realm realm;
    private RealmConfiguration realmConfig;

    /**
     * Working copy of the new note. The password and its flag change only through
     * onPasswordConfirmed and reach storage only in saveNote.
     */
    private String judul = "";
    private String isi = "";
    private String katasandi = "";
    private boolean katasandiAktif = false;

    /**
     * Captured once in onCreate, so the saved date is when the screen opened, not when Save was
     * pressed.
     */
    private Calendar calendar;
    private int tahun;
    private int bulan;
    private int tanggal;

    private int jam;
    private int menit;
    private int detik;

    private NoteBackup noteBackup;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambahcatatan);
        ButterKnife.bind(this);

        ActivityUtils.setupActivity(this);

        if(toolbars != null) {
            setSupportActionBar(toolbars);
        }
        actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.buat_judulheader);

        rootView = findViewById(R.id.viewshide);

        // The Realm is opened with the session key before any save can run, and onDestroy closes
        // it.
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

        noteBackup = new NoteBackup();
    }

    @Override
    public boolean onCreateOptionsMenu ( Menu menu ) {
        getMenuInflater().inflate(R.menu.menu_tambahcat, menu);
        return super.onCreateOptionsMenu(menu);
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
            // Up finishes at once and discards any typed text without a prompt.
            case android.R.id.home:
                ActivityUtils.hideKeyboard(this, rootView);
                finish();
                break;
            case R.id.action_simpan:
                ActivityUtils.hideKeyboard(this, rootView);
                 saveNote();
                break;
            case R.id.action_tambahpass:
                showPasswordDialog();
                break;
            default:
                sendMenu = super.onOptionsItemSelected(item);
                break;
        }
        return sendMenu;
    }

    private void showErrorAndFocus(EditText field, int pesan){
        Toast.makeText(this, pesan, Toast.LENGTH_SHORT).show();
        field.requestFocus();
    }

    /**
     * Checks the working fields, which saveNote fills from the editors first. The title is tested
     * before the body, and each needs at least 3 characters. A 2-character title shows the title
     * error and takes focus whether or not the body is valid.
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

    private void saveNote(){
        judul = editjudul.getText().toString();
        isi = editisi.getText().toString();
        if(validateInput()){
            Toast.makeText(this, R.string.toast_simpan, Toast.LENGTH_SHORT).show();

            // The timestamp is stored as decimal text, so 1234 becomes "1234".
            long generate = noteBackup.toMillis( tahun, bulan, tanggal, jam, menit, detik );
            NoteRecord noteRecord = new NoteRecord();
            noteRecord.setDate("" + generate);
            noteRecord.setName(judul);
            noteRecord.setContent(isi);
            noteRecord.setPassword(katasandi);
            noteRecord.setLocked(katasandiAktif);
            noteRecord.setDeleted(false);

            // copyToRealm writes a managed copy while noteRecord itself stays unmanaged, and the
            // write must sit inside the transaction.
            realm.beginTransaction();
            realm.copyToRealm(noteRecord);
            realm.commitTransaction();

            // finish runs only after the commit, so failed validation keeps the screen open with
            // the user's text.
            finish();
        }
    }

    private void showPasswordDialog(){
        Bundle dataKirim = new Bundle();
        dataKirim.putString("katakuncibawa", katasandi);
        DialogPassword mKataSandi = new DialogPassword();
        mKataSandi.setArguments(dataKirim);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mKataSandi.show(mFragmentTransaction, "dialog password");
    }

    /**
     * Accepts the password only when both entries have at least 6 characters (length > 5) and are
     * identical. Every failing path clears katasandi and katasandiAktif and hides the badge. A bad
     * later attempt therefore also drops a password accepted earlier; for example, "abc12" fails
     * the length test.
     */
    public void onPasswordConfirmed(String passwordStr, String confirmPasswordStr) {
        ActivityUtils.hideKeyboard(this, rootView);
        if ( passwordStr.length() > 5 && confirmPasswordStr.length() > 5 ) {
            if ( passwordStr.contentEquals(confirmPasswordStr)) {
            katasandi = passwordStr;
            katasandiAktif = true;
            Toast.makeText(this, R.string.toast_sukseskatasandi, Toast.LENGTH_SHORT).show();
            mLinearLayoutKataSandiStatus.setVisibility(View.VISIBLE);
            } else {
                katasandi = "";
                katasandiAktif = false;
                Toast.makeText(this, R.string.toast_gagalkatasandi, Toast.LENGTH_SHORT).show();
                mLinearLayoutKataSandiStatus.setVisibility(View.GONE);
            }
        } else {
            katasandi = "";
            katasandiAktif = false;
            Toast.makeText(this, R.string.toastregistergagal_passwordminimal6karakter, Toast.LENGTH_SHORT).show();
            mLinearLayoutKataSandiStatus.setVisibility(View.GONE);
        }
    }
}
