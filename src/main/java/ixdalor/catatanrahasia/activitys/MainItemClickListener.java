/*
 * Handles a tap on a note row by recording the position and that note's stored password in
 * MainActivity. It then opens the password prompt for a locked note or the preview dialog
 * otherwise. Any exception, such as an index outside noteResults, is printed and the tap is
 * dropped.
 */
package ixdalor.catatanrahasia.activitys;

import android.view.View;
import android.widget.AdapterView;

import ixdalor.catatanrahasia.model.NoteRecord;

class MainItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity mainActivity;
    MainItemClickListener( MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onItemClick ( AdapterView<?> adapterView, View view, int i, long l ) {
        try {
            // This is set before the lookup, so selectedPosition changes even when get(i) throws.
            mainActivity.selectedPosition = i;
            NoteRecord noteRecord = mainActivity.noteResults.get(i);
            boolean locked = noteRecord.isLocked();
            mainActivity.storedPassword = noteRecord.getPassword();
            if ( locked ) {
                mainActivity.showPasswordDialog();
            } else {
                mainActivity.showNotePreviewDialog();
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }
}
