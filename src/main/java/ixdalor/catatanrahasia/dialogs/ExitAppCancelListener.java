/*
 * No button of DialogExitApp. It dismisses the dialog and leaves the host activity running.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class ExitAppCancelListener implements DialogInterface.OnClickListener {
	final DialogExitApp dialog;

	ExitAppCancelListener(DialogExitApp dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.getDialog().dismiss();
	}
}
