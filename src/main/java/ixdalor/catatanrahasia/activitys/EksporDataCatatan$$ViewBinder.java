/*
 * Binds the four views of EksporDataCatatan to its fields by resource id and releases them again.
 * bind looks up each required view in source and casts it to the field's type. unbind sets the
 * same four fields back to null, so the activity no longer holds those views.
 */
package ixdalor.catatanrahasia.activitys;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import ixdalor.catatanrahasia.R;

public class EksporDataCatatan$$ViewBinder<T extends EksporDataCatatan> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field name if the layout has no view with that
        // id, so every id here must exist in the layout the activity sets before binding.
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field \'mToolbar\'"), R.id.toolbar, "field \'mToolbar\'");
        target.mSpinnerMode = finder.castView(finder.findRequiredView(source, R.id.spin_modekespor, "field \'mSpinnerMode\'"), R.id.spin_modekespor, "field \'mSpinnerMode\'");
        target.mTextViewDeskripsi = finder.castView(finder.findRequiredView(source, R.id.teks_penjelasanmodeekspor,
                "field \'mTextViewDeskripsi\'"), R.id.teks_penjelasanmodeekspor, "field \'mTextViewDeskripsi\'");
        target.mButtonEkspor = finder.castView(finder.findRequiredView(source, R.id.tombol_eksporcatatan, "field \'mButtonEkspor\'"),
                R.id.tombol_eksporcatatan, "field \'mButtonEkspor\'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mSpinnerMode = null;
        target.mTextViewDeskripsi = null;
        target.mButtonEkspor = null;
    }
}
