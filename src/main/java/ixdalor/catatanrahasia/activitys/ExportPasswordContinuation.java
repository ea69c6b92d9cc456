package ixdalor.catatanrahasia.activitys;

import android.widget.Toast;

import bolts.Continuation;
import bolts.Task;

class ExportPasswordContinuation implements Continuation<String, Object> {

    final EksporDataCatatan eksporCatatan;

    ExportPasswordContinuation(EksporDataCatatan catatan) {
        this.eksporCatatan = catatan;
    }

    @Override
    public Object then(Task<String> task) {
        eksporCatatan.enteredPassword = task.getResult();

        // Export starts only on an exact character match with the stored password. Otherwise only
        // a toast is shown.
        if (eksporCatatan.enteredPassword.contentEquals(eksporCatatan.password)) {
            eksporCatatan.startExport();
        } else {
            Toast.makeText(eksporCatatan, "Gagal mengekspor data, kata sandi salah",
                    Toast.LENGTH_SHORT).show();
        }
        return null;
    }
}
