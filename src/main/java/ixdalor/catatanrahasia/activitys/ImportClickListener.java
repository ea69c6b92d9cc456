/*
 * Click handler for the import screen's two buttons. It hides the keyboard, then either starts the
 * import or empties the text field, depending on the clicked view's id.
 */
package ixdalor.catatanrahasia.activitys;

import android.view.View;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.backup.ActivityUtils;

class ImportClickListener implements View.OnClickListener {

    final ImporDataCatatan imporCatatan;

    ImportClickListener(ImporDataCatatan catatan) {
        this.imporCatatan = catatan;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.hideKeyboard(imporCatatan, v);
        // A view with any other id only gets its keyboard hidden.
        switch (v.getId()) {
            case R.id.tombol_mulaiimpor:
                imporCatatan.importText();
                break;

            case R.id.tombol_bersihkan:
                imporCatatan.mEditTextTeksAcak.setText("");
                break;
        }
    }
}
