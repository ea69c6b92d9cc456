package ixdalor.catatanrahasia.activitys;

import java.util.concurrent.Callable;

class ImportCallable implements Callable<Object> {

    final ImporDataCatatan imporCatatan;

    ImportCallable(ImporDataCatatan catatan) {
        this.imporCatatan = catatan;
    }

    @Override
    public Object call() {
        // The outcome goes through the importSucceeded field. The task result itself is always
        // null.
        imporCatatan.importSucceeded = imporCatatan.noteBackup.importNotes(imporCatatan.importedText);
        return null;
    }
}
