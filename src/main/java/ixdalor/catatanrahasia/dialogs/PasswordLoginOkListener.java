/*
 * OK button of DialogMasukPassword. It hides the keyboard, copies the typed text into the
 * fragment's password field, passes that value to the host's checkPassword, then dismisses.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

import ixdalor.catatanrahasia.backup.ActivityUtils;

class PasswordLoginOkListener implements DialogInterface.OnClickListener {
	final DialogMasukPassword dialog;

	PasswordLoginOkListener(DialogMasukPassword dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ActivityUtils.hideKeyboard(
				this.dialog.getActivity(), this.dialog.editkatasandi);

		this.dialog.password = this.dialog.editkatasandi.getText()
				.toString();
		this.dialog.activity.checkPassword(this.dialog.password);
		this.dialog.getDialog().dismiss();
	}
}
