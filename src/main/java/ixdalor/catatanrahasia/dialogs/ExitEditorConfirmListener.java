/*
 * Yes button of DialogExitEditor. It calls saveNote on the host editor, then dismisses, and does
 * not finish the activity itself.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class ExitEditorConfirmListener implements DialogInterface.OnClickListener {
	final DialogExitEditor dialog;

	ExitEditorConfirmListener(DialogExitEditor dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.editor.saveNote();
		this.dialog.getDialog().dismiss();
	}
}
