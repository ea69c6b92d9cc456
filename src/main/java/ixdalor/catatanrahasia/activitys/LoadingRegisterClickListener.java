/*
 * Handles the register button tap: it hides the soft keyboard for the tapped view first, then
 * passes control to LoadingRegister.validateInputs, which does the remaining work.
 */
package ixdalor.catatanrahasia.activitys;

import android.view.View;

import ixdalor.catatanrahasia.backup.ActivityUtils;

class LoadingRegisterClickListener implements View.OnClickListener {
    final LoadingRegister loadingRegister;
    LoadingRegisterClickListener( LoadingRegister loadingRegister) {
        this.loadingRegister = loadingRegister;
    }

    @Override
    public void onClick ( View view ) {
        ActivityUtils.hideKeyboard(loadingRegister, view);
        loadingRegister.validateInputs();
    }
}
