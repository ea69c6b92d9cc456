/*
 * Warning shown before taking the password off a note. Yes calls onPasswordRemoved on the host
 * SuntingCatatan through RemovePasswordOkListener, and no only dismisses through
 * RemovePasswordCancelListener.
 */
package ixdalor.catatanrahasia.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.activitys.SuntingCatatan;

public class DialogRemovePasswordWarning extends DialogFragment {

	/**
	 * Assigned in onCreateDialog and read by the yes listener at click time.
	 */
	SuntingCatatan editor;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);
		// Throws ClassCastException if any other activity hosts this fragment.
		editor = (SuntingCatatan) getActivity();

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(R.string.teks_peringatanhilangkatasandi);
		builder.setPositiveButton(R.string.dialogkeluaraplikasi_ya, okListener);
		builder.setNegativeButton(R.string.dialogkeluaraplikasi_tidak, cancelListener);

		return builder.create();
	}

	DialogInterface.OnClickListener okListener = new RemovePasswordOkListener(this);

	DialogInterface.OnClickListener cancelListener = new RemovePasswordCancelListener(this);
}
