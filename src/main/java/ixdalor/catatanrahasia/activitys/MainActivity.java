package ixdalor.catatanrahasia.activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bolts.Task;

import butterknife.Bind;
import butterknife.ButterKnife;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.adapters.NoteListAdapter;
import ixdalor.catatanrahasia.backup.ActivityUtils;
import ixdalor.catatanrahasia.backup.RealmProvider;
import ixdalor.catatanrahasia.dialogs.DialogDeleteAllNotes;
import ixdalor.catatanrahasia.dialogs.DialogDeleteChecked;
import ixdalor.catatanrahasia.dialogs.DialogExitApp;
import ixdalor.catatanrahasia.dialogs.DialogMasukPassword;
import ixdalor.catatanrahasia.dialogs.DialogPreviewCatatan;
import ixdalor.catatanrahasia.model.NoteRecord;
import ixdalor.catatanrahasia.model.SessionManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

/**
 * Note list screen. It opens the encrypted realm with the session key, lists notes by name, and
 * offers a selection mode for deleting checked notes.
 */
public class MainActivity extends AppCompatActivity {
	//deklarasi element view menu activity
	@Bind(R.id.toolbar) Toolbar toolbars;
	@Bind(R.id.list_daftarcatatan) ListView listviewcatatan;
	@Bind(R.id.viewumpan) View viewumpan;
	@Bind(R.id.tekstanpadata) TextView tekstanpadata;
	//inisialisasi realm database
	private ActionBar actionBar;
	private RealmConfiguration realmConfig;
	private Realm realm;
	private RealmQuery<NoteRecord> noteQuery;
	RealmResults<NoteRecord> noteResults;
	private NoteListAdapter noteAdapter;
	// deklarasi obyek intent sebagin variabel global
	private Intent intent;
	private String sessionKey="";
	private boolean hasNotes=false;
	private boolean selectionMode=false;
	/**
	 * Passed to the preview dialog under the key "pilihanklikcatat".
	 */
	int selectedPosition=0;
	ProgressDialog progressDialog;
	String storedPassword;
	boolean deleteSucceeded=false;


	//refresh daftar catatan
	final void refreshNoteList(){
		realm.refresh();
		noteQuery = realm.where(NoteRecord.class);
		noteResults = noteQuery.findAll();	//query data catatan
		// deleteSelectedNotes pairs checkbox index i with index i of its own name-sorted query.
		// This sort must stay the same as that one, or the wrong notes get flagged.
		noteResults.sort("name", Sort.ASCENDING);
		if (noteResults.size()>0){	//bila dari query catatan ada data
			hasNotes=true;
			tekstanpadata.setVisibility(View.GONE);
			listviewcatatan.setVisibility(View.VISIBLE);
			// setup list adapter dari adapter custom note
			noteAdapter=new NoteListAdapter(this, noteResults, true, selectionMode);
			listviewcatatan.setAdapter(noteAdapter);
			if (selectionMode){
				listviewcatatan.setOnItemClickListener(selectionItemClickListener);
			} else {
				listviewcatatan.setOnItemClickListener(normalItemClickListener);
			}
		} else {
			hasNotes=false; //bila tak ada catatan maka tampilkan teks-kosong
			tekstanpadata.setVisibility(View.VISIBLE);
			listviewcatatan.setVisibility(View.GONE);
		}
		// Makes onPrepareOptionsMenu run again, so menu items follow the new hasNotes and
		// selectionMode values.
		supportInvalidateOptionsMenu();
	}

	// instansi async-task delete notes
	Runnable previewRunnable = new MainPreviewRunnable(this);
	private void deleteNotesInBackground() {
		Task.callInBackground(new MainDeleteCallable(this)).continueWith(new MainDeleteContinuation(this), Task.UI_THREAD_EXECUTOR);
	}

	// tampilkan dialog masukkan kata sandi
	final void showPasswordDialog(){
		DialogMasukPassword acctDialog = new DialogMasukPassword();
		// Show Dialog
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		acctDialog.setCancelable(false);
		acctDialog.show(ft, "dialog masukkan kata sandi");
	}

