/*
 * Pairs a categories view with its presenter. The presenter loads form categories for a feature
 * and a search text, then returns them through onCategoriesSuccess along with that text.
 */
package mobi.ixtevan.raylibrary.features.forms.formscategories;

import android.app.Activity;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.comm.handlers.CategoriesHandler;
import mobi.ixtevan.raylibrary.object.Feature;

public interface FormsCategoriesContract {

    interface View {
        void onCategoriesSuccess(CategoriesHandler categoriesHandler, String value);
        Activity getActivity();
    }

    interface Presenter extends BasePresenter<View> {
        void getFormsCategories(Feature feature, final String value);
    }
}
