package ixdalor.catatanrahasia.activitys;

import java.util.concurrent.Callable;

class ExportFileCallable implements Callable {

    final EksporDataCatatan eksporCatatan;

    ExportFileCallable(EksporDataCatatan catatan) {
        this.eksporCatatan = catatan;
    }

    public String exportFile() {
        // Exports the notes in the mode picked in the spinner, and returns the export text.
        return eksporCatatan.noteBackup.exportNotes(eksporCatatan.isEncrypted);
    }

    @Override
    public Object call() {
        return exportFile();
    }
}
