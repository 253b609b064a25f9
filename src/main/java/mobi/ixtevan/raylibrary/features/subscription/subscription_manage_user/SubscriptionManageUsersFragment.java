/*
 * Builds the screen in three steps: preGUI reads the subscription and its model type from the
 * arguments, GUI wires the header, the list adapter and a new presenter, and postGUI fills the
 * rows. fillItems needs the adapter that GUI creates, so this order matters. Rows open overlays,
 * either a consumption view or a contacts picker, in a child container, where one overlay replaces
 * another and closeChild pops them all at once. Requests go out through the presenter field, and
 * answers come back through the show* methods and completed, which hide the loader and pass the
 * result on to the host's listener.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_manage_user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionConsumption;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.features.subscription.subscription_contacts.SubscriptionContactsFragment;
import mobi.ixtevan.raylibrary.features.subscription.subscription_manage_user.listing.SubscriptionManageUsersAdapter;
import mobi.ixtevan.raylibrary.features.subscription.subscription_manage_user.listing.item.SubscriptionManageUserItem;
import mobi.ixtevan.raylibrary.features.subscription.subscription_user_consumption.SubscriptionUserConsumptionFragment;
import mobi.ixtevan.raylibrary.utils.DialogUtils;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

/**
 * Manages who uses a subscription the user pays for. A shared subscription lists its users: more
 * can be added from the contacts and any can be removed. A slot-based one lists its slots with
 * their benefits: a slot opens its consumption, from where it is assigned to a contact, given to
 * another contact, or freed; Add asks the host to buy more slots. Every change is sent through
 * the presenter; once the server confirms it the host is told, so it reloads the subscription.
 */
public class SubscriptionManageUsersFragment extends RayBaseFragment implements SubscriptionManageUsersContract.View {

    public static final String ARG_SUBSCRIPTION_DETAILS = "subscription_details";

    public interface OnCallbackListener {
        /**
         * The server applied a change; the subscription should be loaded again.
         */
        void onUsersChanged();

        /**
         * Slots for these users should be bought (slot-based subscriptions only).
         */
        void onAddSlots(ArrayList<SubscriptionUser> users);

        void onCancelled();
    }

    private SubscriptionManageUsersContract.Presenter presenter;
    private OnCallbackListener callbackListener;
    private SubscriptionDetails subscriptionDetails;
    /**
     * Stays SHARED when the arguments carry no details or a null model type. It decides the
     * titles, how rows are built and what a selection or Add does.
     */
    private SubscriptionModel.ModelType modelType = SubscriptionModel.ModelType.SHARED;
    /**
     * The same list instance is given to the adapter, so it is only cleared and refilled in place,
     * followed by notifyDataSetChanged.
     */
    private final ArrayList<SubscriptionManageUserItem> items = new ArrayList<>();

    private View vContent;
    private LoaderView vLoader;
    private TextView vError;
    private SubscriptionManageUsersAdapter adapter;

