/*
 * Connects the first-entry and repeat password fields of the shared password layout to the edit
 * dialog's fields, and nulls both on unbind. A missing id makes the lookup fail, with the quoted
 * name in the error.
 */
package ixdalor.catatanrahasia.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import ixdalor.catatanrahasia.R;

public class DialogPasswordEdit$$ViewBinder<T extends DialogPasswordEdit> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_passawal, "field 'editpass'");
    target.editpass = finder.<EditText>castView(view, R.id.edit_passawal, "field 'editpass'");
    view = finder.findRequiredView(source, R.id.edit_passulang, "field 'editpassulang'");
    target.editpassulang = finder.<EditText>castView(view, R.id.edit_passulang, "field 'editpassulang'");
  }

  @Override public void unbind(T target) {
    target.editpass = null;
    target.editpassulang = null;
  }
}
