package ixdalor.catatanrahasia.activitys;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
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
import ixdalor.catatanrahasia.backup.NoteBackup;
import ixdalor.catatanrahasia.backup.RealmProvider;
import ixdalor.catatanrahasia.model.NoteRecord;
import ixdalor.catatanrahasia.model.PasswordRecord;
import ixdalor.catatanrahasia.model.SettingRecord;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Registration screen. It checks the entered username and password, saves the account record and
 * the settings flags in the background, then closes itself after a short delay.
 */
public class LoadingRegister extends AppCompatActivity{
	@Bind(R.id.toolbar)	Toolbar mToolbar;
	@Bind(R.id.edit_username) EditText mEditText_namapengguna;
	@Bind(R.id.edit_password) EditText mEditText_passwords;
	@Bind(R.id.edit_passwordkonfirmasi) EditText mEditText_passwordkonfirmasi;
	@Bind(R.id.tombol_buatpengamanan) Button mButton_buatpengaman;
	//inisialisasi value kolom text
	private String username = "";
	String password = "";
	private String passwordConfirmation = "";
	/**
	 * Not set in this class. It is used as-is both to open the encrypted realm in saveAccount and
	 * as the stored key value on the account record.
	 */
	String encryptionKey="";
	//inisialisasi realm
	private ActionBar actionBar;
	private RealmConfiguration accountConfig, settingsConfig;
	private Realm accountRealm, settingsRealm;
	private RealmQuery<NoteRecord> noteQuery;
	private RealmQuery<PasswordRecord> accountQuery;
	private RealmQuery<SettingRecord> settingsQuery;
	private RealmResults<PasswordRecord> accountResults;
	private RealmResults<SettingRecord> settingsResults;
	ProgressDialog progressDialog;
	NoteBackup noteBackup;
	/**
	 * Posted 1000 ms after a successful save so the success toast can be seen first.
	 */
	Runnable finishRunnable =new LoadingRegisterNavigator(this);
	//deklarasi method onclicklistener create user
	View.OnClickListener createButtonListener=new LoadingRegisterClickListener(this);

	/**
	 * Checks stop at the first failure, so only one toast shows and focus goes to that field. The
	 * username needs at least 4 characters, both password fields at least 6, and the two passwords
	 * must match exactly. Only when every check passes do the progress dialog and background work
	 * start.
	 */
	final void validateInputs() {
		boolean validationError = false;
		//Store values at the time of the save attempt.
		username = mEditText_namapengguna.getText().toString();
		password = mEditText_passwords.getText().toString();
		passwordConfirmation = mEditText_passwordkonfirmasi.getText().toString();
		// Check for a valid passwords.
		if (username.length() < 4) {
			validationError = true;
			Toast.makeText(this, R.string.toastregistergagal_namapengguna, Toast.LENGTH_SHORT).show();
			mEditText_namapengguna.requestFocus();
		} else if (password.length() < 6) {
			validationError = true;
			Toast.makeText(this, R.string.toastregistergagal_passwordminimal6karakter, Toast.LENGTH_SHORT).show();
			mEditText_passwords.requestFocus();
		} else if (passwordConfirmation.length() < 6) {
			validationError = true;
			Toast.makeText(this, R.string.toastregistergagal_passwordminimal6karakter, Toast.LENGTH_SHORT).show();
			mEditText_passwordkonfirmasi.requestFocus();
		} else if (!password.contentEquals(passwordConfirmation)) {
			validationError = true;
			Toast.makeText(this, R.string.toastregistergagal_paswordgasama, Toast.LENGTH_SHORT).show();
			mEditText_passwordkonfirmasi.requestFocus();
		}
		// lanjutkan proses saat semua field valiadsi
		if (validationError){
		} else {
			showProgressDialog();
			createAccountInBackground();
		}
	}//end validasi

