/*
 * Yes button of DialogExitApp. It finishes the host activity first, then dismisses the dialog the
 * fragment still holds.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class ExitAppOkListener implements DialogInterface.OnClickListener {
	final DialogExitApp dialog;

	ExitAppOkListener(DialogExitApp dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.getActivity().finish();
		this.dialog.getDialog().dismiss();
	}
}