	final void showNotePreviewDialog(){
		//kirim nilai catatan ke dialog-preview-catatan
		Bundle args = new Bundle();
		args.putInt("pilihanklikcatat", selectedPosition);
		DialogPreviewCatatan previewDialog = new DialogPreviewCatatan();
		previewDialog.setArguments(args);
		previewDialog.setCancelable(false);
		// Show Dialog
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		previewDialog.show(ft, "dialog preview catatan");
	}

	private void showExitDialog(){
		//tampilkan dialog keluar aplikasi
		DialogExitApp aplExitDialog = new DialogExitApp();
		// Show Dialog
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		aplExitDialog.show(ft, "dialog keluar aplikasi");
	}

	//tampilkan progress lalu hapus data di background
	public void deleteCheckedWithProgress() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Menghapus data...");
		progressDialog.setCancelable(false);
		progressDialog.show();
		deleteNotesInBackground();
	}

	//method cek kata kunci password dialog
	public void checkPassword(String password){
		// A match runs previewRunnable after 800 ms. A mismatch only shows a toast and leaves the
		// dialog state to the caller.
		if (password.contentEquals(storedPassword)){
			//kata sandi benar, jalankan runnable dengan delay
			Handler handler = new Handler();
			handler.postDelayed(previewRunnable, 800);
		} else {
			Toast.makeText(this, R.string.dialogpass_lihat_toastgagal, Toast.LENGTH_SHORT).show();
		}
	}

	//hapus data catatan-catatan yang dipilih nilainya true (terpilih)
	public void deleteSelectedNotes(){
		//buka list view deklarasikan jumlah panjang dari list arraylist dari adapter catatan
		int jumlahData;
		List<Boolean> listArrayItem;
		// Uses a separate Realm instance from realmConfig, closed at the end, not the activity's
		// realm field.
		listArrayItem = noteAdapter.getSelectionStates(); //tampung array check-selection
		jumlahData = listArrayItem.size(); //cek items untuk daftar select
		//buka db realm
		Realm realm = Realm.getInstance(realmConfig);
		RealmResults<NoteRecord> noteResults = realm.where(NoteRecord.class).findAll();
		noteResults.sort("name", Sort.ASCENDING);	//urut nama

		//inisialisasi looping proses
		for(int i=0; i < jumlahData; i++){
			boolean isChecked= listArrayItem.get(i);	//tampung array-check untuk notes;
			if (isChecked){ //cek observasi catatan terpilih dari selection array item
				// Each checked note is flagged in its own write transaction before the query below
				// runs.
				NoteRecord noteRecord = noteResults.get(i);
				realm.beginTransaction(); // begin write transaction to realm
				noteRecord.setDeleted(true);	//rubah status-delete nota yang terpilih berstatus true
				realm.commitTransaction();
			}
		}	//akhir for
		//realm query tabel-catatanberstatus:dihapus
		//tampung arraylist, cari record yang memiliki status hapus=true dan status-dikunci==false
		RealmResults<NoteRecord> allRecords= realm.where(NoteRecord.class).equalTo("deleted",true).equalTo("locked", false).findAll();
		try {
			if (allRecords.size() > 0) {
				realm.beginTransaction();	//hapus semua data ditabel catatan yang memiliki statush-apus = true
				allRecords.clear();
				realm.commitTransaction();
				// If clear throws, the catch only logs and deleteSucceeded keeps its previous
				// value.
				deleteSucceeded = true;	//nilai variable status proses === true
			} else {
				deleteSucceeded = false;
			}
		} catch (Exception e){
			e.printStackTrace();
		}
		// Reset even when nothing was removed. The list is not refreshed here.
		selectionMode=false;	//kembalikan nilai default manjadi false
		realm.close();
	}

	//hapus semua data catatan dari database, kecuali berstatus-dikunci
	public void deleteAllNotes(){
		//hapus semua data dari database realm
		noteQuery = realm.where(NoteRecord.class).equalTo("locked", false);
		noteResults = noteQuery.findAll();
		// The toast is picked before clearing. It reports whether the query found any records, not
		// whether the clear succeeded.
		if (noteResults.size()>0){
			//berhasil hapus semua data yang berstatus tidak sedang-dikunci
			Toast.makeText(this, R.string.toasthapusemua, Toast.LENGTH_SHORT).show();
		} else {
			//gagal hapus karea ternyata semua datanya berstatus sedang-dikunci
			Toast.makeText(this, R.string.toastgagalhapusdatakunci, Toast.LENGTH_LONG).show();
		}
		realm.beginTransaction();	// set inisialisasi transaksi
		noteResults.clear();
		realm.commitTransaction();
		selectionMode=false;	//kembalikan nilai default manjadi false
		// Refreshing after the clear shows the empty text when no notes remain.
		refreshNoteList();
	}

	//listener klik daftar catatan untuk mode pilih dan mode biasa
	AdapterView.OnItemClickListener selectionItemClickListener = new MainEmptyItemClickListener(this);
	AdapterView.OnItemClickListener normalItemClickListener = new MainItemClickListener(this);

	@Override
	public boolean onContextItemSelected(MenuItem itemMenu){
		boolean sendMenu = true;
		switch (itemMenu.getItemId()) {
			// 34 and 35 are the ids given to the items in onCreateContextMenu, and the two places
			// must stay in step.
			case 34:
				//aktifkan mode pemilihan catatan yang akan dihapus
				selectionMode=true;
				refreshNoteList();	break;
			case 35:
				FragmentManager fm= getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				DialogDeleteAllNotes deleteDialog = new DialogDeleteAllNotes();
				deleteDialog.show(ft, "dialog hapus semua data");
				break;
			default: sendMenu = super.onContextItemSelected(itemMenu); break;
		}	return sendMenu;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menuawal);
		ButterKnife.bind(this);
		ActivityUtils.createBackupFolder(this);
		if (toolbars != null) {	setSupportActionBar(toolbars);	}
		actionBar =getSupportActionBar();
		assert actionBar!=null;
		actionBar.setTitle(R.string.app_name);
		actionBar.setSubtitle(R.string.app_namesub);
		// lakukan setup realm
		sessionKey = SessionManager.getInstance().getSessionKey();
		// The realm is opened with the session key current at creation. onDestroy clears that key,
		// so a new instance depends on it being set again.
		realmConfig = RealmProvider.openEncryptedRealm(this, sessionKey);
		realm = Realm.getInstance(realmConfig);
		// memberi fungsi konteks fig, menu hapus
		registerForContextMenu(viewumpan);    //untuk aktifkan contextmenu, khusus view
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo){
		super.onCreateContextMenu(menu, v, menuInfo);
		//tambahkan menu item opsi dihideung
		menu.add(Menu.NONE, 34, Menu.NONE, R.string.konteksmenu_hapusatu);
		menu.add(Menu.NONE, 35, Menu.NONE, R.string.konteksmenu_hapusemua);
	}

	@Override	//impor menu didieu
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//close database realm lalu bersihkan variabel session-key
		realm.close();
		SessionManager.getInstance().setSessionKey("");
	}

	// PROSES KELUAR APLIKASI DENGAN MENEKAN TOMBOL BACK-BUTTON
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean sendKey = true;
		//dieu aktifkan fungsi pengonsumsian keypad
		switch (keyCode) {
			// Back never closes the activity directly. It always shows the exit dialog and
			// consumes the key.
			case KeyEvent.KEYCODE_BACK:
				showExitDialog();
				break;
			default: sendKey = super.onKeyDown(keyCode, event); break;
		}
		return sendKey;
	}

	@Override	// Tentukan nilai kembalian yang akan di-konsumsi oleh fungsi switch-case
	public boolean onOptionsItemSelected(MenuItem itemMenu) {
		boolean sendMenu = true;
		switch (itemMenu.getItemId()) {
			case R.id.action_tambahdata:	//menu tambah data, tombol +. aktivitas tambah data
				intent = new Intent(this, TambahCatatan.class); startActivity(intent); break;
			case R.id.action_hapus:	// tampilkan dialog opsi-hapus
				openContextMenu(viewumpan);	break;
			case R.id.action_hapusatu:	//hapus catatan yang terpilih
				FragmentManager fm= getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				DialogDeleteChecked deleteDialog = new DialogDeleteChecked();
				deleteDialog.show(ft, "dialog hapus semua data");
				break;
			case R.id.action_hapusatubatal:
				//batalkan mode pemilihan untuk hapus catatan, dan lanjutkan refresh catatan
				selectionMode=false; 	refreshNoteList();
				break;
			case R.id.action_ekspordataapl :
				startActivity(new Intent(this, EksporDataCatatan.class));
				break;
			case R.id.action_impordata :
				startActivity(new Intent(this, ImporDataCatatan.class));
				break;
			case R.id.action_tentangapp:	// tampil halaman "tentang-aplikasi"
				intent = new Intent(this, Tentangs.class); startActivity(intent); break;
			default : sendMenu = super.onOptionsItemSelected(itemMenu); break;
		}	return sendMenu;
	}

	// BAGIAN ini untuk obsever jika ada unsur yang berubah di ActionBar
	@Override	public boolean onPrepareOptionsMenu(Menu menu) {
		// reference menu nya
		MenuItem menuTambahdata=null, menuHapusatu=null,
				menuHapusatubatal=null, menuHapus=null,
				menuTentangApp=null, menuImporData=null,
				menuEksporData=null;
		menuTambahdata = menu.findItem(R.id.action_tambahdata);
		menuHapusatu = menu.findItem(R.id.action_hapusatu);
		menuHapusatubatal = menu.findItem(R.id.action_hapusatubatal);
		menuHapus = menu.findItem(R.id.action_hapus);
		menuTentangApp = menu.findItem(R.id.action_tentangapp);
		menuEksporData = menu.findItem(R.id.action_ekspordataapl);
		menuImporData = menu.findItem(R.id.action_impordata);

		//logic aktifkan dan non-aktifkan's menu-item's
		if (hasNotes) {		//aktifkan item menu hapus dan ekspor data
			if (selectionMode){	//bila mode pilih hapus aktif
				// hapus-satu==true, batal==true, lainnya==false
				menuTambahdata.setEnabled(false).setVisible(false);
				menuHapusatu.setEnabled(true).setVisible(true);
				menuHapusatubatal.setEnabled(true).setVisible(true);
				menuHapus.setEnabled(false).setVisible(false);
				menuTentangApp.setEnabled(false).setVisible(false);
				menuEksporData.setEnabled(false).setVisible(false);
				menuImporData.setEnabled(false).setVisible(false);
			} else {
				//bila mode pilih hapus tidak aktif
				// hapus-satu==false, batal==false, lainnya==true
				menuTambahdata.setEnabled(true).setVisible(true);
				menuHapusatu.setEnabled(false).setVisible(false);
				menuHapusatubatal.setEnabled(false).setVisible(false);
				menuHapus.setEnabled(true).setVisible(true);
				menuTentangApp.setEnabled(true).setVisible(true);
				menuEksporData.setEnabled(true).setVisible(true);
				menuImporData.setEnabled(true).setVisible(true);
			}
		} else {	//non-aktifkan item menu hapusdata dan ekspordata
			// hapus-satu==FALSE, hapus==FALSE,tambahdata==true,eksport==false, impor==true, tentangapk==true
			menuTambahdata.setEnabled(true).setVisible(true);
			menuHapusatu.setEnabled(false).setVisible(false);
			menuHapusatubatal.setEnabled(false).setVisible(false);
			menuHapus.setEnabled(false).setVisible(false);
			menuTentangApp.setEnabled(true).setVisible(true);
			menuEksporData.setEnabled(false).setVisible(false);
			menuImporData.setEnabled(true).setVisible(true);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onResume() {
		super.onResume();
		//refresh note daftar note-list di method private refresh-note-list
		try {
			// Errors are only logged, so the list may keep showing its previous contents.
			refreshNoteList();
		} catch (Exception e){
			e.printStackTrace();
		}
	}


}
