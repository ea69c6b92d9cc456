/*
 * ButterKnife view binder for LoadingLupaPass. bind looks up the toolbar, five text fields and two
 * buttons by resource id, casts each one and stores it on the target. unbind clears all eight
 * fields. The edit_username and edit_password ids, which the login binder also uses, fill the
 * old-username and old-password fields here.
 */
package ixdalor.catatanrahasia.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import ixdalor.catatanrahasia.R;

public class LoadingLupaPass$$ViewBinder<T extends LoadingLupaPass> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every id is required: a layout that lacks one makes binding fail with a message naming the
    // quoted field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_username, "field 'mEditText_namapenggunalama'");
    target.mEditText_namapenggunalama = finder.castView(view, R.id.edit_username, "field 'mEditText_namapenggunalama'");
    view = finder.findRequiredView(source, R.id.edit_password, "field 'mEditText_katakuncilama'");
    target.mEditText_katakuncilama = finder.castView(view, R.id.edit_password, "field 'mEditText_katakuncilama'");
    view = finder.findRequiredView(source, R.id.edit_namapenggunabaru, "field 'mEditText_namapenggunabaru'");
    target.mEditText_namapenggunabaru = finder.castView(view, R.id.edit_namapenggunabaru, "field 'mEditText_namapenggunabaru'");
    view = finder.findRequiredView(source, R.id.edit_katakuncibaru, "field 'mEditText_katakuncibaru'");
    target.mEditText_katakuncibaru = finder.castView(view, R.id.edit_katakuncibaru, "field 'mEditText_katakuncibaru'");
    view = finder.findRequiredView(source, R.id.edit_katakuncibarukonfirm, "field 'mEditText_katakuncibarukonfirm'");
    target.mEditText_katakuncibarukonfirm = finder.castView(view, R.id.edit_katakuncibarukonfirm, "field 'mEditText_katakuncibarukonfirm'");
    view = finder.findRequiredView(source, R.id.tombol_setelulangpass, "field 'tombol_resetulang'");
    target.tombol_resetulang = finder.castView(view, R.id.tombol_setelulangpass, "field 'tombol_resetulang'");
    view = finder.findRequiredView(source, R.id.tombol_batalsetelulang, "field 'tombol_batal'");
    target.tombol_batal = finder.castView(view, R.id.tombol_batalsetelulang, "field 'tombol_batal'");
  }

  @Override public void unbind(final T target) {
    // Clears the same eight references that bind set.
    target.mToolbar = null;
    target.mEditText_namapenggunalama = null;
    target.mEditText_katakuncilama = null;
    target.mEditText_namapenggunabaru = null;
    target.mEditText_katakuncibaru = null;
    target.mEditText_katakuncibarukonfirm = null;
    target.tombol_resetulang = null;
    target.tombol_batal = null;
  }
}
