/*
 * A password prompt shown inside EksporDataCatatan before data is exported. It inflates its layout
 * without a parent and binds the single field, which is then blanked. OK and Cancel go to listener
 * objects that receive this fragment. The keyboard is requested on open, and the binding is
 * released when the view is destroyed.
 */
package ixdalor.catatanrahasia.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.activitys.EksporDataCatatan;

public class DialogPasswordEkspor extends DialogFragment {
    @Bind(R.id.edit_katasandi)
    EditText mEditText;

    EksporDataCatatan activity;
    String password;

    DialogInterface.OnClickListener okListener = new ExportPasswordOkListener(this);
    DialogInterface.OnClickListener cancelListener = new ExportPasswordCancelListener(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // The cast throws ClassCastException if the dialog is hosted by any other activity.
        activity = (EksporDataCatatan) getActivity();


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // With a null parent and attachToRoot false, the view stays detached until the builder
        // places it in the dialog.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialogpasswordekspor, null, false);

        builder.setView(rootView);

        ButterKnife.bind(this, rootView);

        // Blanks the field each time the dialog is created, whatever text the layout supplies.
        mEditText.setText("");


        builder.setPositiveButton(R.string.dialogpass_lihat_oke, okListener);
        builder.setNegativeButton(R.string.dialogpass_lihat_batal, cancelListener);

        Dialog dialog = builder.create();

        // Requests the keyboard when the dialog window gains focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
