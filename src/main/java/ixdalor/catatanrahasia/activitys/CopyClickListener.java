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
        // Shows the copied message and hides the keyboard before finishResult. This listener does
        // not touch the clipboard itself.
        Toast.makeText(eksporHasil, "Data catatan telah disalin ke papan klip", Toast.LENGTH_SHORT).show();
        ActivityUtils.hideKeyboard(eksporHasil, v);
        eksporHasil.finishResult();
    }
}
