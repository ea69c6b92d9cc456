/*
 * Binds the registration screen's toolbar, username, password and confirmation fields and the
 * create button from the layout into the matching fields of a LoadingRegister, and clears them on
 * unbind. Each view is looked up by id with findRequiredView and then cast to the field's type
 * with castView. LoadingRegister.onCreate binds right after setContentView, before it sets the
 * toolbar and the button listener.
 */
package ixdalor.catatanrahasia.activitys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import ixdalor.catatanrahasia.R;

public class LoadingRegister$$ViewBinder<T extends LoadingRegister> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is missing from the source, so
    // a layout lacking a view stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_username, "field 'mEditText_namapengguna'");
    target.mEditText_namapengguna = finder.castView(view, R.id.edit_username, "field 'mEditText_namapengguna'");
    view = finder.findRequiredView(source, R.id.edit_password, "field 'mEditText_passwords'");
    target.mEditText_passwords = finder.castView(view, R.id.edit_password, "field 'mEditText_passwords'");
    view = finder.findRequiredView(source, R.id.edit_passwordkonfirmasi, "field 'mEditText_passwordkonfirmasi'");
    target.mEditText_passwordkonfirmasi = finder.castView(view, R.id.edit_passwordkonfirmasi, "field 'mEditText_passwordkonfirmasi'");
    view = finder.findRequiredView(source, R.id.tombol_buatpengamanan, "field 'mButton_buatpengaman'");
    target.mButton_buatpengaman = finder.castView(view, R.id.tombol_buatpengamanan, "field 'mButton_buatpengaman'");
  }

  /**
   * Nulls the same five fields that bind set.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mEditText_namapengguna = null;
    target.mEditText_passwords = null;
    target.mEditText_passwordkonfirmasi = null;
    target.mButton_buatpengaman = null;
  }
}
