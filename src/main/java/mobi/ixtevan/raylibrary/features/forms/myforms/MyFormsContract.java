/*
 * Defines the two sides of the my-forms screen: the View exposes list, paging and mode hooks, and
 * the Presenter fetches pages and tracks the tab filter.
 */
package mobi.ixtevan.raylibrary.features.forms.myforms;

import android.app.Activity;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.object.Feature;

public interface MyFormsContract {
    interface View {
        void resetValues();
        void setFormsAdapter();
        void setForms(Object result, String valueSearch);

        void checkReceivedLayout();

        Feature getFeature();

        boolean isReceived();

        Activity getActivity();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * valueSearch is handed back to setForms with the response; isSilent marks background page
         * loads.
         */
        void getSubmittedList(final String valueSearch, int currentPage, boolean isSilent);

        void onTabChanged(int position);
    }
}
