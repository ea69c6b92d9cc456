/*
 * Ends the register flow when run: it dismisses progressDialog, starts LoadingLogin, then finishes
 * LoadingRegister so it is removed from the back stack.
 */
package ixdalor.catatanrahasia.activitys;

import android.content.Intent;

class LoadingRegisterNavigator implements Runnable {
    final LoadingRegister loadingRegister;
    LoadingRegisterNavigator( LoadingRegister loadingRegister) {
        this.loadingRegister = loadingRegister;
    }

    @Override
    public void run () {
        loadingRegister.progressDialog.dismiss();

        Intent intent = new Intent(loadingRegister, LoadingLogin.class);
        loadingRegister.startActivity(intent);
        loadingRegister.finish();
    }
}
