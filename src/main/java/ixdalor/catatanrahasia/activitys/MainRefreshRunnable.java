package ixdalor.catatanrahasia.activitys;

class MainRefreshRunnable implements Runnable {
    final MainActivity mainActivity;
    MainRefreshRunnable ( MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run () {
        // Opens the note preview dialog when run.
        mainActivity.showNotePreviewDialog();
    }
}
