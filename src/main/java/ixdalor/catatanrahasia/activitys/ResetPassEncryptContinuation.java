/*
 * Gate in the reset chain: encryptNewPassword runs only when oldCredentialsValid is true.
 * ResetPassSaveContinuation uses the same flag as its gate.
 */
package ixdalor.catatanrahasia.activitys;

import bolts.Continuation;
import bolts.Task;

class ResetPassEncryptContinuation implements Continuation<Object, Object> {

    final LoadingLupaPass loadingLupaPass;

    ResetPassEncryptContinuation(LoadingLupaPass pass) {
        this.loadingLupaPass = pass;
    }

    @Override
    public Object then(Task<Object> task) {
        if (loadingLupaPass.oldCredentialsValid) {
            loadingLupaPass.encryptNewPassword();
        }
        return null;
    }
}
