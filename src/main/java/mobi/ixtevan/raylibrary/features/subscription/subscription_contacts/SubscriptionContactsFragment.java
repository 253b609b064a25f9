/*
 * Arguments packed by newInstance are read back in preGUI. GUI then wires the list, the search box
 * and the header buttons, and postGUI fills the list from the passed candidates or from a contacts
 * request. Every source of users goes through setUsers, which drops the signed-in user into
 * allUsers, and then through showUsers, which filters allUsers by the current search text and
 * hands the result to the adapter. The adapter keeps the ticks and reports the count and single
 * picks back to the fragment. Results leave only through the listener given to
 * setCallbackListener; without one, taps on Save, a contact or close reach nobody.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_contacts;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionFocalGroup;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.GetSubscriptionContactsApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.GetSubscriptionContactsApiResponse;
import mobi.ixtevan.raylibrary.features.subscription.subscription_contacts.listing.SubscriptionContactsAdapter;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

/**
 * Picks the users of a shared or slot-based subscription among the user's contacts (the users of
 * the focal groups, Users/GetFocalUsers), with a search over names and emails. The candidates are
 * passed in (the users of a chosen focal group) or, without them, loaded from every focal group.
 * In UNLIMITED mode any number can be ticked and Save hands the selection back; in SINGLE mode
 * tapping a contact hands that one user back at once (assigning or replacing a slot). The
 * signed-in user is never offered. Back (the close icon) leaves without a result.
 */
public class SubscriptionContactsFragment extends RayBaseFragment {

    /**
     * UNLIMITED is the default when no mode is passed and shows the count and Save. SINGLE hides
     * both and relies on the adapter reporting one tapped user (see GUI).
     */
    public enum SelectionMode {
        UNLIMITED,
        SINGLE
    }

    /**
     * Bundle keys written by newInstance and read back in preGUI; all three hold Serializable
     * values.
     */
    public static final String ARG_SELECTED_USERS = "selected_users";
    public static final String ARG_CANDIDATE_USERS = "candidate_users";
    public static final String ARG_SELECTION_MODE = "selection_mode";

    /**
     * onUsersSelected comes from Save, onSingleUserSelected is relayed from the adapter, and
     * onCancelled comes from the close icon. None of them removes the fragment, so the host must
     * do that.
     */
    public interface OnCallbackListener {
        void onUsersSelected(ArrayList<SubscriptionUser> users);

        void onSingleUserSelected(SubscriptionUser user);

        void onCancelled();
    }

    /**
     * Holds the contacts request so onDestroy can cancel it.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private OnCallbackListener callbackListener;

    /**
     * preGUI replaces this with a new list holding the passed users, so changes to it leave the
     * list read from the arguments alone.
     */
    private ArrayList<SubscriptionUser> selectedUsers = new ArrayList<>();
    /**
     * Null means no candidates were passed, so postGUI requests the contacts. An empty list is not
     * null: it goes straight to setUsers and shows the no_items_available message without a
     * request.
     */
    private ArrayList<SubscriptionUser> candidateUsers;
    /**
     * Every user that may be listed, minus the signed-in one. showUsers only ever shows a filtered
     * copy of it. Being final, it is cleared and refilled rather than replaced.
     */
    private final ArrayList<SubscriptionUser> allUsers = new ArrayList<>();
    private SelectionMode selectionMode = SelectionMode.UNLIMITED;

    private SubscriptionContactsAdapter adapter;
    private View vContent;
    private LoaderView vLoader;
    private TextView vError;
    private TextView tvSelectedAmount;
    private TextView tvSave;
    private EditText etSearchUsers;
    private View ivClearSearch;

