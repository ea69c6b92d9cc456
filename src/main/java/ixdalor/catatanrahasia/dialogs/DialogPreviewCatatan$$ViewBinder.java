/*
 * ButterKnife binder for DialogPreviewCatatan. bind looks up three TextViews by id in the inflated
 * view and stores them in the fragment's fields, and unbind clears those fields again.
 */
package ixdalor.catatanrahasia.dialogs;

import android.view.View;

import butterknife.ButterKnife;

import ixdalor.catatanrahasia.R;

public class DialogPreviewCatatan$$ViewBinder<T extends DialogPreviewCatatan> implements
		ButterKnife.ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with an error naming the quoted field if no view has this id.
		// castView then casts the found view to the field's type.
		view = finder.findRequiredView(source, R.id.teksjudulcatatan, "field 'teksnamacatatan'");
		target.teksnamacatatan = finder.castView(view, R.id.teksjudulcatatan, "field 'teksnamacatatan'");
		view = finder.findRequiredView(source, R.id.teks_isicatatan, "field 'teksisicatatan'");
		target.teksisicatatan = finder.castView(view, R.id.teks_isicatatan, "field 'teksisicatatan'");
		view = finder.findRequiredView(source, R.id.teks_tanggalcatatan, "field 'teksTanggalcatatan'");
		target.teksTanggalcatatan = finder.castView(view, R.id.teks_tanggalcatatan, "field 'teksTanggalcatatan'");
	}

	@Override public void unbind(T target) {
		// Nulling the fields lets the fragment drop its view references once its view is gone.
		target.teksnamacatatan = null;
		target.teksisicatatan = null;
		target.teksTanggalcatatan = null;
	}
}
