/*
 * Click handler for LoadingLupaPass. It hides the keyboard, then validates input for one button id
 * or closes the screen for the other. Any other id only hides the keyboard.
 */
package ixdalor.catatanrahasia.activitys;

import android.view.View;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.backup.ActivityUtils;

class ResetPassClickListener implements View.OnClickListener {

    final LoadingLupaPass loadingLupaPass;

    ResetPassClickListener(LoadingLupaPass pass) {
        this.loadingLupaPass = pass;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.hideKeyboard(loadingLupaPass, v);
        switch (v.getId()) {
            case R.id.tombol_setelulangpass:
                loadingLupaPass.validateInput();
                break;

            case R.id.tombol_batalsetelulang:
                loadingLupaPass.finish();
                break;
        }
    }
}
