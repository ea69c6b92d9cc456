package ixdalor.catatanrahasia.activitys;

import java.util.concurrent.Callable;

class ExportPasswordCallable implements Callable {

    final EksporDataCatatan eksporCatatan;

    ExportPasswordCallable(EksporDataCatatan catatan) {
        this.eksporCatatan = catatan;
    }

    public String hashPassword() {
        // Returns the hash of the typed password, to be compared with the logged-in key.
        return eksporCatatan.noteBackup.hashSha1(eksporCatatan.password);
    }

    @Override
    public Object call() {
        return hashPassword();
    }
}
