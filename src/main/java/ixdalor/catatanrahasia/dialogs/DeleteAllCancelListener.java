/*
 * Cancel button of DialogDeleteAllNotes. It only dismisses the fragment's dialog and never calls
 * MainActivity, so no notes are deleted.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class DeleteAllCancelListener implements DialogInterface.OnClickListener {
	final DialogDeleteAllNotes dialog;

	DeleteAllCancelListener(DialogDeleteAllNotes dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.getDialog().dismiss();
	}
}
