/*
 * Dismisses the progress dialog, shows the lupapassword_okreset toast, and then finishes
 * LoadingLupaPass.
 */
package ixdalor.catatanrahasia.activitys;

import android.widget.Toast;

import ixdalor.catatanrahasia.R;

class ResetPassDoneRunnable implements Runnable {

    final LoadingLupaPass loadingLupaPass;

    ResetPassDoneRunnable(LoadingLupaPass pass) {
        this.loadingLupaPass = pass;
    }

    @Override
    public void run() {
        loadingLupaPass.progressDialog.dismiss();
        Toast.makeText(loadingLupaPass, R.string.lupapassword_okreset,
                Toast.LENGTH_SHORT).show();

        // The toast stays visible after finish, because a toast is not tied to the activity's
        // window.
        loadingLupaPass.finish();
    }
}
