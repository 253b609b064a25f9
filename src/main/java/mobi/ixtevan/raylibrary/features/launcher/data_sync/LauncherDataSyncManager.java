/*
 * Runs the launcher's chained sync: it fetches the user's domains and stores them, then fetches
 * features and categories for the current domain, then fetches contacts. Each request runs on the
 * io scheduler, and its result is handled on the main thread. Results are reported as local
 * broadcasts through App.mContext. Each later step starts only from the success handler of the
 * step before it, so a failed domain request or a failed store ends the chain. State is kept
 * outside the class, in DomainManager, S.prefs and ContactsStore; isActiveDomainDataAvailable
 * reads it back.
 */
package mobi.ixtevan.raylibrary.features.launcher.data_sync;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorDialogData;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorResponse;
import mobi.ixtevan.raylibrary.data.api.requests.launcher.GetContactListApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.launcher.GetFeaturesAndCategoriesByIdApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.launcher.GetUserDomainsApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.launcher.GetContactListApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.launcher.GetFeaturesAndCategoriesByIdApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.launcher.GetUserDomainsApiResponse;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.HomeCategory;
import mobi.ixtevan.raylibrary.object.User;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.api.ApiUtils;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;

public class LauncherDataSyncManager {

    private static final String TAG = "LauncherDataSyncManager";

    public LauncherDataSyncManager() {

    }

