/*
 * OK button of DialogPassword. It hides the keyboard, reads editpass and editpassulang as strings
 * and hands both to the host's onPasswordConfirmed, then dismisses. No comparison happens here.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

import ixdalor.catatanrahasia.backup.ActivityUtils;

class PasswordSetOkListener implements DialogInterface.OnClickListener {
	final DialogPassword dialog;

	PasswordSetOkListener(DialogPassword dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ActivityUtils.hideKeyboard(
				this.dialog.getActivity(), this.dialog.editpassulang);

		String passwordpertama = this.dialog.editpass.getText()
				.toString();
		String passwordkedua = this.dialog.editpassulang.getText()
				.toString();

		this.dialog.activity.onPasswordConfirmed(
				passwordpertama, passwordkedua);
		this.dialog.getDialog().dismiss();
	}
}
