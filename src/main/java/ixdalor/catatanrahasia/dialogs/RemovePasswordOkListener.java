/*
 * Yes button of DialogRemovePasswordWarning. It calls onPasswordRemoved on the host editor, then
 * dismisses the dialog.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class RemovePasswordOkListener implements DialogInterface.OnClickListener {
	final DialogRemovePasswordWarning dialog;

	RemovePasswordOkListener(DialogRemovePasswordWarning dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.editor.onPasswordRemoved();
		this.dialog.getDialog().dismiss();
	}
}
