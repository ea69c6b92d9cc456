/*
 * A password-entry dialog shown over MainActivity. It inflates a layout holding one password
 * field, binds that field with ButterKnife, and hands OK and Cancel to listener objects that
 * receive this fragment. The soft keyboard is asked to appear when the dialog opens, and the field
 * binding is released when the view is destroyed.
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
import ixdalor.catatanrahasia.activitys.MainActivity;

public class DialogMasukPassword extends DialogFragment {
    @Bind(R.id.edit_katasandi)
    EditText editkatasandi;
    /**
     * Package-private, so code elsewhere in this package can reach the host activity, the field
     * and the password text through the fragment.
     */
    MainActivity activity;
    String password = "";

    /**
     * The listeners are built when the fragment is constructed and hold a reference to this
     * fragment, not to the dialog.
     */
    DialogInterface.OnClickListener cancelListener = new PasswordLoginCancelListener(this);
    DialogInterface.OnClickListener okListener = new PasswordLoginOkListener(this);


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // The cast throws ClassCastException if the dialog is shown from any activity other than
        // MainActivity.
        activity = (MainActivity) getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.dialogpasswordliatcat, null);
        // Binding must follow inflation, because it looks up the field's id in rootView, and must
        // precede any use of editkatasandi.
        ButterKnife.bind(this, rootView);

        builder.setView(rootView);

        builder.setPositiveButton(R.string.dialogpass_lihat_oke, okListener);
        builder.setNegativeButton(R.string.dialogpass_lihat_batal, cancelListener);

        Dialog dialog = builder.create();

        // SOFT_INPUT_STATE_VISIBLE asks the window to show the keyboard when it gains focus, so
        // the user can type at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound field so it does not keep the destroyed view alive.
        ButterKnife.unbind(this);
    }
}
