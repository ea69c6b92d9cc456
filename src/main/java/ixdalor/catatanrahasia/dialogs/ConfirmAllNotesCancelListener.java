package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

/**
 * Closes only. The note is left as it is.
 */
class ConfirmAllNotesCancelListener implements DialogInterface.OnClickListener {
	final DialogConfirmAllNotes dialog;

	ConfirmAllNotesCancelListener(DialogConfirmAllNotes dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.getDialog().dismiss();
	}
}
