/*
 * Finishing step for the SuntingCatatan editor: it closes the editor's progress dialog, then opens
 * the EksporDataHasil screen.
 */
package ixdalor.catatanrahasia.activitys;

import android.content.Intent;

class OpenExportResultRunnable implements Runnable {

    final SuntingCatatan sunting;

    OpenExportResultRunnable(SuntingCatatan catatan) {
        this.sunting = catatan;
    }

    @Override
    public void run() {
        sunting.progressDialog.dismiss();

        Intent intent = new Intent(sunting, EksporDataHasil.class);
        sunting.startActivity(intent);
    }
}
