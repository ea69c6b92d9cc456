/*
 * Confirm button of DialogShareSecret. It calls encryptNote on the host editor, then dismisses the
 * dialog.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class ShareSecretOkListener implements DialogInterface.OnClickListener {
	final DialogShareSecret dialog;

	ShareSecretOkListener(DialogShareSecret dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.editor.encryptNote();
		this.dialog.getDialog().dismiss();
	}
}
