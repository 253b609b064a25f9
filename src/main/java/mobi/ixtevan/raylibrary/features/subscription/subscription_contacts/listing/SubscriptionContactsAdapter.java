/*
 * Shows a list of users to pick from, split into a selected section and an unselected section,
 * each led by a header row. A RecyclerView SortedList keeps the rows in order, and its callback
 * turns every change into adapter notifications. updateList rebuilds all rows from the given users
 * and the current selection. In UNLIMITED mode a contact's checkbox moves that contact between
 * sections, and a header's checkbox moves all contacts at once, adding or removing headers as
 * sections fill or empty; in any other mode a tap only hands the user to the listener. The sorted
 * items, selectedUsers and selectedUsersCount must stay in step, because the header code finds
 * headers by position and by that count.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_contacts.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.features.subscription.subscription_contacts.SubscriptionContactsFragment;
import mobi.ixtevan.raylibrary.features.subscription.subscription_contacts.listing.items.SubscriptionContactsContactItem;
import mobi.ixtevan.raylibrary.features.subscription.subscription_contacts.listing.items.SubscriptionContactsHeaderItem;
import mobi.ixtevan.raylibrary.features.subscription.subscription_contacts.listing.items.SubscriptionContactsListItem;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;

public class SubscriptionContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Holds both header and contact items; the comparator orders them as selected header, selected
	 * contacts by name, unselected header, unselected contacts by name.
	 */
	private SortedList<SubscriptionContactsListItem> sortedList;
	/**
	 * A copy of the caller's list is made in the constructor, so toggling never alters the list
	 * passed in; getSelectedList hands out this copy itself.
	 */
	private ArrayList<SubscriptionUser> selectedUsers;
	private OnCallbackListener listener;
	/**
	 * Starts at the size of the initial selection and moves by one per toggle; the header removal
	 * methods read it to tell when a section has emptied.
	 */
	private int selectedUsersCount;
	private SubscriptionContactsFragment.SelectionMode selectionMode;

	public SubscriptionContactsAdapter(Context context, ArrayList<SubscriptionUser> selectedUsers,
										SubscriptionContactsFragment.SelectionMode selectionMode,
										OnCallbackListener listener) {
		this.context = context;
		this.listener = listener;
		this.selectionMode = selectionMode;
		this.selectedUsers = new ArrayList<>(selectedUsers);
		inflater = LayoutInflater.from(context);
		selectedUsersCount = selectedUsers.size();
		initSortedList();
	}

	private void initSortedList() {
		sortedList = new SortedList<>(SubscriptionContactsListItem.class, new SortedList.Callback<SubscriptionContactsListItem>() {
			@Override
			public int compare(SubscriptionContactsListItem item1, SubscriptionContactsListItem item2) {
				// Within one section a header comes first, then contacts by name; across sections
				// the selected item comes first.
				if (item1.isSelected() == item2.isSelected()) {
					if (item1 instanceof SubscriptionContactsHeaderItem)
						return -1;
					if (item2 instanceof SubscriptionContactsHeaderItem)
						return 1;
					String name = ((SubscriptionContactsContactItem)item1).getName();
					String name1 = ((SubscriptionContactsContactItem)item2).getName();
					if (name != null && name1 != null) {
						// String.compareTo is case-sensitive, so "Zoe" sorts before "adam".
						return name.compareTo(name1);
					} else {
						// A null name sorts ahead of any non-null name, and two null names compare
						// as equal.
						return name == null ? (name1 == null ? 0 : -1) : 1;
					}
				} else {
					return item1.isSelected() ? -1 : 1;
				}
			}

			@Override
			public void onChanged(int position, int count) {
				// updateItemAt reports each toggled item through this method, so the listener
				// hears the current selectedUsersCount as items change sections.
				if (listener != null) {
					listener.onSelectedUsersCountChanged(selectedUsersCount);
				}
				notifyItemRangeChanged(position, count);
			}

			@Override
			public boolean areContentsTheSame(SubscriptionContactsListItem oldItem, SubscriptionContactsListItem newItem) {
				// Both the content check and the identity check defer to the item class's equals.
				return oldItem.equals(newItem);
			}

			@Override
			public boolean areItemsTheSame(SubscriptionContactsListItem item1, SubscriptionContactsListItem item2) {
				return item1.equals(item2);
			}

			@Override
			public void onInserted(int position, int count) {
				notifyItemRangeInserted(position, count);
			}

			@Override
			public void onRemoved(int position, int count) {
				notifyItemRangeRemoved(position, count);
			}

			@Override
			public void onMoved(int fromPosition, int toPosition) {
				notifyItemMoved(fromPosition, toPosition);
			}
		});
	}

	@Override
	public int getItemViewType(int position) {
		SubscriptionContactsListItem item = sortedList.get(position);
		// A missing item falls back to type 0, which onCreateViewHolder treats as a header.
		return item != null ? item.getType() : 0;
	}

	// View type 1 is a contact row, 0 is a header row
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		if (viewType != 1) {
			View view = inflater.inflate(R.layout.item_subscription_header, viewGroup, false);
			return new HeaderViewHolder(view);
		} else {
			View view = inflater.inflate(R.layout.item_subscription_contact, viewGroup, false);
			return new ContactViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
		switch (baseHolder.getItemViewType()) {
			case 1: {
				final SubscriptionContactsContactItem item = (SubscriptionContactsContactItem) sortedList.get(position);
				final ContactViewHolder holder = (ContactViewHolder) baseHolder;
				// Hides the row and stops binding when the item or its user is null.
				final SubscriptionUser user = validateData(holder, item);
				if (user == null)
					return;
				holder.renderUser(user, item.isSelected());
				// The listener is replaced on every bind, so a recycled row always acts on the
				// item it now shows; the position is looked up at click time because the item may
				// have moved since binding.
				holder.cbSelectUser.setOnClickListener(v -> {
					// Only UNLIMITED mode toggles the selection; other modes report the tapped
					// user and leave the selection untouched.
					if (selectionMode.equals(SubscriptionContactsFragment.SelectionMode.UNLIMITED)) {
						changeContactSelectionState(item);
					} else if (listener != null) {
						listener.onSingleUserSelected(user);
					}
				});
			}
			break;
			case 0: {
				final SubscriptionContactsHeaderItem item = (SubscriptionContactsHeaderItem) sortedList.get(position);
				final HeaderViewHolder holder = (HeaderViewHolder) baseHolder;
				setHeaderInfo(holder, item, selectionMode);
				if (selectionMode.equals(SubscriptionContactsFragment.SelectionMode.UNLIMITED)) {
					// The checkbox is cleared on each bind, so it acts as a one-tap action rather
					// than holding a state.
					holder.cbSelectAll.setChecked(false);
					// The selected header's checkbox deselects everyone, and the unselected
					// header's checkbox selects everyone.
					holder.cbSelectAll.setOnClickListener(v -> headerAction(item.isSelected()));
				}
			}
			break;
			default:
				break;
		}
	}

	private void setHeaderInfo(HeaderViewHolder headerViewHolder,
							   SubscriptionContactsHeaderItem headerItem,
							   SubscriptionContactsFragment.SelectionMode selectionMode) {
		headerViewHolder.tvTitle.setText(headerItem.getStrTitle());
		initSelectAll(headerViewHolder, selectionMode, headerItem.getStrAction());
	}

	private void initSelectAll(HeaderViewHolder headerViewHolder, SubscriptionContactsFragment.SelectionMode selectionMode, String title) {
		// Outside UNLIMITED mode both select-all controls are hidden, so header rows show only
		// their title.
		if (selectionMode.equals(SubscriptionContactsFragment.SelectionMode.UNLIMITED)) {
			headerViewHolder.tvSelectAll.setText(title);
			headerViewHolder.cbSelectAll.setVisibility(View.VISIBLE);
		} else {
			headerViewHolder.tvSelectAll.setVisibility(View.GONE);
			headerViewHolder.cbSelectAll.setVisibility(View.GONE);
		}
	}

	private SubscriptionUser validateData(ContactViewHolder contactViewHolder,
										  SubscriptionContactsContactItem subscriptionContactItem) {
		if (subscriptionContactItem == null) {
			contactViewHolder.llContact.setVisibility(View.GONE);
			return null;
		}
		SubscriptionUser user = subscriptionContactItem.getUser();
		if (user == null) {
			contactViewHolder.llContact.setVisibility(View.GONE);
			return null;
		}
		contactViewHolder.llContact.setVisibility(View.VISIBLE);
		return user;
	}

	@Override
	public int getItemCount() {
		return sortedList.size();
	}

	public void updateList(ArrayList<SubscriptionUser> userArrayList) {
		processUserList(userArrayList);
	}

	private void processUserList(ArrayList<SubscriptionUser> userArrayList) {
		// A null or empty list is ignored and the rows already shown stay; otherwise the list is
		// cleared and refilled in one batch, so the RecyclerView gets a single set of
		// notifications.
		if (userArrayList != null && !userArrayList.isEmpty()) {
			sortedList.beginBatchedUpdates();
			sortedList.clear();
			addUsers(userArrayList);
			addSelectedHeaderItem();
			addUnselectedHeaderItem(userArrayList);
			sortedList.endBatchedUpdates();
		}
	}

	private void addUnselectedHeaderItem(ArrayList<SubscriptionUser> userArrayList) {
		// The users header is added only when the list holds more users than the selection; with 5
		// users and 2 selected it appears, with 2 of 2 selected it does not.
		if (selectedUsers.size() < userArrayList.size()) {
			SubscriptionContactsHeaderItem item = new SubscriptionContactsHeaderItem(context.getString(R.string.users), context.getString(R.string.select_all));
			item.setSelected(false);
			sortedList.add(item);
		}
	}

	private void addSelectedHeaderItem() {
		// The selected header is added only when the selection is not empty.
		if (selectedUsers.size() > 0) {
			SubscriptionContactsHeaderItem item = new SubscriptionContactsHeaderItem(context.getString(R.string.selected_users), context.getString(R.string.deselect_all));
			item.setSelected(true);
			sortedList.add(item);
		}
	}

	private void addUsers(ArrayList<SubscriptionUser> userArrayList) {
		for (int i = 0; i < userArrayList.size(); i++) {
			SubscriptionUser user = userArrayList.get(i);
			final SubscriptionContactsContactItem item = new SubscriptionContactsContactItem(user);
			// The match goes through contains, so it depends on SubscriptionUser's equals.
			if (selectedUsers.contains(user)) {
				item.setSelected(true);
			}
			sortedList.add(item);
		}
	}

	/**
	 * Returns the live internal list, so later toggles show up in what the caller holds.
	 */
	public ArrayList<SubscriptionUser> getSelectedList() {
		return selectedUsers;
	}

	private void changeContactSelectionState(SubscriptionContactsContactItem subscriptionContactItem) {
		// The index is taken before the flag flips, because indexOf searches with the comparator
		// and would look in the wrong section afterwards.
		int index = sortedList.indexOf(subscriptionContactItem);
		if (subscriptionContactItem.isSelected()) {
			changeToUnselectedItem(subscriptionContactItem, index);
		} else {
			changeToSelectedItem(subscriptionContactItem, index);
		}
	}

	private void changeToUnselectedItem(SubscriptionContactsContactItem subscriptionContactItem, int index) {
		int unselectedHeaderIndex = getUnselectedHeaderIndex();
		sortedList.beginBatchedUpdates();
		updateUnselectedInSortedList(subscriptionContactItem, index, unselectedHeaderIndex);
		removeSelectedHeaderItem();
		sortedList.endBatchedUpdates();
	}

	private void updateUnselectedInSortedList(SubscriptionContactsContactItem subscriptionContactItem, int index, int unselectedHeaderIndex) {
		// The item's flag is flipped in place, and updateItemAt at the old index then moves that
		// same object to its new sorted position; a users header is added when none exists yet.
		selectedUsersCount--;
		subscriptionContactItem.setSelected(false);
		selectedUsers.remove(subscriptionContactItem.getUser());
		if (unselectedHeaderIndex == -1) {
			SubscriptionContactsHeaderItem item = new SubscriptionContactsHeaderItem(context.getString(R.string.users), context.getString(R.string.select_all));
			item.setSelected(false);
			sortedList.updateItemAt(index, subscriptionContactItem);
			sortedList.add(item);
		} else {
			sortedList.updateItemAt(index, subscriptionContactItem);
		}
	}

	private void changeToSelectedItem(SubscriptionContactsContactItem subscriptionContactItem, int index) {
		sortedList.beginBatchedUpdates();
		updateSelectedInSortedList(subscriptionContactItem, index);
		removeUnselectedHeaderItem();
		sortedList.endBatchedUpdates();
	}

	private void updateSelectedInSortedList(SubscriptionContactsContactItem subscriptionContactItem, int index) {
		selectedUsersCount++;
		subscriptionContactItem.setSelected(true);
		selectedUsers.add(subscriptionContactItem.getUser());
		// Selected items sort first, so an unselected item at position 0 means no selected header
		// exists yet and one must be added.
		if (!sortedList.get(0).isSelected()) {
			SubscriptionContactsHeaderItem item = new SubscriptionContactsHeaderItem(context.getString(R.string.selected_users), context.getString(R.string.deselect_all));
			item.setSelected(true);
			sortedList.updateItemAt(index, subscriptionContactItem);
			sortedList.add(item);
		} else {
			sortedList.updateItemAt(index, subscriptionContactItem);
		}
	}

	private void removeUnselectedHeaderItem() {
		int size = sortedList.size();
		// A size of count plus two means only the selected header, the selected contacts and the
		// users header remain, so no unselected contact is left; with 3 selected that gives 5
		// items, and the users header sits last at index 4.
		if (size == selectedUsersCount + 2) {
			sortedList.removeItemAt(--size);
		}
	}

	private void removeSelectedHeaderItem() {
		// When the count reaches zero, the selected header, which sorts first, is dropped from
		// position 0.
		if (selectedUsersCount == 0) {
			sortedList.removeItemAt(0);
		}
	}

	private int getUnselectedHeaderIndex() {
		// Both callers run while some contact is still selected, and selected items sort first, so
		// position 0 cannot hold the users header and the scan starts at 1.
		for (int i = 1; i < sortedList.size(); i++) {
			SubscriptionContactsListItem item = sortedList.get(i);
			if (item instanceof SubscriptionContactsHeaderItem && !item.isSelected()) {
				return i;
			}
		}
		return -1;
	}

	private void headerAction(boolean isSelected) {
		// Batches the bulk change so the RecyclerView is told once at the end instead of once per
		// contact.
		sortedList.beginBatchedUpdates();
		if (isSelected)
			deselectAll();
		else
			selectAll();
		sortedList.endBatchedUpdates();
	}

	private void selectAll() {
		// size() is reread on every pass because a header may be inserted. Example: with [users
		// header, A, B], at i=1 A moves up and the selected header is added, giving [selected
		// header, A, users header, B]; i=2 skips the users header and i=3 reaches B.
		for (int i = 0; i < sortedList.size(); i++) {
			SubscriptionContactsListItem item = sortedList.get(i);
			if (item instanceof SubscriptionContactsContactItem && !item.isSelected()) {
				// The index argument is evaluated before updateSelectedInSortedList flips the
				// flag.
				updateSelectedInSortedList(((SubscriptionContactsContactItem)item), sortedList.indexOf(item));
			}
		}
		removeUnselectedHeaderItem();
	}

	private void deselectAll() {
		// The scan runs backwards and stops before 0, which holds the selected header; each
		// deselected contact moves to a later position, so the items still to visit keep their
		// indices.
		for (int i = sortedList.size() - 1; i > 0; i--) {
			SubscriptionContactsListItem item = sortedList.get(i);
			if (item instanceof SubscriptionContactsContactItem && item.isSelected()) {
				// The header index is fetched anew for each contact, so the first deselection adds
				// a users header only when none exists.
				updateUnselectedInSortedList(((SubscriptionContactsContactItem)item), sortedList.indexOf(item), getUnselectedHeaderIndex());
			}
		}
		removeSelectedHeaderItem();
	}

	/**
	 * Looks up the title, action label and select-all checkbox views once, when the row is
	 * created.
	 */
	static class HeaderViewHolder extends RecyclerView.ViewHolder {

		private TextView tvTitle;
		private TextView tvSelectAll;
		private CheckBox cbSelectAll;

		HeaderViewHolder(View itemView) {
			super(itemView);
			tvTitle = itemView.findViewById(R.id.tvTitle);
			tvSelectAll = itemView.findViewById(R.id.tvSelectAll);
			cbSelectAll = itemView.findViewById(R.id.cbSelectAll);
		}
	}

	static class ContactViewHolder extends RecyclerView.ViewHolder {

		private ImageView ivUserImage;
		private TextView tvUserName;
		private TextView tvUserEmail;
		private CheckBox cbSelectUser;
		private View llContact;

		ContactViewHolder(View itemView) {
			super(itemView);
			ivUserImage = itemView.findViewById(R.id.ivUserImage);
			tvUserName = itemView.findViewById(R.id.tvUserName);
			tvUserEmail = itemView.findViewById(R.id.tvUserEmail);
			cbSelectUser = itemView.findViewById(R.id.cbSelectUser);
			llContact = itemView.findViewById(R.id.llContact);
		}

		void renderUser(SubscriptionUser user, boolean isSelected) {
			// A missing name or email is shown as empty text; the picture loads from the user's
			// image URL, with a placeholder drawable.
			String name = user.getName() == null ? "" : user.getName();
			String email = user.getEmail() != null ? user.getEmail() : "";
			tvUserName.setText(name);
			tvUserEmail.setText(email);
			ImageHandler.loadImage(user.getImageUrl(), R.drawable.small_profile_placeholder, ivUserImage);
			cbSelectUser.setChecked(isSelected);
		}
	}

	/**
	 * The host receives the selection count from onChanged, and receives the tapped user when the
	 * mode is not UNLIMITED.
	 */
	public interface OnCallbackListener {
		void onSelectedUsersCountChanged(int count);

		void onSingleUserSelected(SubscriptionUser user);
	}
}
