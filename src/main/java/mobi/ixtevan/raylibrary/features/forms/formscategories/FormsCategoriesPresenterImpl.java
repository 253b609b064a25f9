/*
 * Loads form categories for the active domain and a feature through a Petition request, passing
 * the search text along. On success the result is cast to CategoriesHandler and handed to the
 * bound view. The fromCache flag is ignored, so cached and fresh replies are treated alike.
 * onViewAttached must come first, since the request takes its activity from the view.
 */
package mobi.ixtevan.raylibrary.features.forms.formscategories;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.CategoriesHandler;
import mobi.ixtevan.raylibrary.object.Feature;

public class FormsCategoriesPresenterImpl implements FormsCategoriesContract.Presenter {

    private FormsCategoriesContract.View view;

    @Override
    public void onViewAttached(FormsCategoriesContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewStopped() {

    }

    @Override
    public void getFormsCategories(Feature feature, final String value) {
        String domainId = DomainManager.getActiveDomainId();
        Petition.getFormsByCategories(
                view.getActivity(), domainId, feature.getId(), feature.getName(), value
        ).setPetitionListener(new PetitionListener(view.getActivity())
        {
            @Override
            public void onSuccessful(Object object, boolean fromCache) {
                // The captured value tells the view which search produced this reply.
                FormsCategoriesPresenterImpl.this.view.onCategoriesSuccess((CategoriesHandler) object, value);
            }
        }).run();
    }
}
