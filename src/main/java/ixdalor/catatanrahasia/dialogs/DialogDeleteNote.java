/*
 * Confirmation dialog for deleting the note that is open in the editor. Clicks go to
 * DeleteNoteOkListener or DeleteNoteCancelListener, and each holds this fragment to reach the
 * editor and the dialog.
 */
package ixdalor.catatanrahasia.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.activitys.SuntingCatatan;

/**
 * Asks whether to delete this note. The host must be SuntingCatatan, and OK calls its deleteNote.
 */
public class DialogDeleteNote extends DialogFragment {

	/**
	 * Filled in by onCreateDialog. A click can only come after that, so the OK listener always
	 * finds it set.
	 */
	SuntingCatatan editor;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);
		// This cast throws ClassCastException unless the host activity is SuntingCatatan.
		editor = (SuntingCatatan) getActivity();

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(R.string.dialogcatini_semua);
		builder.setPositiveButton(R.string.dialogpass_lihat_oke, okListener);
		builder.setNegativeButton(R.string.dialogpass_lihat_batal, cancelListener);

		return builder.create();
	}

	/**
	 * Created at construction time, ahead of onCreateDialog, even though it appears below it.
	 */
	DialogInterface.OnClickListener okListener = new DeleteNoteOkListener(this);

	DialogInterface.OnClickListener cancelListener = new DeleteNoteCancelListener(this);
}
