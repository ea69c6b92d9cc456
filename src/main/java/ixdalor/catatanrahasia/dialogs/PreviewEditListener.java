/*
 * Edit button of DialogPreviewCatatan. It starts the editor through openEditor, then dismisses the
 * preview.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class PreviewEditListener implements DialogInterface.OnClickListener {
	final DialogPreviewCatatan dialog;

	PreviewEditListener(DialogPreviewCatatan dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.openEditor();
		this.dialog.getDialog().dismiss();
	}
}
