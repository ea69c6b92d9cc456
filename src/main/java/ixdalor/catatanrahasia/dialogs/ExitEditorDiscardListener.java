/*
 * No button of DialogExitEditor. It finishes the editor activity without calling saveNote, then
 * dismisses the dialog.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class ExitEditorDiscardListener implements DialogInterface.OnClickListener {
	final DialogExitEditor dialog;

	ExitEditorDiscardListener(DialogExitEditor dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.getActivity().finish();
		this.dialog.getDialog().dismiss();
	}
}
