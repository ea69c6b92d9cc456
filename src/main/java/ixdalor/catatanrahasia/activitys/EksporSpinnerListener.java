package ixdalor.catatanrahasia.activitys;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the description text and isEncrypted in step with the spinner selection.
 */
class EksporSpinnerListener implements AdapterView.OnItemSelectedListener {
    final EksporDataCatatan eksporActivity;
    EksporSpinnerListener( EksporDataCatatan eksporActivity) {
        this.eksporActivity = eksporActivity;
    }

    @Override
    public void onItemSelected ( AdapterView<?> adapterView, View view, int i, long l ) {
        // Index i reads modeDescriptions, so that array must follow the spinner entry order.
        String modeKet = eksporActivity.modeDescriptions[i];
        eksporActivity.mTextViewDeskripsi.setText(modeKet);
        // Position 0 clears isEncrypted and any other position sets it.
        if ( i == 0 ) {
            eksporActivity.isEncrypted = false;
        } else {
            eksporActivity.isEncrypted = true;
        }
    }

    @Override
    public void onNothingSelected ( AdapterView<?> adapterView ) {

    }
}
