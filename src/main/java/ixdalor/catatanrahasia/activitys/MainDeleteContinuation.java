/*
 * Finishes a note deletion: it dismisses progressDialog, reloads the list through refreshNoteList,
 * and shows a success or failure toast chosen by MainActivity.deleteSucceeded.
 */
package ixdalor.catatanrahasia.activitys;

import android.widget.Toast;

import bolts.Continuation;
import bolts.Task;

import ixdalor.catatanrahasia.R;

class MainDeleteContinuation implements Continuation<Object, Object> {
    final MainActivity mainActivity;
    MainDeleteContinuation( MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Object then ( Task<Object> task ) {
        mainActivity.progressDialog.dismiss();
        mainActivity.refreshNoteList();
        if ( mainActivity.deleteSucceeded ) {
            Toast.makeText(mainActivity, R.string.toasthapuspilih, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mainActivity, R.string.toastgagalhapusdatakunci, Toast.LENGTH_SHORT).show();
        }

        // Resetting the flag means the next deletion reports success only if it sets
        // deleteSucceeded to true again.
        mainActivity.deleteSucceeded = false;

        return null;
    }
}
