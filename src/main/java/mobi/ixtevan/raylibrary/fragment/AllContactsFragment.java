/*
 * Lists the community's contacts, backed by ContactsStore. GUI binds the views, the toolbar search
 * and the item clicks, and postGUI must follow it, since showContacts and refreshContacts write to
 * those views. postGUI first renders the stored list and then starts refreshContacts. That method
 * asks the server, writes the reply to the store and renders the store again if the fragment is
 * still added. Search text goes to the filter of whichever adapter the last render built.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.RayProfileActivity;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.adapter.ContactsAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.UsersHandler;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.utils.RecyclerItemClickListener;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Every member of the community, by name with letter sections, searchable in the toolbar; a
 * member opens their profile. The stored contacts show at once and are then refreshed from the
 * server. Opened as a feature or as a bottom tab.
 */
public class AllContactsFragment extends RayBaseFragment implements SearchBar.Callback {

    /**
     * Handed to each new adapter; only showContacts clears and refills it in place.
     */
    private final ArrayList<User> contacts = new ArrayList<>();
    /**
     * Replaced on each showContacts call and null until the first one, which is why the search
     * callbacks check it.
     */
    private ContactsAdapter contactsAdapter;
    private RecyclerView contactsRecyclerView;
    private ProgressBar progressBar;
    private FFTextView labelTextView;

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        contactsRecyclerView = findViewById(R.id.recyclerView_contacts);
        progressBar = findViewById(R.id.progressBar_contacts);
        labelTextView = findViewById(R.id.textView_label);
        contactsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The toolbar can be null; the search bar is then not set up.
        if (toolbar != null) {
            toolbar.setupSearchAsSecondaryButton(this, true);
        }

        contactsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, contactsRecyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The adapter's item, since a search changes the positions.
                        User contact = contactsAdapter.getItem(position);
                        // Entries without a user id are not opened.
                        if (contact != null && contact.getUserId() != null) {
                            RayProfileActivity.openUserProfile(mContext, contact);
                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                    }
                }));
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The stored list is shown before the request, so refreshContacts can decide from it
        // whether the spinner is needed.
        showContacts(ContactsStore.getInstance().getContacts());
        refreshContacts();
    }

    private void showContacts(ArrayList<User> users) {
        contacts.clear();
        // The signed-in user is not listed among the contacts.
        String me = S.prefs.getUserID();
        // With no signed-in id, every user is kept; a null users list would throw here.
        for (User user : users) {
            if (me == null || !me.equals(user.getUserId())) {
                contacts.add(user);
            }
        }
        // A new adapter, so its unfiltered copy holds the new list.
        contactsAdapter = new ContactsAdapter(mContext, contacts, false, null);
        contactsRecyclerView.setAdapter(contactsAdapter);

        // For example, when the only stored user is the signed-in one, the filtered list is empty
        // and the label shows.
        if (contacts.isEmpty()) {
            labelTextView.setVisibility(View.VISIBLE);
            labelTextView.setText(R.string.no_items_available);
        } else {
            labelTextView.setVisibility(View.GONE);
        }
    }

    private void refreshContacts() {
        // requireActivity throws if the fragment is not attached.
        FragmentActivity activity = requireActivity();
        // The spinner shows only when nothing is listed yet; with stored contacts the refresh runs
        // behind them.
        progressBar.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        // Read before the request, so the saved update time marks when the fetch began.
        final long requestTime = System.currentTimeMillis();
        Petition.getContacts(activity, DomainManager.getActiveDomainId(), 0L)
                .setPetitionListener(new PetitionListener(activity) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        ArrayList<User> users = ((UsersHandler) result).getContacts();
                        // The store and the update time change even after the fragment has left,
                        // so a later open starts from the new list.
                        ContactsStore.getInstance().setContacts(users);
                        S.prefs.saveContactLastUpdatedTime(requestTime);
                        if (!isAdded() || rootView == null) {
                            return;
                        }
                        progressBar.setVisibility(View.GONE);
                        // Re-reads the store rather than using users, so the screen matches
                        // whatever the store now holds.
                        showContacts(ContactsStore.getInstance().getContacts());
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        // progressBar is still null if the request fails before GUI has run.
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }).setSilent(true).run();
    }

    @Override
    public void onSearchForText(String text) {
        if (contactsAdapter != null) {
            contactsAdapter.getFilter().filter(text);
        }
    }

    @Override
    public void onSearchCleared() {
        if (contactsAdapter != null) {
            // Clearing hands the current adapter's filter an empty query instead of rebuilding the
            // adapter.
            contactsAdapter.getFilter().filter("");
        }
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_all_contacts;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(R.string.contacts, RayToolbar.Type.SUB, "all_contacts");
    }
}
