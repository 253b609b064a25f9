/*
 * Shows a subscription's users as rows in a RecyclerView, one item_manage_user layout per
 * SubscriptionManageUserItem. onBindViewHolder first hides a row whose item is missing, or whose
 * user is null while the item is marked as assigned. Otherwise setUserInfo fills the image, name,
 * email and benefit visibility according to modelType, and setSlotBased writes the benefit titles
 * and sets the row click. Edit and row clicks are forwarded to the OnCallbackListener with the
 * item bound at that time. Because holders are recycled, each bind sets visibility, text and
 * listeners explicitly rather than relying on what an earlier item left behind.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_manage_user.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionBenefit;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.features.subscription.subscription_manage_user.listing.item.SubscriptionManageUserItem;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;

public class SubscriptionManageUsersAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private Context context;
    /**
     * The list is stored as given, not copied, so the caller must notify the adapter after
     * changing it.
     */
    private ArrayList<SubscriptionManageUserItem> manageUserItems;
    private LayoutInflater inflater;
    private OnCallbackListener listener;
    /**
     * Must not be null, because setUserInfo calls equals on it for rows it shows.
     */
    private SubscriptionModel.ModelType modelType;

    public SubscriptionManageUsersAdapter(Context context,
                                          ArrayList<SubscriptionManageUserItem> manageUserItems,
                                          SubscriptionModel.ModelType modelType,
                                          OnCallbackListener listener) {
        this.context = context;
        this.manageUserItems = manageUserItems;
        this.listener = listener;
        this.modelType = modelType;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Row taps report the item through onUserSelected and taps on the edit text through
     * onEditSelected; a null listener just ignores both.
     */
    public interface OnCallbackListener {
        void onEditSelected(SubscriptionManageUserItem manageUserItem);
        void onUserSelected(SubscriptionManageUserItem manageUserItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every position uses the same layout, which is why onBindViewHolder can cast any holder
        // to SelectedUserViewHolder.
        View view = inflater.inflate(R.layout.item_manage_user, viewGroup, false);
        return new SelectedUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectedUserViewHolder holder = (SelectedUserViewHolder) viewHolder;

        // A missing list, or a position beyond its size, hides the row instead of throwing.
        if (manageUserItems == null || manageUserItems.size() <= position) {
            holder.llSelectedUser.setVisibility(View.GONE);
            return;
        }

        SubscriptionManageUserItem manageUserItem = manageUserItems.get(position);
        if (manageUserItem == null) {
            holder.llSelectedUser.setVisibility(View.GONE);
            return;
        }

        SubscriptionUser selectedUser = manageUserItem.getUser();
        boolean isNotAssigned = manageUserItem.isNotAssigned();
        // A null user is kept only when the item marks an empty slot; such a row is then filled as
        // unassigned.
        if (selectedUser == null && isNotAssigned == false) {
            holder.llSelectedUser.setVisibility(View.GONE);
            return;
        }

        holder.llSelectedUser.setVisibility(View.VISIBLE);
        setUserInfo(holder, selectedUser, manageUserItem.isNotAssigned());
        setSlotBased(holder, manageUserItem);

        // The listener is replaced on each bind, so it always reports the item bound at that
        // moment.
        holder.tvEditUser.setOnClickListener(view -> {
            if (listener != null) {
                listener.onEditSelected(manageUserItem);
            }
        });
    }

    private void setUserInfo(SelectedUserViewHolder selectedUserViewHolder,
                             SubscriptionUser selectedUser,
                             boolean isNotAssigned) {
        // An unassigned row shows placeholder content only in the slot based model; in SHARED a
        // row with no user is hidden before this is called.
        if (isNotAssigned && modelType.equals(SubscriptionModel.ModelType.SLOT_BASED)) {
            // The placeholder is set directly, replacing any image a recycled holder still shows
            // from an earlier user.
            selectedUserViewHolder.ivUserImage.setVisibility(View.VISIBLE);
            selectedUserViewHolder.ivUserImage
                .setImageDrawable(context.getResources().getDrawable(R.drawable.small_profile_placeholder));
            selectedUserViewHolder.tvUserEmail.setVisibility(View.GONE);
            selectedUserViewHolder.tvUserName.setText(context.getString(R.string.unassigned));
            // The benefits text stays visible because an unassigned slot still lists the benefits
            // it would grant.
            selectedUserViewHolder.tvBenefits.setVisibility(View.VISIBLE);
        } else if (selectedUser != null) {
            // Shared users have no per-slot benefits, so only that branch hides tvBenefits.
            if (modelType.equals(SubscriptionModel.ModelType.SHARED)) {
                // Shared Users list
                setImage(selectedUserViewHolder, selectedUser);
                setName(selectedUserViewHolder, selectedUser);
                setEmail(selectedUserViewHolder, selectedUser);
                selectedUserViewHolder.ivUserImage.setVisibility(View.VISIBLE);
                selectedUserViewHolder.tvUserEmail.setVisibility(View.VISIBLE);
                selectedUserViewHolder.tvBenefits.setVisibility(View.GONE);
            } else {
                // SlotBased Users list
                setImage(selectedUserViewHolder, selectedUser);
                setName(selectedUserViewHolder, selectedUser);
                setEmail(selectedUserViewHolder, selectedUser);

                // Visibilities are set again here because an unassigned row bound earlier in the
                // same holder hides the email.
                selectedUserViewHolder.ivUserImage.setVisibility(View.VISIBLE);
                selectedUserViewHolder.tvUserEmail.setVisibility(View.VISIBLE);
                selectedUserViewHolder.tvBenefits.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setSlotBased(SelectedUserViewHolder selectedUserViewHolder, SubscriptionManageUserItem manageUserItem) {
        ArrayList<SubscriptionBenefit> benefits = manageUserItem.getBenefits();
        // With no benefits the row's benefit text and row click listener are cleared, so a
        // recycled holder does not keep the old ones.
        if (benefits == null || benefits.isEmpty()) {
            selectedUserViewHolder.tvBenefits.setText("");
            selectedUserViewHolder.llSelectedUser.setOnClickListener(null);
            return;
        }

        setBenefits(selectedUserViewHolder, benefits);

        selectedUserViewHolder.llSelectedUser.setOnClickListener(view -> {
            if (listener != null) {
                listener.onUserSelected(manageUserItem);
            }
        });
    }

    /**
     * Expects a non-empty list, which setSlotBased checks first; titles A, B, C run the loop twice
     * to give "A, B, " and then add "C", while one title skips the loop.
     */
    private void setBenefits(SelectedUserViewHolder selectedUserViewHolder, ArrayList<SubscriptionBenefit> benefits) {
        StringBuilder benefitsBuilder = new StringBuilder();
        for (int j = 0; j < benefits.size() - 1; j++) {
            benefitsBuilder.append(benefits.get(j).getTitle()).append(", ");
        }
        benefitsBuilder.append(benefits.get(benefits.size() - 1).getTitle());
        selectedUserViewHolder.tvBenefits.setText(benefitsBuilder.toString());
    }

    private void setEmail(SelectedUserViewHolder selectedUserViewHolder, SubscriptionUser selectedUser) {
        String email = selectedUser.getEmail();
        // A null email is written as empty text so a recycled holder does not keep the previous
        // user's email.
        if (email == null) {
            email = "";
        }
        selectedUserViewHolder.tvUserEmail.setText(email);
    }

    private void setName(SelectedUserViewHolder selectedUserViewHolder, SubscriptionUser selectedUser) {
        String name = selectedUser.getName();
        // A null name is likewise written as empty text rather than skipped.
        if (name == null) {
            name = "";
        }
        selectedUserViewHolder.tvUserName.setText(name);
    }

    private void setImage(SelectedUserViewHolder selectedUserViewHolder, SubscriptionUser selectedUser) {
        // The image URL, placeholder resource and target view are all passed to ImageHandler,
        // which does the loading.
        ImageHandler
            .loadImage(selectedUser.getImageUrl(),
                R.drawable.small_profile_placeholder,
                selectedUserViewHolder.ivUserImage);
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, matching the null guard in onBindViewHolder.
        return manageUserItems == null ? 0 : manageUserItems.size();
    }



    /**
     * Looks up the row's views once per inflated layout so binds only set their content.
     */
    static class SelectedUserViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept as a plain View because only its visibility and click listener are changed.
         */
        private View llSelectedUser;
        private RoundedImageView ivUserImage;
        private TextView tvUserName;
        private TextView tvUserEmail;
        private TextView tvEditUser;
        private TextView tvBenefits;

        SelectedUserViewHolder(View itemView) {
            super(itemView);
            llSelectedUser = itemView.findViewById(R.id.llSelectedUser);
            ivUserImage = (RoundedImageView) itemView.findViewById(R.id.ivUserImage);
            tvUserName = (TextView) itemView.findViewById(R.id.tvUserName);
            tvUserEmail = (TextView) itemView.findViewById(R.id.tvUserEmail);
            tvEditUser = (TextView) itemView.findViewById(R.id.tvEditUser);
            tvBenefits = (TextView) itemView.findViewById(R.id.tvBenefits);
        }
    }
}
