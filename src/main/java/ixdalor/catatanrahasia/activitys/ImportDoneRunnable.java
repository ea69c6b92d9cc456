/*
 * Finishing step for an import, run against the ImporDataCatatan activity it holds. It keeps no
 * state of its own.
 */
package ixdalor.catatanrahasia.activitys;

class ImportDoneRunnable implements Runnable {

    final ImporDataCatatan imporCatatan;

    ImportDoneRunnable(ImporDataCatatan catatan) {
        this.imporCatatan = catatan;
    }

    @Override
    public void run() {
        // Closes progress first, then hands off to showImportSuccessDialog.
        imporCatatan.progressDialog.dismiss();
        imporCatatan.showImportSuccessDialog();
    }
}
