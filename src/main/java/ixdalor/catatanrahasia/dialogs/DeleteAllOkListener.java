/*
 * OK button of DialogDeleteAllNotes. It asks the host MainActivity to delete every note, then
 * dismisses the dialog held by the fragment.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class DeleteAllOkListener implements DialogInterface.OnClickListener {
	final DialogDeleteAllNotes dialog;

	DeleteAllOkListener(DialogDeleteAllNotes dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.mainActivity.deleteAllNotes();
		this.dialog.getDialog().dismiss();
	}
}
