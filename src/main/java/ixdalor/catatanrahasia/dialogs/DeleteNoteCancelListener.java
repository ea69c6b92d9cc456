/*
 * Cancel button of DialogDeleteNote. It only dismisses the dialog and never calls deleteNote on
 * the editor.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class DeleteNoteCancelListener implements DialogInterface.OnClickListener {
	final DialogDeleteNote dialog;

	DeleteNoteCancelListener(DialogDeleteNote dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.getDialog().dismiss();
	}
}
