package mobi.ixtevan.raylibrary.comm;

import android.content.Context;

import mobi.ixtevan.http.Request;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.comm.handlers.CategoriesHandler;
import mobi.ixtevan.raylibrary.object.Dues;

/**
 * Legacy requests of the dues list screen, in the form of {@link Petition}'s own: paths under the
 * legacy base MAIN/api/v1/, reads as GET with query parameters, null parameters left out, and the
 * reply parsed by the comm/handlers class the screen reads.
 */
public class DuesPetition extends Petition {

    public DuesPetition(String url, MockBaseHandler handler, int type) {
        super(url, handler, type);
    }

    private static DuesPetition query(Context context, String path, MockBaseHandler handler) {
        if (context != null) {
            prepare(context);
        } else if (App.mContext != null) {
            prepare(App.mContext);
        }
        return new DuesPetition(base(path), handler, Request.TYPE_GET);
    }

    /**
     * Adds a parameter unless it is null.
     */
    private DuesPetition with(String key, Object value) {
        if (value != null) {
            addParam(key, value);
        }
        return this;
    }

    /**
     * The user's dues grouped by category: reply response.categories[] (each {title, subtitle,
     * items[] of dues}) with the totals response.total_due, total_upcoming, total_paid,
     * total_overdue and response.currency{name, symbol}, read by CategoriesHandler(Dues.class).
     */
    public static DuesPetition getDuesCategories(Context context, String domainId) {
        return query(context, "Dues/GetDues", new CategoriesHandler(Dues.class))
                .with("domain_id", domainId);
    }
}
