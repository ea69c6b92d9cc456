/*
 * Cancel button of DialogPassword. It hides the keyboard for editpassulang and dismisses without
 * reading either password field.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

import ixdalor.catatanrahasia.backup.ActivityUtils;

class PasswordSetCancelListener implements DialogInterface.OnClickListener {
	final DialogPassword dialog;

	PasswordSetCancelListener(DialogPassword dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ActivityUtils.hideKeyboard(this.dialog.getActivity(), this.dialog.editpassulang);
		this.dialog.getDialog().dismiss();
	}
}
