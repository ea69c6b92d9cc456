package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

import ixdalor.catatanrahasia.backup.ActivityUtils;

/**
 * OK button of DialogPasswordEkspor. It stores the typed password on the dialog and passes it to
 * the host's onPasswordEntered.
 */
class ExportPasswordOkListener implements DialogInterface.OnClickListener {
	final DialogPasswordEkspor dialog;

	ExportPasswordOkListener(DialogPasswordEkspor dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Runs before dismiss, while mEditText is still on screen.
		ActivityUtils.hideKeyboard(
				this.dialog.getActivity(), this.dialog.mEditText);

		// An empty field yields an empty string, not null.
		this.dialog.password = this.dialog.mEditText.getText()
				.toString();
		this.dialog.activity
				.onPasswordEntered(this.dialog.password);
		this.dialog.getDialog().dismiss();
	}
}
