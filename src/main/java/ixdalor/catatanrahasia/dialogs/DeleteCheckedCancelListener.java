/*
 * Cancel button of DialogDeleteChecked. It dismisses the dialog without calling back into
 * MainActivity, so the checked notes stay as they are.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class DeleteCheckedCancelListener implements DialogInterface.OnClickListener {
	final DialogDeleteChecked dialog;

	DeleteCheckedCancelListener(DialogDeleteChecked dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.getDialog().dismiss();
	}
}
