/*
 * One-button notice whose OK runs ImportSuccessOkListener, which finishes the host activity and
 * dismisses the dialog.
 */
package ixdalor.catatanrahasia.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import ixdalor.catatanrahasia.R;

public class DialogImportSuccess extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);

		AlertDialog.Builder finishDialog = new AlertDialog.Builder(getActivity());

		finishDialog.setMessage(R.string.impor_dialog_berhasil);
		finishDialog.setPositiveButton(R.string.dialogpass_lihat_oke, okListener);

		Dialog finishdialog = finishDialog.create();
		// Requests that the soft keyboard stay hidden as this window comes forward.
		finishdialog.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		return finishdialog;
	}

	/**
	 * Built at construction, so it exists before onCreateDialog registers it as the handler of the
	 * only button.
	 */
	DialogInterface.OnClickListener okListener = new ImportSuccessOkListener(this);
}
