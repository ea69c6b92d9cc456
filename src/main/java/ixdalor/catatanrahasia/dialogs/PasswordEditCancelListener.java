/*
 * Cancel button of DialogPasswordEdit. It hides the keyboard attached to the editpassulang field
 * and dismisses, leaving both entered passwords unread.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

import ixdalor.catatanrahasia.backup.ActivityUtils;

class PasswordEditCancelListener implements DialogInterface.OnClickListener {
	final DialogPasswordEdit dialog;

	PasswordEditCancelListener(DialogPasswordEdit dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ActivityUtils.hideKeyboard(this.dialog.getActivity(), this.dialog.editpassulang);
		this.dialog.getDialog().dismiss();
	}
}
