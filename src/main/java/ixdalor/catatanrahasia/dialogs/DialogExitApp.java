/*
 * Asks whether to leave the app. The yes button runs ExitAppOkListener, which finishes the host
 * activity, and the no button runs ExitAppCancelListener, which only dismisses.
 */
package ixdalor.catatanrahasia.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import ixdalor.catatanrahasia.R;

public class DialogExitApp extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(R.string.dialogkeluaraplikasi);
		builder.setPositiveButton(R.string.dialogkeluaraplikasi_ya, okListener);
		builder.setNegativeButton(R.string.dialogkeluaraplikasi_tidak, cancelListener);

		Dialog finishdialog = builder.create();
		// Keeps the soft keyboard hidden when this dialog's window comes forward.
		finishdialog.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		return finishdialog;
	}

	/**
	 * No host cast is needed here, because the listeners reach the activity through getActivity at
	 * click time.
	 */
	DialogInterface.OnClickListener okListener = new ExitAppOkListener(this);

	DialogInterface.OnClickListener cancelListener = new ExitAppCancelListener(this);

}
