/*
 * Bolts continuation in the password reset chain that calls loadNotes on the shared
 * LoadingLupaPass; it ignores the incoming task and reads only the oldCredentialsValid flag.
 */
package ixdalor.catatanrahasia.activitys;

import bolts.Continuation;
import bolts.Task;

class ResetPassLoadContinuation implements Continuation<Object, Object> {

    final LoadingLupaPass loadingLupaPass;

    ResetPassLoadContinuation(LoadingLupaPass pass) {
        this.loadingLupaPass = pass;
    }

    @Override
    public Object then(Task<Object> task) {
        // Notes are loaded only when the old credentials were valid.
        if (loadingLupaPass.oldCredentialsValid) {
            loadingLupaPass.loadNotes();
        }
        // Completing with null hands the next continuation a task whose result is null.
        return null;
    }
}
