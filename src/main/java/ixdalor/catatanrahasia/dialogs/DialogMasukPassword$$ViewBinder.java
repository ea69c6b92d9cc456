/*
 * Connects the password EditText in the inflated layout to the dialog's field on bind and clears
 * that field on unbind. findRequiredView fails when the layout lacks the id, and the quoted text
 * names the field in that error.
 */
package ixdalor.catatanrahasia.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import ixdalor.catatanrahasia.R;

public class DialogMasukPassword$$ViewBinder<T extends DialogMasukPassword> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_katasandi, "field 'editkatasandi'");
    target.editkatasandi = finder.<EditText>castView(view, R.id.edit_katasandi, "field 'editkatasandi'");
  }

  @Override public void unbind(T target) {
    target.editkatasandi = null;
  }
}
