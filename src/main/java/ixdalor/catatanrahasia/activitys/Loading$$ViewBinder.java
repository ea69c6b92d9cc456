/*
 * Binds the splash ImageView of Loading to its gambarsplashers field by resource id, failing if it
 * is missing, and nulls the field in unbind.
 */
package ixdalor.catatanrahasia.activitys;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import ixdalor.catatanrahasia.R;

public class Loading$$ViewBinder<T extends Loading> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.gambarsplashers = finder.castView(finder.findRequiredView(source, R.id.gambarsplashs, "field \'gambarsplashers\'"), R.id.gambarsplashs, "field \'gambarsplashers\'");
    }

    @Override
    public void unbind(T target) {
        target.gambarsplashers = null;
    }
}
