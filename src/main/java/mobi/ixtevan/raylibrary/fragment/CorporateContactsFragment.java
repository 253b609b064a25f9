/*
 * Lists the active domain's contacts, loads the next page as the user scrolls to the end, and
 * narrows the list by search text or by a tag that comes back from a contact's card. All loads go
 * through getContacts, which keeps the current page, whether more pages exist, a loading flag and
 * a serial number, so that only the newest request's reply is applied. A typed search drops the
 * tag, a tag search is sent with empty text, and scrolling repeats whatever the last load used.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.CorporateContactActivity;
import mobi.ixtevan.raylibrary.adapter.CorporateContactsAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.comm.ServicesPetition;
import mobi.ixtevan.raylibrary.comm.handlers.CorporateContactsHandler;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.object.CorporateContact;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

/**
 * The directory: the domain's contacts page by page, searchable on the server. A contact opens
 * its card; a tag tapped on the card comes back here and lists the contacts with that tag.
 */
public class CorporateContactsFragment extends RayBaseFragment implements SearchBar.Callback, CorporateContactsAdapter.Callback {

    /**
     * Shared with the adapter and changed in place: cleared for page 1, appended to for later
     * pages.
     */
    private final ArrayList<CorporateContact> contacts = new ArrayList<>();
    private CorporateContactsAdapter contactsAdapter;
    private ProgressBar progressBar;
    private FFTextView labelTextView;

    /**
     * The text of the last load that succeeded. The scroll listener reuses it for the next page,
     * and the search callbacks compare against it to skip repeated searches.
     */
    private String lastSearchedValue = "";
    /**
     * The tag the list is narrowed to, or null when it is not.
     */
    private String searchedTag;
    /**
     * The last page applied to the list.
     */
    private int currentPage = 0;
    /**
     * Taken from each reply; when it is false, scrolling loads nothing more.
     */
    private boolean hasMore = false;
    /**
     * True from the start of a request until the newest one finishes, which keeps the scroll
     * listener from stacking page requests.
     */
    private boolean loading = false;
    /**
     * Raised by each request; a reply whose captured serial differs from it is ignored.
     */
    private int requestSerial = 0;

    /**
     * Registered in a field initializer, so the launcher exists before the fragment is created, as
     * registration requires.
     */
    private final ActivityResultLauncher<Intent> contactLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    String tag = result.getData().getStringExtra(CorporateContactActivity.ARG_CORPORATE_TAG_NAME);
                    if (tag != null && !tag.isEmpty()) {
                        searchedTag = tag;
                        // A tag search sends empty text and starts again at page 1.
                        getContacts("", tag, 1);
                    }
                }
            });

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.recyclerView_contacts);
        progressBar = findViewById(R.id.progressBar_contacts);
        labelTextView = findViewById(R.id.textView_label);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        contactsAdapter = new CorporateContactsAdapter(this, contacts);
        recyclerView.setAdapter(contactsAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Loads the next page only when the list is scrolling down, the server reported
                // more, no request is pending and the last row is visible. Example: with 20
                // contacts, a last visible index of 19 requests page currentPage + 1.
                if (dy > 0 && hasMore && !loading
                        && layoutManager.findLastVisibleItemPosition() >= contacts.size() - 1) {
                    getContacts(lastSearchedValue, searchedTag, currentPage + 1);
                }
            }
        });

        // Search is added only when the base fragment provides a toolbar.
        if (toolbar != null) {
            toolbar.setupSearchAsSecondaryButton(this);
        }
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The first load uses no text and no tag.
        getContacts("", null, 1);
    }

    /**
     * Page 1 replaces the list; later pages are added to its end.
     */
    private void getContacts(final String valueSearch, final String tag, final int page) {
        FragmentActivity activity = requireActivity();
        loading = true;
        // Example: a page-2 request with serial 3 is pending and the user searches, giving serial
        // 4; the reply to 3 is dropped and loading stays true until 4 completes.
        final int serial = ++requestSerial;
        // The progress bar is shown only for first pages, not while paging further.
        if (page <= 1) {
            progressBar.setVisibility(View.VISIBLE);
        }
        ServicesPetition.getCorporateContacts(activity, DomainManager.getActiveDomainId(), valueSearch, tag, page)
                .setPetitionListener(new PetitionListener(activity) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        if (serial != requestSerial) {
                            return;
                        }
                        loading = false;
                        // loading is already cleared, so a reply that comes after the view is gone
                        // does not block later loads.
                        if (!isAdded() || rootView == null) {
                            return;
                        }
                        progressBar.setVisibility(View.GONE);
                        CorporateContactsHandler handler = (CorporateContactsHandler) result;
                        if (page <= 1) {
                            contacts.clear();
                        }
                        contacts.addAll(handler.getCorporateContacts());
                        hasMore = handler.hasMore;
                        currentPage = page;
                        contactsAdapter.notifyDataSetChanged();

                        // An empty result says "no results" when text or a tag narrowed it, and
                        // "no items" otherwise.
                        boolean filtered = valueSearch.length() > 0 || tag != null;
                        if (!contacts.isEmpty()) {
                            labelTextView.setVisibility(View.GONE);
                        } else {
                            labelTextView.setVisibility(View.VISIBLE);
                            labelTextView.setText(filtered ? R.string.no_results_found : R.string.no_items_available);
                        }
                        // Recorded only on success, so a failed search does not count as done and
                        // can be repeated.
                        lastSearchedValue = valueSearch;
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        if (serial != requestSerial) {
                            return;
                        }
                        // Clearing loading lets scrolling retry the same page.
                        loading = false;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }).setSilent(true).run();
    }

    @Override
    public void onContactClicked(CorporateContact corporateContact) {
        Intent intent = new Intent(mContext, CorporateContactActivity.class);
        intent.putExtra(CorporateContactActivity.ARG_CORPORATE_CONTACT, corporateContact);
        contactLauncher.launch(intent);
    }

    @Override
    public void onSearchForText(String text) {
        // A typed search replaces a tag picked on a contact's card.
        if (!text.equals(lastSearchedValue) || searchedTag != null) {
            // Repeating the current text with no tag active sends nothing.
            searchedTag = null;
            getContacts(text, null, 1);
        }
    }

    @Override
    public void onSearchCleared() {
        // Reloads only when text or a tag is currently narrowing the list.
        if (!lastSearchedValue.equals("") || searchedTag != null) {
            searchedTag = null;
            getContacts("", null, 1);
        }
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_all_contacts;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(Feature.getDisplayNameByName("directory"), RayToolbar.Type.SUB, true);
    }
}
