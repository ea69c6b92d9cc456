/*
 * OK button of DialogDeleteNote. It calls deleteNote on the host SuntingCatatan first, then
 * dismisses the dialog.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class DeleteNoteOkListener implements DialogInterface.OnClickListener {
	final DialogDeleteNote dialog;

	DeleteNoteOkListener(DialogDeleteNote dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.editor.deleteNote();
		this.dialog.getDialog().dismiss();
	}
}
