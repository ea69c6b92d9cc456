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
        eksporCatatan.passwordHash = task.getResult();

        // Export starts only when the typed password's hash matches the logged-in key. Otherwise
        // only a toast is shown.
        if (eksporCatatan.passwordHash.contentEquals(eksporCatatan.userKey)) {
            eksporCatatan.openRealmWithPassword();
        } else {
            Toast.makeText(eksporCatatan, "Gagal mengekspor data, kata sandi salah",
                    Toast.LENGTH_SHORT).show();
        }
        return null;
    }
}
