/*
 * Binds the toolbar, result text field, copy button and share button of EksporDataHasil to its
 * fields by resource id. bind requires every view to be present in source and of the field's type,
 * and fails with the quoted field name otherwise. unbind clears all four fields.
 */
package ixdalor.catatanrahasia.activitys;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import ixdalor.catatanrahasia.R;

public class EksporDataHasil$$ViewBinder<T extends EksporDataHasil> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field \'mToolbar\'"), R.id.toolbar, "field \'mToolbar\'");
        target.mEditTextHasil = finder.castView(finder.findRequiredView(source, R.id.edit_hasilekspor, "field \'mEditTextHasil\'"), R.id.edit_hasilekspor, "field \'mEditTextHasil\'");
        target.mButtonSalin = finder.castView(finder.findRequiredView(source, R.id.tombol_salinhasil, "field \'mButtonSalin\'"), R.id.tombol_salinhasil, "field \'mButtonSalin\'");
        target.mButtonBagikan = finder.castView(finder.findRequiredView(source, R.id.tombolbagikan, "field \'mButtonBagikan\'"), R.id.tombolbagikan, "field \'mButtonBagikan\'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mEditTextHasil = null;
        target.mButtonSalin = null;
        target.mButtonBagikan = null;
    }
}
