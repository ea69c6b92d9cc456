/*
 * Bolts continuation that calls verifyOldCredentials on the shared LoadingLupaPass and then
 * completes with null, whatever the earlier task held.
 */
package ixdalor.catatanrahasia.activitys;

import bolts.Continuation;
import bolts.Task;

class ResetPassVerifyContinuation implements Continuation<Object, Object> {

    final LoadingLupaPass loadingLupaPass;

    ResetPassVerifyContinuation(LoadingLupaPass pass) {
        this.loadingLupaPass = pass;
    }

    @Override
    public Object then(Task<Object> task) {
        // Always runs verification, ignoring the previous task's result.
        loadingLupaPass.verifyOldCredentials();
        return null;
    }
}
