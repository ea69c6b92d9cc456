/*
 * Runs MainActivity.deleteSelectedNotes as a task body and returns null, so the outcome is
 * reported through MainActivity fields such as deleteSucceeded.
 */
package ixdalor.catatanrahasia.activitys;

import java.util.concurrent.Callable;

class MainDeleteCallable implements Callable<Object> {
    final MainActivity mainActivity;
    MainDeleteCallable( MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Object call () {
        mainActivity.deleteSelectedNotes();
        return null;
    }
}
