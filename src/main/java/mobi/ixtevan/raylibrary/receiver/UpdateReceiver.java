/*
 * Broadcast receiver that, when no domains are stored yet, fetches the user's domains from the
 * server, stores them, and then loads features and home categories for the active domain. The flow
 * is a chain of two asynchronous petitions: onReceive keeps the context in a field so the later
 * callbacks can show toasts and build requests, the domains callback hands a non-empty list to
 * setDomains, and only a successful store leads on to getFeaturesAndCategories. Network and server
 * failures in either step surface as long toasts, while request errors on the first step fall
 * through to the base listener.
 */
package mobi.ixtevan.raylibrary.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Map;

import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.mockframework.MockFooPetition;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionSilentListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.DomainsHandler;
import mobi.ixtevan.raylibrary.comm.handlers.FeaturesListHandler;
import mobi.ixtevan.raylibrary.features.attendance.settings.AttendanceSettings;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.utils.S;

public class UpdateReceiver extends BroadcastReceiver
{
    /**
     * Kept from the last onReceive so the asynchronous callbacks below can build toasts and
     * petitions after onReceive has returned.
     */
    Context mContext;
    @Override
    public void onReceive(Context context, Intent intent) {
        mContext=context;
        // Only an empty stored domain list triggers the fetch; a broadcast arriving once domains
        // exist does nothing.
        if (S.prefs.getDomains().isEmpty())
        {
            getUserDomains();
        }
    }

    public void getUserDomains(){
        Petition.getUserDomains(mContext).setPetitionListener(new PetitionSilentListener(null) {
            @Override
            public void onSuccessful(Object handler, final boolean fromCache) {
                DomainsHandler domainsHandler = (DomainsHandler) handler;
                final ArrayList<Domain> domains = domainsHandler.getDomains();

                // A null or empty list leaves the stored domains untouched and skips the features
                // request entirely.
                if (domains != null && domains.size() > 0) {
                    setDomains(domains);
                }
            }

            @Override
            public void onFailed() {
                super.onFailed();
                Toast.makeText(mContext,R.string.server_error,Toast.LENGTH_LONG).show();
            }

            @Override
            public void onConnectionNotAvailable(Inquiry<String> currentInquiry) {
                super.onConnectionNotAvailable(currentInquiry);
                Toast.makeText(mContext, R.string.there_is_no_internet_connection, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRequestError(Inquiry<String> failedRequest) {
                super.onRequestError(failedRequest);
            }
        }).run();
    }

    private void setDomains(final ArrayList<Domain> domains) {
        // The features request reads the active domain, so it runs only when storing reports
        // success.
        if (DomainManager.storeDomains(domains)) {
            getFeaturesAndCategories();
        }
    }
    public void getFeaturesAndCategories() {
        // Captured once and changed in place by the callback, so the handler's features,
        // categories, payment flags and the domain update all apply to this same Domain object.
        final Domain activeDomain = DomainManager.getActiveDomain();
        MockFooPetition thePetition =
                Petition.getFeaturesList(mContext, activeDomain).setPetitionListener(new PetitionSilentListener(null) {
                    @Override
                    public void onSuccessful(Object handler, final boolean fromCache) {
                        FeaturesListHandler featLstHandler = (FeaturesListHandler) handler;
                        activeDomain.setFeatures(featLstHandler.getFeatures());
                        activeDomain.setHomeCategories(featLstHandler.getCategories());
                        activeDomain.setHasPaymentGateway(featLstHandler.hasPaymentGateway());
                        activeDomain.setHasGooglePay(featLstHandler.hasGooglePay());
                        DomainManager.updateDomain(activeDomain);

                        AttendanceSettings attendanceSettings = featLstHandler.getAttendanceSettings();
                        if (attendanceSettings != null)
                        {
                            // Read, modify and write back of the whole per-domain map: the
                            // settings are keyed by the domain id the handler reports, replacing
                            // any earlier entry for that domain; a null settings object leaves the
                            // map as it was.
                            Map<String, AttendanceSettings> domainsAttendanceSettings = S.prefs.getDomainsAttendanceSettings();
                            domainsAttendanceSettings.put(featLstHandler.getDomainId(),attendanceSettings);
                            S.prefs.setDomainsAttendanceSettings(domainsAttendanceSettings);
                        }
                        DomainManager.updateDomain(activeDomain);
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        Toast.makeText(mContext,R.string.server_error,Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onConnectionNotAvailable(Inquiry<String> currentInquiry) {
                        super.onConnectionNotAvailable(currentInquiry);
                        Toast.makeText(mContext, R.string.there_is_no_internet_connection, Toast.LENGTH_LONG).show();
                    }
                });
        // Caching is switched on for this request before it is run; the domains request above runs
        // without this setting.
        thePetition.setShouldCache(true, true);
        thePetition.run();
    }
}
