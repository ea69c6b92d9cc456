/*
 * Binds the views of SuntingCatatan for ButterKnife. bind looks up each of the four required views
 * by id in source, casts it to the field's type and assigns it to the matching field.
 * findRequiredView fails when an id is absent, and its message names the field. unbind sets the
 * same four fields back to null.
 */
package ixdalor.catatanrahasia.activitys;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SuntingCatatan$$ViewBinder<T extends SuntingCatatan> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, ixdalor.catatanrahasia.R.id.toolbar, "field 'toolbars'");
    target.toolbars = finder.castView(view, ixdalor.catatanrahasia.R.id.toolbar, "field 'toolbars'");
    view = finder.findRequiredView(source, ixdalor.catatanrahasia.R.id.edit_judulcatatan, "field 'editjudul'");
    target.editjudul = finder.castView(view, ixdalor.catatanrahasia.R.id.edit_judulcatatan, "field 'editjudul'");
    view = finder.findRequiredView(source, ixdalor.catatanrahasia.R.id.edit_isicatatan, "field 'editisi'");
    target.editisi = finder.castView(view, ixdalor.catatanrahasia.R.id.edit_isicatatan, "field 'editisi'");
    view = finder.findRequiredView(source, ixdalor.catatanrahasia.R.id.layout_teks_katasandi, "field 'mLinearLayoutKataSandiStatus'");
    target.mLinearLayoutKataSandiStatus = finder.castView(view, ixdalor.catatanrahasia.R.id.layout_teks_katasandi, "field 'mLinearLayoutKataSandiStatus'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the bound views after unbinding.
    target.toolbars = null;
    target.editjudul = null;
    target.editisi = null;
    target.mLinearLayoutKataSandiStatus = null;
  }
}
