/*
 * Cancel button of DialogMasukPassword. It hides the keyboard for editkatasandi and dismisses
 * without reading the field or calling checkPassword.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

import ixdalor.catatanrahasia.backup.ActivityUtils;

class PasswordLoginCancelListener implements DialogInterface.OnClickListener {
	final DialogMasukPassword dialog;

	PasswordLoginCancelListener(DialogMasukPassword dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ActivityUtils.hideKeyboard(this.dialog.getActivity(),
				this.dialog.editkatasandi);

		this.dialog.getDialog().dismiss();
	}
}
