/*
 * OK button of DialogImportSuccess. It finishes the host activity, then dismisses the dialog the
 * fragment still holds.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

class ImportSuccessOkListener implements DialogInterface.OnClickListener {
	final DialogImportSuccess dialog;

	ImportSuccessOkListener(DialogImportSuccess dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.getActivity().finish();
		this.dialog.getDialog().dismiss();
	}
}
