package ixdalor.catatanrahasia.activitys;

import android.os.Handler;
import android.widget.Toast;

import bolts.Continuation;
import bolts.Task;

import ixdalor.catatanrahasia.R;

class ImportResultContinuation implements Continuation<Object, Object> {

    final ImporDataCatatan imporCatatan;

    ImportResultContinuation(ImporDataCatatan catatan) {
        this.imporCatatan = catatan;
    }

    @Override
    public Object then(Task<Object> task) {
        // Reads the importSucceeded flag set by ImportCallable. True waits 1000 ms before
        // finishing; false shows a toast and dismisses progress.
        if (imporCatatan.importSucceeded) {
            new Handler().postDelayed(imporCatatan.importDoneRunnable, 1000);
        } else {
            Toast.makeText(imporCatatan, R.string.impor_dialog_gagal,
                    Toast.LENGTH_SHORT).show();
            imporCatatan.progressDialog.dismiss();
        }
        return null;
    }
}
