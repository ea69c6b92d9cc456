/*
 * Prompt whose confirm button runs ShareSecretOkListener, which calls encryptNote on the host
 * SuntingCatatan before dismissing. Its cancel button only dismisses, through
 * ShareSecretCancelListener.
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

public class DialogShareSecret extends DialogFragment {

	/**
	 * Set in onCreateDialog so that the confirm listener can reach the host when clicked.
	 */
	SuntingCatatan editor;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);
		// The cast fails with ClassCastException for any host other than SuntingCatatan.
		editor = (SuntingCatatan) getActivity();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setMessage(R.string.bagikan_keteranganrahasia);
		builder.setPositiveButton(R.string.bagikan_rahasiatombol, okListener);
		builder.setNegativeButton(R.string.teks_tombol_batal, cancelListener);

		Dialog finishdialog = builder.create();
		// Keeps the soft keyboard hidden when this dialog comes up.
		finishdialog.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		return finishdialog;
	}

	DialogInterface.OnClickListener okListener = new ShareSecretOkListener(this);

	DialogInterface.OnClickListener cancelListener = new ShareSecretCancelListener(this);
}
