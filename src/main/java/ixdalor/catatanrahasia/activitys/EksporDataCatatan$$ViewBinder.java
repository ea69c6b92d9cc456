package ixdalor.catatanrahasia.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import ixdalor.catatanrahasia.R;

public class EksporDataCatatan$$ViewBinder<T extends EksporDataCatatan> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field \'mToolbar\'"), R.id.toolbar, "field \'mToolbar\'");
        target.mSpinnerMode = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.spin_modekespor, "field \'mSpinnerMode\'"), R.id.spin_modekespor, "field \'mSpinnerMode\'");
        target.mTextViewDeskripsi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.teks_penjelasanmodeekspor,
                "field \'mTextViewDeskripsi\'"), R.id.teks_penjelasanmodeekspor, "field \'mTextViewDeskripsi\'");
        target.mButtonBuatCatatan = (Button) finder.castView((View) finder.findRequiredView(source, R.id.tombol_eksporcatatan, "field \'mButtonBuatCatatan\'"),
                R.id.tombol_eksporcatatan, "field \'mButtonBuatCatatan\'");
    }

    /**
     * Nulls the same four fields that bind set, so the views are no longer referenced.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mSpinnerMode = null;
        target.mTextViewDeskripsi = null;
        target.mButtonBuatCatatan = null;
    }
}
