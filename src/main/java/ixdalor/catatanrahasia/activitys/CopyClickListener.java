/*
 * Click handler that shows a short toast, hides the keyboard, and then calls copyToClipboard on
 * the EksporDataHasil activity it holds. It keeps no state beyond that activity reference.
 */
package ixdalor.catatanrahasia.activitys;

import android.view.View;
import android.widget.Toast;

import ixdalor.catatanrahasia.backup.ActivityUtils;

class CopyClickListener implements View.OnClickListener {

    final EksporDataHasil eksporHasil;

    CopyClickListener(EksporDataHasil hasil) {
        this.eksporHasil = hasil;
    }

    @Override
    public void onClick(View v) {
        // Shows the copied message and hides the keyboard before copyToClipboard.
        Toast.makeText(eksporHasil, "Data catatan telah disalin ke papan klip", Toast.LENGTH_SHORT).show();
        ActivityUtils.hideKeyboard(eksporHasil, v);
        eksporHasil.copyToClipboard();
    }
}
