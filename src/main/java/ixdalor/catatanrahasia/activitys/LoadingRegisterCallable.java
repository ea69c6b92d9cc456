/*
 * Derives encryptionKey from the register screen's password through noteBackup.hashSha1 in the
 * background, writing the result into the shared LoadingRegister field and returning null.
 */
package ixdalor.catatanrahasia.activitys;

import java.util.concurrent.Callable;

class LoadingRegisterCallable implements Callable<Object> {
    final LoadingRegister loadingRegister;
    LoadingRegisterCallable( LoadingRegister loadingRegister) {
        this.loadingRegister = loadingRegister;
    }

    @Override
    public Object call () {
        loadingRegister.encryptionKey = loadingRegister.noteBackup.hashSha1(loadingRegister.password);
        return null;
    }
}
