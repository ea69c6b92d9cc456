package ixdalor.catatanrahasia.activitys;

import java.util.concurrent.Callable;

class ExportNoteCallable implements Callable {

    final EksporDataCatatan eksporCatatan;

    ExportNoteCallable(EksporDataCatatan catatan) {
        this.eksporCatatan = catatan;
    }

    public String exportNote() {
        // Runs catatanData through exporter.encryptPassword and returns that string as the export
        // text.
        return eksporCatatan.exporter.encryptPassword(eksporCatatan.catatanData);
    }

    @Override
    public Object call() {
        return exportNote();
    }
}
