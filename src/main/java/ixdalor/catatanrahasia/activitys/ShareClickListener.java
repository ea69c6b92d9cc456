package ixdalor.catatanrahasia.activitys;

import android.view.View;

import ixdalor.catatanrahasia.backup.ActivityUtils;

class ShareClickListener implements View.OnClickListener {

    final EksporDataHasil eksporHasil;

    ShareClickListener(EksporDataHasil hasil) {
        this.eksporHasil = hasil;
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard, then hands off to shareText. No other work happens here.
        ActivityUtils.hideKeyboard(eksporHasil, v);
        eksporHasil.shareText();
    }
}
