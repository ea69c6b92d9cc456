/*
 * Item click listener that keeps a MainActivity reference but does nothing on click, so taps on
 * rows have no effect.
 */
package ixdalor.catatanrahasia.activitys;

import android.view.View;
import android.widget.AdapterView;

class MainEmptyItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity mainActivity ;

    MainEmptyItemClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onItemClick ( AdapterView<?> adapterView, View view, int i, long l ) {

    }
}
