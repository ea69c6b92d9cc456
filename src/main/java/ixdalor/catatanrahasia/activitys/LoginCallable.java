/*
 * Callable that hashes the typed password with noteBackup.hashSha1 and stores the hash in
 * sessionKey. The task result is always null.
 */
package ixdalor.catatanrahasia.activitys;

import java.util.concurrent.Callable;

class LoginCallable implements Callable<Object> {

    final LoadingLogin loadingLogin;

    LoginCallable(LoadingLogin login) {
        this.loadingLogin = login;
    }

    @Override
    public Object call() {
        loadingLogin.sessionKey = loadingLogin.noteBackup.hashSha1(loadingLogin.passwordInput);
        return null;
    }
}
