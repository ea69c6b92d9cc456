/*
 * A dialog that changes an existing note's password inside SuntingCatatan. It reuses the same
 * layout as the new-note password dialog and fills both fields from the "katakuncibawa" argument.
 * Its own OK and Cancel listener objects receive this fragment. The keyboard is requested on open,
 * and the bindings are released when the view is destroyed.
 */
package ixdalor.catatanrahasia.dialogs;

import android.app.Dialog;
import android.content.Context;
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
import ixdalor.catatanrahasia.activitys.SuntingCatatan;

public class DialogPasswordEdit extends DialogFragment {
    @Bind(R.id.edit_passawal)
    EditText editpass;
    @Bind(R.id.edit_passulang)
    EditText editpassulang;
    SuntingCatatan activity;
    private Bundle arguments;
    private String password = "";

    DialogInterface.OnClickListener okListener = new PasswordEditOkListener(this);
    DialogInterface.OnClickListener cancelListener = new PasswordEditCancelListener(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // Throws ClassCastException if the host is not SuntingCatatan.
        activity = (SuntingCatatan) getActivity();

        arguments = getArguments();
        // Arguments must be supplied before the dialog is shown, or this line throws; a missing
        // key leaves both fields empty.
        password = arguments.getString("katakuncibawa");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.dialogpassword, null);
        ButterKnife.bind(this, rootView);
        // Entry and repeat start equal, so keeping the current password needs no typing.
        editpass.setText(password);
        editpassulang.setText(password);

        builder.setView(rootView);

        builder.setPositiveButton(R.string.tekssetel, okListener);

        builder.setNegativeButton(R.string.tekssetelbatal, cancelListener);

        Dialog dialog = builder.create();

        // Asks for the keyboard when the dialog window gains focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
