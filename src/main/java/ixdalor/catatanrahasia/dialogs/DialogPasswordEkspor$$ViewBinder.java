/*
 * Connects the single password field of the export dialog layout to mEditText and nulls it on
 * unbind. The lookup fails with the quoted field name if the id is absent.
 */
package ixdalor.catatanrahasia.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import ixdalor.catatanrahasia.R;

public class DialogPasswordEkspor$$ViewBinder<T extends DialogPasswordEkspor> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_katasandi, "field 'mEditText'");
    target.mEditText = finder.<EditText>castView(view, R.id.edit_katasandi, "field 'mEditText'");
  }

  @Override public void unbind(T target) {
    target.mEditText = null;
  }
}
