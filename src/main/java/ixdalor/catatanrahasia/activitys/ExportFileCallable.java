package ixdalor.catatanrahasia.activitys;

import java.util.concurrent.Callable;

class ExportFileCallable implements Callable {

    final EksporDataCatatan eksporCatatan;

    ExportFileCallable(EksporDataCatatan catatan) {
        this.eksporCatatan = catatan;
    }

    public String exportFile() {
        // Exports by file name rather than note data, and returns the exporter's result string.
        return eksporCatatan.exporter.exportNotes(eksporCatatan.fileName);
    }

    @Override
    public Object call() {
        return exportFile();
    }
}
