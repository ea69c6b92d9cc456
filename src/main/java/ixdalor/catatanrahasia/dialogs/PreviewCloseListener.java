/*
 * Close button of DialogPreviewCatatan. It only dismisses, so no editor is started.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class PreviewCloseListener implements DialogInterface.OnClickListener
{
	final DialogPreviewCatatan dialog;

	PreviewCloseListener(DialogPreviewCatatan dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		this.dialog.getDialog().dismiss();
	}
}
