/*
 * ButterKnife view binder for LoadingLogin. bind looks up the two text fields and two buttons in
 * the given source by resource id, casts each one and stores it on the target activity. unbind
 * sets the same four fields back to null.
 */
package ixdalor.catatanrahasia.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import ixdalor.catatanrahasia.R;

public class LoadingLogin$$ViewBinder<T extends LoadingLogin> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so every
    // one of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.edit_username, "field 'mEditTextNamaPengguna'");
    target.mEditTextNamaPengguna = finder.castView(view, R.id.edit_username, "field 'mEditTextNamaPengguna'");
    view = finder.findRequiredView(source, R.id.edit_password, "field 'mEditTextPassword'");
    target.mEditTextPassword = finder.castView(view, R.id.edit_password, "field 'mEditTextPassword'");
    view = finder.findRequiredView(source, R.id.tombol_masuk, "field 'tombol_masuk'");
    target.tombol_masuk = finder.castView(view, R.id.tombol_masuk, "field 'tombol_masuk'");
    view = finder.findRequiredView(source, R.id.tombol_lupakatakunci, "field 'tombol_lupapassword'");
    target.tombol_lupapassword = finder.castView(view, R.id.tombol_lupakatakunci, "field 'tombol_lupapassword'");
  }

  @Override public void unbind(final T target) {
    // After this the activity no longer holds any of the four views.
    target.mEditTextNamaPengguna = null;
    target.mEditTextPassword = null;
    target.tombol_masuk = null;
    target.tombol_lupapassword = null;
  }
}
