/*
 * OK button of DialogDeleteChecked. It reads the host reference only at click time, after
 * onCreateDialog has assigned it.
 */
package ixdalor.catatanrahasia.dialogs;

import android.content.DialogInterface;

/**
 * Calls deleteCheckedWithProgress on the host before dismissing the dialog.
 */
class DeleteCheckedOkListener implements DialogInterface.OnClickListener {
	/**
	 * Fragment that owns this listener. It is read both for its host activity and for its live
	 * dialog.
	 */
	final DialogDeleteChecked dialog;

	DeleteCheckedOkListener(DialogDeleteChecked dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.mainActivity.deleteCheckedWithProgress();
		this.dialog.getDialog().dismiss();
	}
}
