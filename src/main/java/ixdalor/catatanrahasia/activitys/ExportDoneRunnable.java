/*
 * Finishing step for the export screen, run against EksporDataCatatan: it closes that activity's
 * progress dialog, then opens the EksporDataHasil screen.
 */
package ixdalor.catatanrahasia.activitys;

import android.content.Intent;

class ExportDoneRunnable implements Runnable {

    final EksporDataCatatan eksporCatatan;

    ExportDoneRunnable(EksporDataCatatan catatan) {
        this.eksporCatatan = catatan;
    }

    @Override
    public void run() {
        eksporCatatan.progressDialog.dismiss();

        Intent intent = new Intent(eksporCatatan, EksporDataHasil.class);
        eksporCatatan.startActivity(intent);
    }
}
