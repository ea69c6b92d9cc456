/*
 * Shows one note read-only in a dialog and offers to open it in SuntingCatatan. onCreateDialog
 * inflates the layout, binds the views, reads the position from the arguments, opens the encrypted
 * database with the session key and fills the views through loadNote. The edit button calls
 * openEditor with the same position, while the close button only dismisses. The database handle
 * opened here is closed in onDestroy, and the view bindings are released in onDestroyView.
 */
package ixdalor.catatanrahasia.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.activitys.SuntingCatatan;
import ixdalor.catatanrahasia.model.NoteRecord;
import ixdalor.catatanrahasia.model.SessionManager;
import ixdalor.catatanrahasia.backup.NoteBackup;
import ixdalor.catatanrahasia.backup.RealmProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class DialogPreviewCatatan extends DialogFragment {

	private String judul_catatan = "", isi_catatan = "", tanggal_catatan = "",
			sandi_catatan = "";
	private boolean terenkrip = false;

	/**
	 * Position of the note in the name-sorted list of all notes. It is 0 until onCreateDialog
	 * reads it from the arguments.
	 */
	private int pilihanklikcatat = 0;

	@Bind(R.id.teksjudulcatatan) TextView teksnamacatatan;
	@Bind(R.id.teks_isicatatan) TextView teksisicatatan;
	@Bind(R.id.teks_tanggalcatatan) TextView teksTanggalcatatan;

	private RealmConfiguration realmConfig;
	private Realm realm;

	private RealmQuery<NoteRecord> notes;

	private RealmResults<NoteRecord> sortedNotes;

	private Bundle arguments;

	// Loads the note at the chosen position (notes sorted by name) into the views
	private void loadNote() {
		// Fetches every note and sorts the list by name ascending. For example, notes named b, a
		// and c sort to a, b, c, so a position of 1 shows b.
		notes = realm.where(NoteRecord.class);
		sortedNotes = notes.findAll();
		sortedNotes.sort("name", Sort.ASCENDING);

		// With no notes at all, the views keep their layout text and the fields keep their empty
		// defaults.
		if (sortedNotes.size() > 0) {
			NoteRecord chosenNote = sortedNotes.get(pilihanklikcatat);

			judul_catatan = chosenNote.getName();
			isi_catatan = chosenNote.getContent();
			tanggal_catatan = chosenNote.getDate();
			sandi_catatan = chosenNote.getPassword();
			terenkrip = chosenNote.isLocked();

			teksnamacatatan.setText(judul_catatan);
			teksisicatatan.setText(isi_catatan);

			NoteBackup backup = new NoteBackup();
			// The stored date string is turned into display text by NoteBackup.formatDate before
			// it is shown.
			String nettanggal = backup.formatDate(tanggal_catatan);
			teksTanggalcatatan.setText(nettanggal);
		}
	}

	final void openEditor() {
		Intent editNote = new Intent(getActivity(), SuntingCatatan.class);
		Bundle kirim = new Bundle();
		// Passes the position, not a note id, under the same key this fragment reads, so the
		// editor receives an index into the name-sorted list.
		kirim.putInt("pilihanklikcatat", pilihanklikcatat);
		editNote.putExtras(kirim);
		startActivity(editNote);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);

		AlertDialog.Builder previewNote = new AlertDialog.Builder(
				getActivity());

		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View dialogcatatan = inflater.inflate(
				R.layout.layout_previewcatatan, null, false);

		previewNote.setView(dialogcatatan);

		// Binding has to happen before loadNote, because loadNote writes into these views.
		ButterKnife.bind(this, dialogcatatan);

		arguments = getArguments();
		// Bundle.getInt returns 0 when the key is absent, which selects the first note by name.
		pilihanklikcatat = arguments.getInt("pilihanklikcatat");

		String cryptoKey = SessionManager.getInstance().getSessionKey();

		realmConfig = RealmProvider.openEncryptedRealm(getActivity(),
				cryptoKey);

		// Opens a Realm for the encrypted configuration built from the session key. It stays open
		// until onDestroy closes it.
		realm = Realm.getInstance(realmConfig);

		loadNote();

		previewNote.setPositiveButton(R.string.dialogpreview_tekstombolsunting, editListener);
		previewNote.setNegativeButton(R.string.dialogpreview_tekstomboltutup, closeListener);

		Dialog previewdialog = previewNote.create();
		previewdialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		return previewdialog;
	}

	DialogInterface.OnClickListener editListener = new PreviewEditListener(this);

	DialogInterface.OnClickListener closeListener = new PreviewCloseListener(this);

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the Realm instance obtained in onCreateDialog.
		realm.close();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound TextViews through the generated binder once the dialog's view is torn
		// down.
		ButterKnife.unbind(this);
	}

}
