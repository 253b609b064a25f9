/*
 * Receives what the filter screen produces: either a map of chosen parameters or a signal that the
 * filter was cleared.
 */
package mobi.ixtevan.raylibrary.common.searchfilter.ui;

import java.util.Map;

public interface SearchFilterCallback {

    void onSearchForParams(Map<String, String> params);

    void onFilterCleared();
}
