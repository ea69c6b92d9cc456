/*
 * Cancel button of DialogShareSecret. It dismisses without calling encryptNote on the host.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class ShareSecretCancelListener implements DialogInterface.OnClickListener {
	final DialogShareSecret dialog;

	ShareSecretCancelListener(DialogShareSecret dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.getDialog().dismiss();
	}
}