    /**
     * Entry point of the chain; nothing is returned, so callers learn the outcome only from the
     * broadcasts.
     */
    public void syncUserDomains() {

        GetUserDomainsApiAccess getUserDomainsApiAccess = new GetUserDomainsApiAccess();

        Single<ApiResponse> apiCall  = getUserDomainsApiAccess.requestUserDomains();
        apiCall.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<ApiResponse>((response) -> {

                    LogDisplayer.getInstance().displayLogMessage(TAG, "syncUserDomains onSuccess");
                    ArrayList<Domain> arrayDomains = ((GetUserDomainsApiResponse) response).getDomains();

                    handleDomainsReceived(arrayDomains);

                }, (e) -> {
                    LogDisplayer.getInstance().displayLogMessage(TAG, "syncUserDomains onError");

                    // The error's type picks the reaction: BAD_REQUEST and NO_NETWORK share
                    // DOMAINS_SYNC_ERROR, INVALID_SESSION goes to ApiUtils, UPDATE_NEEDED forwards
                    // dialog fields, and any other type does nothing.
                    final ApiErrorResponse response = (ApiErrorResponse) e;
                    switch (response.getType()) {
                        case BAD_REQUEST:
                        case NO_NETWORK:
                            sendLocalBroadcast("mobi.ixtevan.foochat.action.DOMAINS_SYNC_ERROR");
                            break;
                        case INVALID_SESSION:
                            ApiUtils.handleInvalidSession(App.mContext);
                            break;
                        case UPDATE_NEEDED: {
                            ApiErrorDialogData dialogData = response.getDialogData();
                            String button = dialogData.getActionPositive();
                            String title = dialogData.getTitle();
                            String url = dialogData.getUrl();
                            String body = dialogData.getMessage();

                            // Arguments go in the order title, body, button, url, matching the
                            // overload's parameters.
                            sendLocalBroadcast(title, body, button, url);
                            break;
                        }
                        default:
                            break;
                    }
                })
        );
    }

    /**
     * The store result decides whether the chain goes on. DOMAINS_SYNC_COMPLETED is sent before
     * the features request starts, so receivers learn the domains are ready while the domain data
     * is still loading.
     */
    private void handleDomainsReceived(final ArrayList<Domain> arrayDomains) {

        boolean areDomainsStored = DomainManager.storeDomains(arrayDomains);

        if (areDomainsStored) {

            sendLocalBroadcast("mobi.ixtevan.foochat.action.DOMAINS_SYNC_COMPLETED");

            getFeatures();
        }
        else {
            sendLocalBroadcast("mobi.ixtevan.foochat.action.DOMAINS_UNAVAILABLE");
        }
    }

    private void getFeatures() {

        GetFeaturesAndCategoriesByIdApiAccess featuresAndCategoriesApi = new GetFeaturesAndCategoriesByIdApiAccess();

        Single<ApiResponse> apiCall = featuresAndCategoriesApi.requestGetFeaturesAndCategoriesByID();

        apiCall.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConsumerSingleObserver<ApiResponse>((response) -> {

                            GetFeaturesAndCategoriesByIdApiResponse data = (GetFeaturesAndCategoriesByIdApiResponse) response;
                            // The current domain is updated before any broadcast in this handler,
                            // so receivers read the new features, categories, attendance settings,
                            // payment gateway and Google Pay flag.
                            DomainManager.updateCurrentDomainData(
                                    data.getFeatures(),
                                    data.getCategories(),
                                    data.getAttendanceSettings(),
                                    data.getPaymentGateway(),
                                    data.hasGooglePay()
                            );
                            // Profile fields are applied only when the response has a profile. The
                            // stored user is read, changed and written back as a whole, then a
                            // profile broadcast is sent.
                            if(data.getProfile() != null)
                            {
                                final User user = S.prefs.getUserProfile();
                                user.setProfile(data.getProfile());
                                user.setLandlord(data.isLandlord());
                                user.setModeratorSettings(data.getModeratorSettings());
                                user.setFollowershipCount(data.getFollowersCount(), data.getFolloweesCount());
                                S.prefs.setUserProfile(user);

                                LocalBroadcastManager.getInstance(App.mContext).sendBroadcast(new Intent("mobi.ixtevan.android.mistatus.PROFILE_PIC_UPLOAD_ENDED"));
                            }

                            // The bottom tabs are told before the contacts request starts and
                            // before DOMAIN_DATA_SYNC_COMPLETED goes out.
                            BottomTabsHandler.get().onFeaturesSyncCompleted();

                            // Only starts the contacts request; the completion broadcast below is
                            // sent without waiting for contacts.
                            getContacts();

                            sendLocalBroadcast("mobi.ixtevan.foochat.action.DOMAIN_DATA_SYNC_COMPLETED");

                        }, (e) -> {

                            // A failure here sends DOMAIN_DATA_SYNC_ERROR and skips contacts; the
                            // domains stored earlier stay in place.
                            sendLocalBroadcast("mobi.ixtevan.foochat.action.DOMAIN_DATA_SYNC_ERROR");
                        })
                );
    }

    private void getContacts() {

        // When the config disables contact storage, no request is made and nothing is broadcast.
        if(AppConfig.disableContactsStorage){
            return;
        }

        // Captured before the request and passed to ContactsStore with the result; the request
        // itself uses the last contact update time kept in prefs.
        final long currentTimeStamp = System.currentTimeMillis();

        GetContactListApiAccess getContactListApiAccess = new GetContactListApiAccess();
        Single<ApiResponse> apiCall = getContactListApiAccess.requestGetContacts(S.prefs.getContactLastUpdatedTime());

        apiCall.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<ApiResponse>((response) -> {

                    ArrayList<mobi.ixtevan.raylibrary.object.chat.User> contacts = ((GetContactListApiResponse) response).getContacts();

                    ContactsStore.getInstance().updateContactList(contacts, currentTimeStamp);

                }, (e) -> { })
        );

    }

    public boolean isActiveDomainDataAvailable(){

        return checkIfFeaturesAvailable();
    }

    private boolean checkIfFeaturesAvailable(){

        final Domain domain = DomainManager.getActiveDomain();

        ArrayList<HomeCategory> homeCategories = domain.getHomeCategories();
        HashMap<String, Feature> features = domain.getFeatures();

        LogDisplayer.getInstance().displayLogMessage(TAG, "checkIfFeaturesAvailable active domain : " + domain.getId() + " " + (features != null ? features.size() : 0) + " " + (homeCategories != null ? homeCategories.size() : 0));

        // The active domain counts as having data if either categories or features is non-empty.
        // For example, null categories with 3 features returns true, while empty categories with a
        // null feature map returns false.
        if ((homeCategories == null || homeCategories.isEmpty()) && (features == null || features.isEmpty())) {
            return false;
        }

        LogDisplayer.getInstance().displayLogMessage(TAG, "checkIfFeaturesAvailable TRUE");
        return true;
    }

    private void sendLocalBroadcast(final String broadcastAction) {
        // The intent carries only the action, with no extras.
        LocalBroadcastManager.getInstance(App.mContext).sendBroadcast(new Intent(broadcastAction));
    }

    private void sendLocalBroadcast(final String title, final String body, final String button, final String url) {
        // Broadcast a forced upgrade message if needed
        Intent intent = new Intent();
        intent.setAction("mobi.ixtevan.foochat.action.APP_UPDATE_NEEDED");
        // Receivers must read the extras under these exact keys: title, body, button and url.
        intent.putExtra("title", title);
        intent.putExtra("body", body);
        intent.putExtra("button", button);
        intent.putExtra("url", url);
        LocalBroadcastManager.getInstance(App.mContext).sendBroadcast(intent);
    }
}
