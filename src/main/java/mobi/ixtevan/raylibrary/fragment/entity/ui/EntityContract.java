/*
 * Defines the two roles of a paged, searchable entity list: the presenter fetches pages and search
 * results, and the view shows lists, banners, loading, error and tab-count states.
 */
package mobi.ixtevan.raylibrary.fragment.entity.ui;

import androidx.annotation.StringRes;

import java.util.List;

import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.object.Entity;
import mobi.ixtevan.raylibrary.object.Feature;

public interface EntityContract {
    interface View extends BaseApiView {
        Feature getFeature();
        String getFeatureType();
        /**
         * The presenter calls setEntityProfiles for a first page that starts a list and
         * addEntityProfiles for each later page; hasMore is passed to the adapter with either one.
         */
        void setEntityProfiles(List<Entity> entityList, boolean hasMore);
        void addEntityProfiles(List<Entity> entityList, boolean hasMore);
        void setBanners(List<Entity> entityList);
        void setContentLoading();
        void setLoadingComplete();
        void showErrorMsg(@StringRes int msg);
        void setUpperTabLayout(int tabTitle, int count);

    }

    interface Presenter extends BasePresenter<View> {
        void getEntities(String queryString, boolean clearOldList, boolean showLoader);
        void onScrollToBottom();

        void onSearchEntities(String queryString);
        void onSearchCleared();
    }
}
