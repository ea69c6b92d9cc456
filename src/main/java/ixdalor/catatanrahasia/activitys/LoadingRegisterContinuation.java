/*
 * Continues after a task by calling LoadingRegister.saveAccount and returning null; it never reads
 * the task, so it does not check whether that task failed.
 */
package ixdalor.catatanrahasia.activitys;

import bolts.Continuation;
import bolts.Task;

class LoadingRegisterContinuation implements Continuation<Object, Object> {
    final LoadingRegister loadingRegister;
    LoadingRegisterContinuation( LoadingRegister loadingRegister) {
        this.loadingRegister = loadingRegister;
    }

    @Override
    public Object then ( Task<Object> task ) {
        loadingRegister.saveAccount();
        return null;
    }
}
