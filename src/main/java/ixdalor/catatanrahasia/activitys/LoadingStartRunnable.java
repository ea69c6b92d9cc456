/*
 * Moves on from the Loading screen: it starts nextIntent, then finishes Loading so that Loading
 * leaves the back stack.
 */
package ixdalor.catatanrahasia.activitys;

class LoadingStartRunnable implements Runnable {

    final Loading loading;

    LoadingStartRunnable(Loading loading) {
        this.loading = loading;
    }

    @Override
    public void run() {
        loading.startActivity(loading.nextIntent);
        loading.finish();
    }
}
