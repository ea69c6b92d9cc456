/*
 * Reset step that calls saveNewCredentials only when oldCredentialsValid is true, the same gate
 * used by ResetPassEncryptContinuation. When the flag is false, it does nothing.
 */
package ixdalor.catatanrahasia.activitys;

import bolts.Continuation;
import bolts.Task;

class ResetPassSaveContinuation implements Continuation<Object, Object> {

    final LoadingLupaPass loadingLupaPass;

    ResetPassSaveContinuation(LoadingLupaPass pass) {
        this.loadingLupaPass = pass;
    }

    @Override
    public Object then(Task<Object> task) {
        if (loadingLupaPass.oldCredentialsValid) {
            loadingLupaPass.saveNewCredentials();
        }
        return null;
    }
}
