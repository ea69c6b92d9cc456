/*
 * Click handler that starts the export flow by calling askPassword on EksporDataCatatan, and does
 * nothing else.
 */
package ixdalor.catatanrahasia.activitys;

import android.view.View;

class ExportClickListener implements View.OnClickListener {

    final EksporDataCatatan eksporCatatan;

    ExportClickListener(EksporDataCatatan catatan) {
        this.eksporCatatan = catatan;
    }

    @Override
    public void onClick(View v) {
        eksporCatatan.askPassword();
    }
}
