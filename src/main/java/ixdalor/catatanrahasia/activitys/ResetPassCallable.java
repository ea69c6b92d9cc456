/*
 * Callable that runs encryptOldPassword on LoadingLupaPass and always returns null, so any outcome
 * must be kept in LoadingLupaPass fields.
 */
package ixdalor.catatanrahasia.activitys;

import java.util.concurrent.Callable;

class ResetPassCallable implements Callable<Object> {

    final LoadingLupaPass loadingLupaPass;

    ResetPassCallable(LoadingLupaPass pass) {
        this.loadingLupaPass = pass;
    }

    @Override
    public Object call() {
        loadingLupaPass.encryptOldPassword();
        return null;
    }
}
