/*
 * Callable that builds a fresh ModelCatatan from the editor's title, body, password fields and
 * idCatatan, then returns that note as encrypted JSON from noteBackup. As a side effect, it leaves
 * the new model in sunting.catatanModel.
 */
package ixdalor.catatanrahasia.activitys;

import ixdalor.catatanrahasia.modeldata.ModelCatatan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class EncryptNoteCallable implements Callable {

    final SuntingCatatan sunting;

    EncryptNoteCallable(SuntingCatatan catatan) {
        this.sunting = catatan;
    }

    public String encryptNote() {
        sunting.catatanModel = new ModelCatatan();

        sunting.catatanModel.setStatushapus(false);
        sunting.catatanModel.setStatuskunci(sunting.katasandiAktif);
        sunting.catatanModel.setNamacatatan(sunting.judul);
        sunting.catatanModel.setIsicatatan(sunting.isi);
        sunting.catatanModel.setPasswordcatatan(sunting.katasandi);
        // The note's id value is stored in its date field.
        sunting.catatanModel.setTanggalcatatan(sunting.idCatatan);

        // toEncryptedJson takes a list, so the single note goes in a one-element list.
        List catatans = new ArrayList();
        catatans.add(sunting.catatanModel);

        return sunting.noteBackup.toEncryptedJson(catatans);
    }

    @Override
    public Object call() {
        return encryptNote();
    }
}
