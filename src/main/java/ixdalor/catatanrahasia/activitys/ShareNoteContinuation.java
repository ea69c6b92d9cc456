/*
 * Handles the text produced for sharing a note from SuntingCatatan. Text longer than one character
 * is stored in NoteShareHelper, and openResultRunnable is posted 1800 ms later. Anything shorter
 * shows an error toast and closes progress.
 */
package ixdalor.catatanrahasia.activitys;

import android.os.Handler;
import android.widget.Toast;

import bolts.Continuation;
import bolts.Task;

import ixdalor.catatanrahasia.model.NoteShareHelper;

class ShareNoteContinuation implements Continuation<String, Object> {

    final SuntingCatatan sunting;

    ShareNoteContinuation(SuntingCatatan catatan) {
        this.sunting = catatan;
    }

    @Override
    public Object then(Task<String> task) {
        String hasil = task.getResult();
        // For example, "" or "a" fails this check, while "ab" passes.
        if (hasil.length() > 1) {
            NoteShareHelper.getInstance().setExportText(hasil);
            new Handler().postDelayed(sunting.openResultRunnable, 1800);
        } else {
            Toast.makeText(sunting, "Gagal membagikan catatan acak", Toast.LENGTH_SHORT).show();
            sunting.progressDialog.dismiss();
        }
        return null;
    }
}
