/*
 * Cancel button of DialogPasswordEkspor. It hides the soft keyboard for the fragment's mEditText,
 * then dismisses without reading the typed text or calling the host.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

import ixdalor.catatanrahasia.backup.ActivityUtils;

class ExportPasswordCancelListener implements DialogInterface.OnClickListener {
	final DialogPasswordEkspor dialog;

	ExportPasswordCancelListener(DialogPasswordEkspor dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ActivityUtils.hideKeyboard(
				this.dialog.getActivity(), this.dialog.mEditText);
		this.dialog.getDialog().dismiss();
	}
}
