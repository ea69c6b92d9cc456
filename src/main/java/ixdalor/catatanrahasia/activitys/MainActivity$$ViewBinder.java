/*
 * Looks up the main screen's toolbar, note list, placeholder view and empty-list text by id,
 * stores them in a MainActivity, and nulls them on unbind. MainActivity.onCreate binds before
 * calling registerForContextMenu on viewumpan, which needs that field set.
 */
package ixdalor.catatanrahasia.activitys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import ixdalor.catatanrahasia.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbars'");
    target.toolbars = finder.castView(view, R.id.toolbar, "field 'toolbars'");
    view = finder.findRequiredView(source, R.id.list_daftarcatatan, "field 'listviewcatatan'");
    target.listviewcatatan = finder.castView(view, R.id.list_daftarcatatan, "field 'listviewcatatan'");
    view = finder.findRequiredView(source, R.id.viewumpan, "field 'viewumpan'");
    // viewumpan is declared as a plain View, so it is stored without castView.
    target.viewumpan = view;
    view = finder.findRequiredView(source, R.id.tekstanpadata, "field 'tekstanpadata'");
    target.tekstanpadata = finder.castView(view, R.id.tekstanpadata, "field 'tekstanpadata'");
  }

  @Override public void unbind(T target) {
    target.toolbars = null;
    target.listviewcatatan = null;
    target.viewumpan = null;
    target.tekstanpadata = null;
  }
}
