package ixdalor.catatanrahasia.activitys;

import java.util.concurrent.Callable;

class ExportNoteCallable implements Callable {

    final EksporDataCatatan eksporCatatan;

    ExportNoteCallable(EksporDataCatatan catatan) {
        this.eksporCatatan = catatan;
    }

    public String exportNote() {
        // Returns the hash of the typed password, to be compared with the logged-in key.
        return eksporCatatan.helper.hashSha1(eksporCatatan.password);
    }

    @Override
    public Object call() {
        return exportNote();
    }
}
