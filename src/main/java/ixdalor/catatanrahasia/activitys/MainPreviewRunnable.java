/*
 * Wraps MainActivity.showNotePreviewDialog in a Runnable, so the call can be passed wherever a
 * Runnable is expected.
 */
package ixdalor.catatanrahasia.activitys;

class MainPreviewRunnable implements Runnable {
    final MainActivity mainActivity;
    MainPreviewRunnable ( MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run () {
        mainActivity.showNotePreviewDialog();
    }
}
