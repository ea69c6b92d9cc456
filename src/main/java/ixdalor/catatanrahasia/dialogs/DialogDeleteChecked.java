/*
 * Confirmation dialog for deleting checked notes. Its two buttons hand off to
 * DeleteCheckedOkListener and DeleteCheckedCancelListener, each of which holds this fragment and
 * reaches the host and the dialog through it.
 */
package ixdalor.catatanrahasia.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.activitys.MainActivity;

/**
 * Shows the checked-notes message. The host must be MainActivity, and OK calls its
 * deleteCheckedWithProgress.
 */
public class DialogDeleteChecked extends DialogFragment {

	/**
	 * Assigned on each onCreateDialog call and read by the OK listener at click time, so it is
	 * already set when used.
	 */
	MainActivity mainActivity;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);
		mainActivity = (MainActivity) getActivity();

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(R.string.dialoghapus_centang);
		builder.setPositiveButton(R.string.dialogpass_lihat_oke, okListener);
		builder.setNegativeButton(R.string.dialogpass_lihat_batal, cancelListener);

		return builder.create();
	}

	/**
	 * Though declared after onCreateDialog, these fields are initialised during construction, so
	 * they are never null when the builder receives them.
	 */
	DialogInterface.OnClickListener okListener = new DeleteCheckedOkListener(this);

	DialogInterface.OnClickListener cancelListener = new DeleteCheckedCancelListener(this);
}
