package mobi.ixtevan.raylibrary.fragment.entity.api;

import java.util.List;

import mobi.ixtevan.raylibrary.object.Entity;

/**
 * Reply of v2/EntityProfiles/Get, read by Gson with snake_case names: the envelope's
 * "response" holds one page of profiles ("entity_profiles"), the banner profiles asked for with
 * the first page ("banner_items"), and the paging fields "current_page", "total" and
 * "has_more".
 */
public class GetEntitiesResponse {

    private Page response;

    public List<Entity> getEntityProfiles() {
        return response != null ? response.entityProfiles : null;
    }

    public List<Entity> getBannerItems() {
        return response != null ? response.bannerItems : null;
    }

    public boolean hasMore() {
        return response != null && response.hasMore;
    }

    /**
     * The page the server sent; the next request asks for the one after it.
     */
    public int getCurrentPage() {
        return response != null ? response.currentPage : 0;
    }

    public int getTotal() {
        return response != null ? response.total : 0;
    }

    private static class Page {
        private List<Entity> entityProfiles;
        private List<Entity> bannerItems;
        private int currentPage;
        private int total;
        private boolean hasMore;
    }
}
