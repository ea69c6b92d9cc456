/*
 * Click handler for LoadingLogin's buttons. After hiding the keyboard, it either validates the
 * typed input or opens LoadingLupaPass, depending on the clicked view's id.
 */
package ixdalor.catatanrahasia.activitys;

import android.content.Intent;
import android.view.View;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.backup.ActivityUtils;

class LoginClickListener implements View.OnClickListener {

    final LoadingLogin loadingLogin;

    LoginClickListener(LoadingLogin login) {
        this.loadingLogin = login;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.hideKeyboard(loadingLogin, v);

        switch (v.getId()) {
            case R.id.tombol_masuk:
                loadingLogin.validateInput();
                break;

            case R.id.tombol_lupakatakunci:
                // LoadingLogin is not finished here, so pressing back from LoadingLupaPass returns
                // to it.
                Intent intent = new Intent(loadingLogin, LoadingLupaPass.class);
                loadingLogin.startActivity(intent);
                break;
        }
    }
}