    /**
     * A null selection is stored as an empty list. A null candidate list is left out of the
     * bundle, so preGUI keeps candidateUsers null and postGUI loads the contacts. A null mode
     * reads back as null, so preGUI keeps UNLIMITED.
     */
    public static SubscriptionContactsFragment newInstance(ArrayList<SubscriptionUser> selectedUsers,
                                                           ArrayList<SubscriptionUser> candidateUsers,
                                                           SelectionMode selectionMode) {
        SubscriptionContactsFragment fragment = new SubscriptionContactsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SELECTED_USERS, selectedUsers != null ? selectedUsers : new ArrayList<SubscriptionUser>());
        if (candidateUsers != null) {
            args.putSerializable(ARG_CANDIDATE_USERS, candidateUsers);
        }
        args.putSerializable(ARG_SELECTION_MODE, selectionMode);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // Without arguments every field keeps its default: no selection, contacts loaded from the
        // server, and UNLIMITED.
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        if (args.getSerializable(ARG_SELECTED_USERS) != null) {
            selectedUsers = new ArrayList<>((ArrayList<SubscriptionUser>) args.getSerializable(ARG_SELECTED_USERS));
        }
        if (args.getSerializable(ARG_CANDIDATE_USERS) != null) {
            candidateUsers = (ArrayList<SubscriptionUser>) args.getSerializable(ARG_CANDIDATE_USERS);
        }
        if (args.getSerializable(ARG_SELECTION_MODE) != null) {
            selectionMode = (SelectionMode) args.getSerializable(ARG_SELECTION_MODE);
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        vContent = findViewById(R.id.vContent);
        vLoader = findViewById(R.id.vLoader);
        vError = findViewById(R.id.vError);
        tvSelectedAmount = findViewById(R.id.tvSelectedAmount);
        tvSave = findViewById(R.id.tvSave);
        etSearchUsers = findViewById(R.id.etSearchUsers);
        ivClearSearch = findViewById(R.id.ivClearSearch);
        View ivExitContacts = findViewById(R.id.ivExitContacts);

        // The adapter starts from the selection and the mode. Count changes update the header, and
        // a user reported through onSingleUserSelected goes straight on to the host's listener.
        adapter = new SubscriptionContactsAdapter(requireContext(), selectedUsers, selectionMode,
                new SubscriptionContactsAdapter.OnCallbackListener() {
                    @Override
                    public void onSelectedUsersCountChanged(int count) {
                        updateSelectedAmount(count);
                    }

                    @Override
                    public void onSingleUserSelected(SubscriptionUser user) {
                        if (callbackListener != null) {
                            callbackListener.onSingleUserSelected(user);
                        }
                    }
                });
        RecyclerView rvUsers = findViewById(R.id.rvUsers);
        rvUsers.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        rvUsers.setAdapter(adapter);

        ivExitContacts.setOnClickListener(v -> {
            if (callbackListener != null) {
                callbackListener.onCancelled();
            }
        });

        // The count starts from the passed selection, before the adapter has reported anything.
        if (selectionMode == SelectionMode.UNLIMITED) {
            tvSave.setVisibility(View.VISIBLE);
            tvSelectedAmount.setVisibility(View.VISIBLE);
            updateSelectedAmount(selectedUsers.size());
            tvSave.setOnClickListener(v -> {
                if (callbackListener != null) {
                    // A new list is sent, so the host is not holding the adapter's own selection
                    // list.
                    callbackListener.onUsersSelected(new ArrayList<>(adapter.getSelectedList()));
                }
            });
        } else {
            tvSave.setVisibility(View.GONE);
            tvSelectedAmount.setVisibility(View.GONE);
        }

        // Clearing goes through afterTextChanged just like typing, so it also hides this icon and
        // lists everyone again.
        ivClearSearch.setVisibility(View.GONE);
        ivClearSearch.setOnClickListener(v -> etSearchUsers.setText(""));
        etSearchUsers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit filters the whole of allUsers again with the new text.
                ivClearSearch.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                showUsers(s.toString());
            }
        });
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // This runs after GUI, so the views and the adapter already exist when the list is filled.
        if (candidateUsers != null) {
            setUsers(candidateUsers);
        } else {
            loadContacts();
        }
    }

    /**
     * The users of every focal group of the signed-in user, each once.
     */
    private void loadContacts() {
        // The request runs on an io thread and its reply is handled on the main thread, because
        // setUsers and showError touch views.
        showLoading();
        disposable.add(new GetSubscriptionContactsApiAccess()
                .getContacts(S.prefs.getUserProfile().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ArrayList<SubscriptionUser> users = new ArrayList<>();
                    // Groups with no user list are skipped. A user found in several groups is kept
                    // once, by contains, which compares with SubscriptionUser's equals; the first
                    // occurrence keeps its place in the order.
                    for (SubscriptionFocalGroup group : ((GetSubscriptionContactsApiResponse) response).getFocalGroups()) {
                        if (group.getUsers() == null) {
                            continue;
                        }
                        for (SubscriptionUser user : group.getUsers()) {
                            if (!users.contains(user)) {
                                users.add(user);
                            }
                        }
                    }
                    setUsers(users);
                }, throwable -> {
                    // The error text is set first, then the base class's handler gets the
                    // throwable to deal with it by type.
                    showError(getString(R.string.error_again));
                    handleApiErrorResponseByType(throwable);
                }));
    }

    private void setUsers(ArrayList<SubscriptionUser> users) {
        allUsers.clear();
        // The profile id is turned into text and compared with each user's id. Null entries are
        // dropped as well, so showUsers never meets a null user.
        String currentUserId = String.valueOf(S.prefs.getUserProfile().getId());
        for (SubscriptionUser user : users) {
            if (user != null && !currentUserId.equals(user.getUserId())) {
                allUsers.add(user);
            }
        }
        // Applies the search that is already typed, so a list that arrives after the user started
        // typing is filtered at once.
        showUsers(etSearchUsers.getText().toString());
    }

    /**
     * The users whose name or email holds the search text; the selected ones always stay listed.
     */
    private void showUsers(String search) {
        // Stops calls made before GUI has bound the views.
        if (vContent == null) {
            return;
        }
        // The match ignores case: the query is trimmed and lower-cased in the default locale, and
        // matches does the same to each name and email. A blank query lists everyone. For example,
        // typing " Ann" gives "ann", which matches the name "Joanne".
        String query = search.trim().toLowerCase(Locale.getDefault());
        ArrayList<SubscriptionUser> shown = new ArrayList<>();
        for (SubscriptionUser user : allUsers) {
            if (query.isEmpty() || matches(user.getName(), query) || matches(user.getEmail(), query)
                    || adapter.getSelectedList().contains(user)) {
                shown.add(user);
            }
        }
        // An empty result shows a message and leaves the adapter's previous rows in place. The
        // message is no_items_available when there are no users at all, and no_search_results when
        // only the query left them out.
        if (shown.isEmpty()) {
            showError(getString(allUsers.isEmpty() ? R.string.no_items_available : R.string.no_search_results));
            return;
        }
        adapter.updateList(shown);
        vLoader.hideLoader();
        vError.setVisibility(View.GONE);
        vContent.setVisibility(View.VISIBLE);
    }

    /**
     * A null name or email never matches.
     */
    private static boolean matches(String text, String query) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(query);
    }

    /**
     * The view is null before GUI binds it. In SINGLE mode it exists but is hidden, and the text
     * is still set.
     */
    private void updateSelectedAmount(int count) {
        if (tvSelectedAmount != null) {
            tvSelectedAmount.setText(getString(R.string.v1_selected, count));
        }
    }

    /**
     * Only the loader is shown; showUsers or showError switch the view back.
     */
    private void showLoading() {
        vContent.setVisibility(View.GONE);
        vError.setVisibility(View.GONE);
        vLoader.setVisibility(View.VISIBLE);
        vLoader.showLoader();
    }

    private void showError(String message) {
        vLoader.hideLoader();
        vContent.setVisibility(View.GONE);
        vError.setVisibility(View.VISIBLE);
        vError.setText(message);
    }

    public void setCallbackListener(OnCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a contacts request that is still running, so its reply does not touch the views
        // of a destroyed fragment. Clearing the listener stops any later call from reaching the
        // host.
        disposable.dispose();
        callbackListener = null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_subscription_contacts;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The layout has its own header (close, count and save).
        return null;
    }
}
