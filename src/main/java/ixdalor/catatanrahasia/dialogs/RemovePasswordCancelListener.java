/*
 * No button of DialogRemovePasswordWarning. It dismisses the dialog without calling the host's
 * onPasswordRemoved.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class RemovePasswordCancelListener implements DialogInterface.OnClickListener {
	final DialogRemovePasswordWarning dialog;

	RemovePasswordCancelListener(DialogRemovePasswordWarning dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.getDialog().dismiss();
	}
}
