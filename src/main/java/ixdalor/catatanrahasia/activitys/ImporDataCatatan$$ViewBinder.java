/*
 * Binds the toolbar, text field, convert button and clear button of ImporDataCatatan to its fields
 * by resource id, and clears them in unbind. Each view is required, and a missing or wrongly typed
 * view fails with the quoted field name.
 */
package ixdalor.catatanrahasia.activitys;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import ixdalor.catatanrahasia.R;

public class ImporDataCatatan$$ViewBinder<T extends ImporDataCatatan> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field \'mToolbar\'"), R.id.toolbar, "field \'mToolbar\'");
        // The field is found by edit_hasilekspor, the same id EksporDataHasil binds, so the import
        // layout must also use that id for its text field.
        target.mEditTextTeksAcak = finder.castView(finder.findRequiredView(source, R.id.edit_hasilekspor, "field \'mEditTextTeksAcak\'"), R.id.edit_hasilekspor, "field \'mEditTextTeksAcak\'");
        target.mButtonKonversi = finder.castView(finder.findRequiredView(source, R.id.tombol_mulaiimpor, "field \'mButtonKonversi\'"), R.id.tombol_mulaiimpor, "field \'mButtonKonversi\'");
        target.mButtonBersihkan = finder.castView(finder.findRequiredView(source,
                R.id.tombol_bersihkan, "field \'mButtonBersihkan\'"), R.id.tombol_bersihkan, "field \'mButtonBersihkan\'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mEditTextTeksAcak = null;
        target.mButtonKonversi = null;
        target.mButtonBersihkan = null;
    }
}
