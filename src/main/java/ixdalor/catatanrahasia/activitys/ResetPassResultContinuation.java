/*
 * Decides the reset outcome from notesMigrated. If it is true, resetRunnable is posted after 1000
 * ms. If it is false, the progress dialog closes at once and the lupapassword_gagalreset toast
 * appears.
 */
package ixdalor.catatanrahasia.activitys;

import android.os.Handler;
import android.widget.Toast;

import bolts.Continuation;
import bolts.Task;

import ixdalor.catatanrahasia.R;

class ResetPassResultContinuation implements Continuation<Object, Object> {

    final LoadingLupaPass loadingLupaPass;

    ResetPassResultContinuation(LoadingLupaPass pass) {
        this.loadingLupaPass = pass;
    }

    @Override
    public Object then(Task<Object> task) {
        if (loadingLupaPass.notesMigrated) {
            // new Handler() binds to the looper of the current thread, so this continuation must
            // run on a thread that has a looper, such as the main thread.
            new Handler().postDelayed(loadingLupaPass.resetRunnable, 1000);
        } else {
            loadingLupaPass.progressDialog.dismiss();
            Toast.makeText(loadingLupaPass, R.string.lupapassword_gagalreset,
                    Toast.LENGTH_SHORT).show();
        }
        return null;
    }
}
