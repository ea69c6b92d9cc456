/*
 * Exit prompt for the note editor. The yes button goes to ExitEditorConfirmListener, which calls
 * saveNote on the host SuntingCatatan. The no button goes to ExitEditorDiscardListener, which
 * finishes the editor without that call.
 */
package ixdalor.catatanrahasia.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.activitys.SuntingCatatan;

public class DialogExitEditor extends DialogFragment {

	/**
	 * Set by onCreateDialog and read by the confirm listener when the yes button is clicked.
	 */
	SuntingCatatan editor;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);
		// Throws ClassCastException unless the host activity is SuntingCatatan.
		editor = (SuntingCatatan) getActivity();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setMessage(R.string.dialogkeluarsunting);
		builder.setPositiveButton(R.string.dialogkeluaraplikasi_ya, okListener);
		builder.setNegativeButton(R.string.dialogkeluaraplikasi_tidak, cancelListener);

		Dialog finishdialog = builder.create();
		// Asks for the soft keyboard to stay hidden when this dialog's window comes forward.
		finishdialog.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		return finishdialog;
	}

	DialogInterface.OnClickListener okListener = new ExitEditorConfirmListener(this);

	DialogInterface.OnClickListener cancelListener = new ExitEditorDiscardListener(this);

}
