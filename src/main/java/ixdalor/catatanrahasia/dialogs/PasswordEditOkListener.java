/*
 * OK button of DialogPasswordEdit. It hides the keyboard, reads editpass and editpassulang as
 * strings and passes both to the host's onPasswordConfirmed, then dismisses. The two values are
 * not compared here, so any check is left to onPasswordConfirmed.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

import ixdalor.catatanrahasia.backup.ActivityUtils;

class PasswordEditOkListener implements DialogInterface.OnClickListener {
	final DialogPasswordEdit dialog;

	PasswordEditOkListener(DialogPasswordEdit dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog2, int which) {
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
