/*
 * Lists domains from a LinkedHashMap in its iteration order, using a layout chosen by the
 * CommunitiesScreen value. Each row shows the domain's name and icon and marks the active domain.
 * On the Switcher screen, tapping a row makes that domain active and then runs a chain of steps: a
 * contacts request, then a features request, then onRequestCompleted. onRequestCompleted sends a
 * local broadcast, starts MainActivity and finishes the current Activity. A failure or missing
 * connection at either request shows a toast and still calls onRequestCompleted. The context is
 * cast to Activity for the request listeners and for finish(), so it must be an Activity.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.mockframework.MockFooPetition;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.base.PetitionSilentListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.FeaturesListHandler;
import mobi.ixtevan.raylibrary.comm.handlers.UsersHandler;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.features.attendance.settings.AttendanceSettings;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

public class CommunitiesListAdapter extends RecyclerView.Adapter<CommunitiesListAdapter.ViewHolder> {

    /**
     * Chosen once in the constructor from the screen value and used for every row inflated by this
     * adapter.
     */
    private final int layoutResId;
    private final Context mContext;
    private final CommunitiesScreen mScreen;
    /**
     * Held by reference, so changes the caller makes to the map change what rows show.
     */
    private LinkedHashMap<String, Domain> domains;

    public CommunitiesListAdapter(Context context, LinkedHashMap<String, Domain> domains, CommunitiesScreen screen) {
        mContext = context;
        mScreen = screen;
        this.domains = domains;

        switch (screen) {
            case Profile:
                layoutResId = R.layout.item_entity_small;
                break;
            case Switcher:
                layoutResId = R.layout.item_community_switcher;
                break;
            default:
                // Both enum constants have their own case; this branch only makes sure the final
                // field is definitely assigned.
                layoutResId = 0;
                break;
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // An array of the map's values is built on each bind and indexed, so a position follows
        // the map's insertion order.
        final Domain domain = domains.values().toArray(new Domain[0])[position];

        holder.name.setText(domain.getName());
        String imgSmURL = domain.getImgSmURL();
        holder.domainIcon.setImageUrl(imgSmURL);
        holder.domainIcon.setBackgroundResource(R.color.white);

        // activeView is null-checked because findViewById returns null when the inflated layout
        // has no active_view.
        if (domain.getId().equals(DomainManager.getActiveDomainId())) {
            if (holder.activeView != null)
                holder.activeView.setVisibility(View.VISIBLE);
        } else {
            if (holder.activeView != null)
                holder.activeView.setVisibility(View.GONE);
        }

        // Only Switcher rows get a click listener. Because mScreen is fixed per adapter, recycled
        // holders never need the listener removed.
        if (mScreen.equals(CommunitiesScreen.Switcher)) {
            holder.layout.setOnClickListener(v -> DomainManager.setActiveDomainID(domain, () ->
                    getContactsList(mContext)));
        }

    }

    private void getContactsList(final Context mContext) {

        // The store is emptied first, so from the switch until a successful response it holds no
        // contacts.
        ArrayList<User> contactArrayList = new ArrayList<>();

        ContactsStore.getInstance().setContacts(contactArrayList);

        // The time is taken before the request is sent, so the saved last-updated time marks when
        // the request started, not when the reply came.
        final Long currentTime = System.currentTimeMillis();

        PetitionSilentListener softPetitionListener = new PetitionSilentListener((Activity) mContext) {
            @Override
            public void onSuccessful(Object result, boolean fromCache) {

                ArrayList<User> contacts = ((UsersHandler) result).getContacts();
                // Contacts are sorted in User's natural order before being stored.
                Collections.sort(contacts);

                ContactsStore.getInstance().setContacts(contacts);
                //save last updated time of contact
                S.prefs.saveContactLastUpdatedTime(currentTime);

                // The features request is made only after contacts succeed. The failure branches
                // below skip it and go straight to onRequestCompleted.
                getFeaturesAndCategoriesByID(mContext);
            }

            @Override
            public void onFailed() {
                super.onFailed();
                Toast.makeText(mContext, R.string.server_error, Toast.LENGTH_LONG).show();
                onRequestCompleted();
            }

            @Override
            public void onConnectionNotAvailable(Inquiry<String> inquiry) {
                super.onConnectionNotAvailable(inquiry);
                Toast.makeText(mContext, R.string.there_is_no_internet_connection, Toast.LENGTH_LONG).show();
                onRequestCompleted();
            }
        };
        // The domain id is read after setActiveDomainID, so the request targets the newly chosen
        // domain.
        Petition.getContacts(mContext, DomainManager.getActiveDomainId(), 0L)
                .setPetitionListener(softPetitionListener)
                .run();
    }

    private void getFeaturesAndCategoriesByID(final Context mContext) {
        // The active domain is captured before the request and updated in place when the response
        // arrives.
        final Domain activeDomain = DomainManager.getActiveDomain();
        PetitionSilentListener petitionListener = new PetitionSilentListener((Activity) mContext) {
            @Override
            public void onSuccessful(Object result, boolean fromCache) {
                FeaturesListHandler handler = (FeaturesListHandler) result;

                activeDomain.setFeatures(handler.getFeatures());
                activeDomain.setHomeCategories(handler.getCategories());
                activeDomain.setHasPaymentGateway(handler.hasPaymentGateway());
                activeDomain.setHasGooglePay(handler.hasGooglePay());

                DomainManager.updateDomain(activeDomain);
                AttendanceSettings attendanceSettings = handler.getAttendanceSettings();
                if (attendanceSettings != null) {
                    // Settings are stored under the domain id from the response and only when
                    // present; otherwise any earlier entry is left as it was.
                    S.prefs.getDomainsAttendanceSettings().put(handler.getDomainId(), attendanceSettings);
                }

                DomainManager.updateDomain(activeDomain);
                onRequestCompleted();
            }

            @Override
            public void onFailed() {
                super.onFailed();
                Toast.makeText(mContext, R.string.server_error, Toast.LENGTH_LONG).show();
                onRequestCompleted();
            }

            @Override
            public void onConnectionNotAvailable(Inquiry<String> inquiry) {
                super.onConnectionNotAvailable(inquiry);
                Toast.makeText(mContext, R.string.there_is_no_internet_connection, Toast.LENGTH_LONG).show();
                onRequestCompleted();
            }
        };
        MockFooPetition features = Petition.getFeaturesList(mContext, activeDomain)
                .setPetitionListener(petitionListener);

        features.setSilent(false);
        features.run();
    }


    /**
     * This is the end of every branch of the switch chain. It broadcasts the fetch_features action
     * locally, starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which drops activities above an
     * existing MainActivity in the task, and then finishes this Activity.
     */
    private void onRequestCompleted() {

        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("mobi.ixtevan.getray.fetch_features"));


        mContext.startActivity(
                new Intent(mContext, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        ((Activity) mContext).finish();
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The row count is the number of map entries; bind indexes the same values in the same
        // order.
        return domains.size();
    }

    /**
     * Selects both the row layout and whether rows react to taps.
     */
    public enum CommunitiesScreen {Profile, Switcher}

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout layout;
        private final FFTextView name;
        private final CustomImageView domainIcon;
        private final CardView activeView;

        public ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            name = view.findViewById(R.id.lbl_name);
            domainIcon = view.findViewById(R.id.img_domain_icon);
            activeView = view.findViewById(R.id.active_view);
        }
    }
}