    public static SubscriptionManageUsersFragment newInstance(SubscriptionDetails subscriptionDetails) {
        SubscriptionManageUsersFragment fragment = new SubscriptionManageUsersFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SUBSCRIPTION_DETAILS, subscriptionDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        Bundle args = getArguments();
        // Without details the screen still opens: subscriptionDetails stays null, fillItems finds
        // nothing and shows the empty text, and every request goes out with a null subscription
        // id.
        if (args != null && args.getSerializable(ARG_SUBSCRIPTION_DETAILS) != null) {
            subscriptionDetails = (SubscriptionDetails) args.getSerializable(ARG_SUBSCRIPTION_DETAILS);
            if (subscriptionDetails.getModelType() != null) {
                modelType = subscriptionDetails.getModelType();
            }
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        vContent = findViewById(R.id.vContent);
        vLoader = findViewById(R.id.vLoader);
        vError = findViewById(R.id.vError);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvAdd = findViewById(R.id.tvAdd);

        boolean slotBased = modelType == SubscriptionModel.ModelType.SLOT_BASED;
        tvTitle.setText(slotBased ? R.string.manage_slots : R.string.manage_users);
        tvAdd.setText(slotBased ? R.string.add_slots : R.string.add);
        // Add always opens the picker in UNLIMITED mode with no single action; onUsersSelected
        // then chooses between adding users and asking the host for slots.
        tvAdd.setOnClickListener(v -> openContacts(SubscriptionContactsFragment.SelectionMode.UNLIMITED, null));
        findViewById(R.id.ivBack).setOnClickListener(v -> {
            if (callbackListener != null) {
                callbackListener.onCancelled();
            }
        });

        // The edit button and the row tap both lead to onItemSelected, so they behave the same.
        adapter = new SubscriptionManageUsersAdapter(requireContext(), items, modelType,
                new SubscriptionManageUsersAdapter.OnCallbackListener() {
                    @Override
                    public void onEditSelected(SubscriptionManageUserItem manageUserItem) {
                        onItemSelected(manageUserItem);
                    }

                    @Override
                    public void onUserSelected(SubscriptionManageUserItem manageUserItem) {
                        onItemSelected(manageUserItem);
                    }
                });
        RecyclerView rvSelectedUsers = findViewById(R.id.rvSelectedUsers);
        rvSelectedUsers.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        rvSelectedUsers.setAdapter(adapter);

        // The presenter reaches this view through onViewAttached. Requests made later use the
        // presenter field, which only setPresenter fills.
        SubscriptionManageUsersPresenter manageUsersPresenter = new SubscriptionManageUsersPresenter(new SubscriptionManageUsersInteractor());
        manageUsersPresenter.onViewAttached(this);
        manageUsersPresenter.onViewStarted();
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // Runs after GUI so the adapter exists when fillItems notifies it.
        fillItems();
    }

    /**
     * One row per user of a shared subscription; one row per slot of a slot-based one, a free slot
     * showing as unassigned.
     */
    private void fillItems() {
        items.clear();
        if (subscriptionDetails != null && subscriptionDetails.getConsumptions() != null) {
            for (SubscriptionConsumption consumption : subscriptionDetails.getConsumptions()) {
                if (modelType == SubscriptionModel.ModelType.SLOT_BASED) {
                    // Each slot gives exactly one row. A slot marked unassigned, or with an empty
                    // user list, gets a null user and the free flag; otherwise only its first user
                    // is shown, so a slot with users [A, B] shows A.
                    SubscriptionUser user = consumption.isUnassigned() || consumption.getUsers().isEmpty()
                            ? null : consumption.getUsers().get(0);
                    items.add(new SubscriptionManageUserItem(user, consumption.getBenefits(),
                            consumption.getSlotId(), user == null));
                } else {
                    // Each user becomes one row carrying its consumption's benefits and slot id. A
                    // consumption with users [A, B] gives two rows, and one with no users gives
                    // none.
                    for (SubscriptionUser user : consumption.getUsers()) {
                        items.add(new SubscriptionManageUserItem(user, consumption.getBenefits(),
                                consumption.getSlotId(), false));
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Zero rows swap the list for the no-items text.
        if (items.isEmpty()) {
            showEmptyList();
        } else {
            showContentList();
        }
    }

    private void onItemSelected(SubscriptionManageUserItem item) {
        // All slot-based rows, free ones included, open the consumption view; shared rows without
        // a user do nothing.
        if (modelType == SubscriptionModel.ModelType.SLOT_BASED) {
            openConsumption(item);
        } else if (item.getUser() != null) {
            SubscriptionUser user = item.getUser();
            // The prompt names the user by name, or by email when the name is null. Only the
            // positive button sends removeUser, with the subscription id and that user's id.
            DialogUtils.showConfirmationWithNegativeBtnDialog(requireContext(),
                    getString(R.string.edit_user),
                    getString(R.string.are_you_sure_you_want_to_remove_formatted, user.getName() != null ? user.getName() : user.getEmail()),
                    getString(R.string.remove),
                    () -> presenter.removeUser(subscriptionId(), user.getUserId()));
        }
    }

    private void openConsumption(SubscriptionManageUserItem item) {
        SubscriptionUserConsumptionFragment fragment = new SubscriptionUserConsumptionFragment();
        Bundle args = new Bundle();
        args.putSerializable(SubscriptionUserConsumptionFragment.ARG_MANAGE_USER_ITEM, item);
        fragment.setArguments(args);
        fragment.setCallbackListener(new SubscriptionUserConsumptionFragment.OnCallbackListener() {
            @Override
            public void onAssign(SubscriptionUser user, String slotId) {
                // The user argument is not used: the contact picked in SINGLE mode is assigned to
                // this slot, and the picker replaces the consumption view in the container.
                openContacts(SubscriptionContactsFragment.SelectionMode.SINGLE, selected ->
                        presenter.assignSlot(subscriptionId(), selected, slotId));
            }

            @Override
            public void onRemove(SubscriptionUser user, String slotId) {
                // The overlays close before the request is sent. A free slot has no user, so a
                // null user id is sent.
                closeChild();
                presenter.unassignSlot(subscriptionId(), user != null ? user.getUserId() : null, slotId);
            }

            @Override
            public void onReplace(SubscriptionUser user, String slotId) {
                // Same flow as assign, but the picked contact goes to replaceSlot for this slot.
                openContacts(SubscriptionContactsFragment.SelectionMode.SINGLE, selected ->
                        presenter.replaceSlot(subscriptionId(), selected, slotId));
            }

            @Override
            public void onCancelled() {
                closeChild();
            }
        });
        showChild(fragment);
    }

    private interface SingleUserAction {
        void run(SubscriptionUser user);
    }

    /**
     * The contacts picker; in UNLIMITED mode the picked users are added (or slots are bought for
     * them), in SINGLE mode the one picked user goes to the given slot action.
     */
    private void openContacts(SubscriptionContactsFragment.SelectionMode mode, SingleUserAction singleAction) {
        // Only adding to a shared subscription preselects the current users; slot-based Add and
        // the single pickers start from an empty list.
        ArrayList<SubscriptionUser> current = new ArrayList<>();
        if (mode == SubscriptionContactsFragment.SelectionMode.UNLIMITED && modelType == SubscriptionModel.ModelType.SHARED) {
            for (SubscriptionManageUserItem item : items) {
                if (item.getUser() != null) {
                    current.add(item.getUser());
                }
            }
        }
        // A separate copy of the starting users, taken before the list goes to the picker, so the
        // result is compared with the users as they were when the picker opened.
        ArrayList<SubscriptionUser> alreadyIn = new ArrayList<>(current);
        SubscriptionContactsFragment fragment = SubscriptionContactsFragment.newInstance(current, null, mode);
        fragment.setCallbackListener(new SubscriptionContactsFragment.OnCallbackListener() {
            @Override
            public void onUsersSelected(ArrayList<SubscriptionUser> users) {
                closeChild();
                ArrayList<SubscriptionUser> added = new ArrayList<>();
                for (SubscriptionUser user : users) {
                    // Matching relies on SubscriptionUser.equals. With A and B already in and A,
                    // B, C returned, only C is added. In slot-based mode alreadyIn is empty, so
                    // every pick counts.
                    if (!alreadyIn.contains(user)) {
                        added.add(user);
                    }
                }
                // Nothing new picked means no request and no host callback.
                if (added.isEmpty()) {
                    return;
                }
                if (modelType == SubscriptionModel.ModelType.SLOT_BASED) {
                    if (callbackListener != null) {
                        callbackListener.onAddSlots(added);
                    }
                } else {
                    presenter.addUsers(subscriptionId(), added);
                }
            }

            @Override
            public void onSingleUserSelected(SubscriptionUser user) {
                closeChild();
                // singleAction is null when the picker was opened from Add, so a single pick made
                // from there is dropped.
                if (singleAction != null) {
                    singleAction.run(user);
                }
            }

            @Override
            public void onCancelled() {
                closeChild();
            }
        });
        showChild(fragment);
    }

    private void showChild(Fragment fragment) {
        // Each overlay replaces the one in vContainer and gets a back-stack entry named after its
        // class, which lets closeChild pop it. commitAllowingStateLoss lets the change commit even
        // after the state was saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.vContainer, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Closes every overlay this screen opened (contacts, consumption).
     */
    private void closeChild() {
        if (isAdded()) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so a picker opened from
            // the consumption view closes together with it. The isAdded check keeps the child
            // manager from being used once the fragment is detached.
            getChildFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private String subscriptionId() {
        // Null when the screen was opened without details.
        return subscriptionDetails != null ? subscriptionDetails.getId() : null;
    }

    public void setCallbackListener(OnCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    public void setPresenter(SubscriptionManageUsersContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showContentLoading() {
        // While loading, both the list and the message are hidden.
        vContent.setVisibility(View.GONE);
        vError.setVisibility(View.GONE);
        vLoader.setVisibility(View.VISIBLE);
        vLoader.showLoader();
    }

    @Override
    public void showContentError() {
        vLoader.hideLoader();
        // Unlike the empty case, an error keeps the list visible under the message.
        vContent.setVisibility(View.VISIBLE);
        vError.setVisibility(View.VISIBLE);
        vError.setText(R.string.error_again);
    }

    @Override
    public void showContentList() {
        vLoader.hideLoader();
        vError.setVisibility(View.GONE);
        vContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyList() {
        vLoader.hideLoader();
        vContent.setVisibility(View.GONE);
        vError.setVisibility(View.VISIBLE);
        vError.setText(R.string.no_items_available);
    }

    @Override
    public void completed() {
        // The rows are not rebuilt here; refreshing them is left to the host through
        // onUsersChanged.
        vLoader.hideLoader();
        if (callbackListener != null) {
            callbackListener.onUsersChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onViewStopped();
        }
        // With the listener cleared, completed and the back button can no longer reach the host
        // once this screen is destroyed.
        callbackListener = null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_subscription_manage_users;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The layout has its own header (back, title and add).
        return null;
    }
}
