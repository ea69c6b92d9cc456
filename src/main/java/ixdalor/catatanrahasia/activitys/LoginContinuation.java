/*
 * Continuation that ignores its task's result and calls loginWithRealm, so any input that call
 * needs must already be stored in LoadingLogin fields.
 */
package ixdalor.catatanrahasia.activitys;

import bolts.Continuation;
import bolts.Task;

class LoginContinuation implements Continuation<Object, Object> {

    final LoadingLogin loadingLogin;

    LoginContinuation(LoadingLogin login) {
        this.loadingLogin = login;
    }

    @Override
    public Object then(Task<Object> task) {
        loadingLogin.loginWithRealm();
        return null;
    }
}