	private void createAccountInBackground() {
		// The callable runs on a background thread. The continuation is sent to
		// UI_THREAD_EXECUTOR, so it may touch views and the progress dialog.
		Task.callInBackground(new LoadingRegisterCallable (this)).continueWith(new LoadingRegisterContinuation (this), Task.UI_THREAD_EXECUTOR);
	}

	// Simpan akun dan pengaturan aplikasi ke realm
	final void saveAccount() {
		// pengaturan realm accounts
		accountConfig = RealmProvider.openEncryptedRealm(this, encryptionKey);
		accountRealm = Realm.getInstance(accountConfig);	//open koneksi akun password
		noteQuery = accountRealm.where(NoteRecord.class); //tabel catatan
		accountQuery = accountRealm.where(PasswordRecord.class); //tabel akun
		// simpan data akun password
		accountResults = accountQuery.findAll();
		if (accountResults.size()>0){
			PasswordRecord acct = accountResults.first();
			// Setters on a record read from the realm must run inside a write transaction.
			accountRealm.beginTransaction();
			acct.setPassword(username);
			acct.setHint(encryptionKey);
			accountRealm.commitTransaction();
		} else {
			// membuat transaksi penyimpanan password pengguna
			PasswordRecord acct = new PasswordRecord();
			acct.setPassword(username);
			acct.setHint(encryptionKey);
			// simpan ke realm nama pengguna dan kunci
			accountRealm.beginTransaction();
			accountRealm.copyToRealm(acct);
			accountRealm.commitTransaction();
		}
		// The account realm is closed before the settings realm is opened, so only one of them is
		// held at a time.
		accountRealm.close();	//tutup koneksi realm accounts
		// buka pengaturan aplikasi realm
		settingsConfig = RealmProvider.openStatusRealm(this);
		settingsRealm = Realm.getInstance(settingsConfig);
		settingsQuery = settingsRealm.where(SettingRecord.class);
		settingsResults = settingsQuery.findAll();
		// lanjut simpan pengaturan aplikasi
		SettingRecord settings = settingsResults.first();
		settingsRealm.beginTransaction();
		settings.setEnabled(true);
		settings.setLocked(true);
		settingsRealm.commitTransaction();
		settingsRealm.close();	//tutup koneksi settings

		Toast.makeText(this, R.string.toast_okregister, Toast.LENGTH_SHORT).show();
		// This Handler binds to the calling thread's Looper, so saveAccount must run on a thread
		// that has one, such as the UI thread.
		Handler handler = new Handler();
		handler.postDelayed(finishRunnable, 1000);
	}

	// Loading Dialog
	private void showProgressDialog() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getString(R.string.toastregister_mulaisimpan));
		// Not cancelable, so back cannot hide the dialog while the save runs.
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_registerpassword);
		ButterKnife.bind(this);
		// perintah bila mToolbar not null, maka atur Toolbar sebagai actionbar
		if (mToolbar != null) {	setSupportActionBar(mToolbar); }
		//buat actionbar dengan teks judul menu/halaman
		actionBar = getSupportActionBar();
		// Java assertions are normally off at runtime, so a null action bar would surface as a
		// NullPointerException on the next line.
		assert actionBar != null;	//bila actionBar null maka error
		actionBar.setTitle(R.string.register_judulhalaman);
		//buat actionbar terdapat tombol kembali ke halaman sebelum-nya
		actionBar.setDisplayHomeAsUpEnabled(true);
		noteBackup = new NoteBackup();
		//laksanakan baca listener untuk buat user baru/register user
		mButton_buatpengaman.setOnClickListener(createButtonListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// saveAccount already closes this realm on success, and it stays null if saving never ran.
		// The check avoids a second close.
		if (settingsRealm != null && !settingsRealm.isClosed()) {
			settingsRealm.close();
		}
	}

	// Toolbar options click listener. Kembali ke herlaman sebelumnya
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		boolean berhasil = true;
		switch (item.getItemId()) {
			// Up leaves the screen without saving anything.
			case android.R.id.home:	finish();	break;
			default: berhasil = super.onOptionsItemSelected(item);	break;
		}	return berhasil;
	}
}
