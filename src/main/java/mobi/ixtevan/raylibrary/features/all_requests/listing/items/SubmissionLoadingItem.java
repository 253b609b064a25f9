package mobi.ixtevan.raylibrary.features.all_requests.listing.items;

/**
 * Row shown at the end of the list while more submissions load; it carries no data.
 */
public class SubmissionLoadingItem extends SubmissionsListItem {

    public SubmissionLoadingItem() {
        setType(Type.LOADER);
    }
}
