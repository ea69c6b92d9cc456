package ixdalor.catatanrahasia.activitys;

import bolts.Continuation;
import bolts.Task;

class ResetPassCompleteContinuation implements Continuation<Object, Object> {

    final LoadingLupaPass loadingLupaPass;

    ResetPassCompleteContinuation(LoadingLupaPass pass) {
        this.loadingLupaPass = pass;
    }

    @Override
    public Object then(Task<Object> task) {
        // Always runs verification, ignoring the previous task's result.
        loadingLupaPass.verifyOldCredentials();
        return null;
    }
}
