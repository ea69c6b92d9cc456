/*
 * Reset step that calls copyNotesToNewRealm only when the realmDeleted flag is true. If the flag
 * is false, the step does nothing and the task result is ignored.
 */
package ixdalor.catatanrahasia.activitys;

import bolts.Continuation;
import bolts.Task;

class ResetPassCopyContinuation implements Continuation<Object, Object> {

    final LoadingLupaPass loadingLupaPass;

    ResetPassCopyContinuation(LoadingLupaPass pass) {
        this.loadingLupaPass = pass;
    }

    @Override
    public Object then(Task<Object> task) {
        if (loadingLupaPass.realmDeleted) {
            loadingLupaPass.copyNotesToNewRealm();
        }
        return null;
    }
}
