/*
 * Response holder for one visit-management settings object, set in the constructor and returned by
 * its getter; the field has no setter.
 */
package mobi.ixtevan.raylibrary.data.api.responses.visitor_management;

import mobi.ixtevan.raylibrary.data.api.model.visitor_management.VisitManagementSettings;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class VisitManagementSettingsApiResponse implements ApiResponse {
    private VisitManagementSettings settings;

    public VisitManagementSettingsApiResponse(VisitManagementSettings settings) {
        this.settings = settings;
    }

    public VisitManagementSettings getSettings() {
        return settings;
    }
}
