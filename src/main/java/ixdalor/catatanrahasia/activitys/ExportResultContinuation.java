/*
 * Handles the export task's text result. A usable text is stored in the shared NoteShareHelper and
 * exportDoneRunnable is scheduled. Otherwise the user sees an error toast and progress ends.
 */
package ixdalor.catatanrahasia.activitys;

import android.os.Handler;
import android.widget.Toast;

import bolts.Continuation;
import bolts.Task;

import ixdalor.catatanrahasia.model.NoteShareHelper;

class ExportResultContinuation implements Continuation<String, Object> {

    final EksporDataCatatan eksporCatatan;

    ExportResultContinuation(EksporDataCatatan catatan) {
        this.eksporCatatan = catatan;
    }

    @Override
    public Object then(Task<String> task) {
        String hasilExport = task.getResult();
        // Length above 1 counts as success, so an empty result "" or a single character such as
        // "x" takes the failure branch.
        if (hasilExport.length() > 1) {
            NoteShareHelper.getInstance().setExportText(hasilExport);
            // The text is stored before the delayed post, so it is already in NoteShareHelper when
            // the runnable runs 1000 ms later.
            new Handler().postDelayed(eksporCatatan.exportDoneRunnable, 1000);
        } else {
            Toast.makeText(eksporCatatan, "Gagal mengekspor data, terjadi masalah sesuatu",
                    Toast.LENGTH_SHORT).show();
            eksporCatatan.progressDialog.dismiss();
        }
        return null;
    }
}
