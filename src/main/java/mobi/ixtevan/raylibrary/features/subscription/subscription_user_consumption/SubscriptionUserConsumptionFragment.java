/*
 * Shows one subscription slot from a serialized SubscriptionManageUserItem: who holds it, or that
 * it is unassigned, plus one consumption row for each benefit. preGUI reads the item from the
 * fragment arguments, and GUI builds every view from it. The back arrow and the edit dialog only
 * report to an OnCallbackListener, which the host registers through setCallbackListener; without
 * one, neither action does anything. The edit dialog lists the actions that fit the slot's state,
 * and the chosen position is mapped to assign, remove or replace.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_user_consumption;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionBenefit;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionQuota;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.features.subscription.subscription_manage_user.listing.item.SubscriptionManageUserItem;
import mobi.ixtevan.raylibrary.features.subscription.subscription_user_consumption.custom_view.SubscriptionBenefitConsumptionView;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;

public class SubscriptionUserConsumptionFragment extends RayBaseFragment {

    /**
     * The argument key under which the host stores the item; preGUI reads it back with the same
     * key.
     */
    public static String ARG_MANAGE_USER_ITEM = "manage_user_item";
    private SubscriptionManageUserItem manageUserItem;
    private OnCallbackListener callbackListener;

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvEdit;

    private TextView tvUserName;
    private TextView tvUserEmail;
    private RoundedImageView ivUserImage;

    private LinearLayout llContent;

    /**
     * Every action passes the slot's user, which can be null for an unassigned slot, together with
     * the slot id, so the host can act on the right slot.
     */
    public interface OnCallbackListener {
        void onAssign(SubscriptionUser user, String slotId);
        void onRemove(SubscriptionUser user, String slotId);
        void onReplace(SubscriptionUser user, String slotId);
        void onCancelled();
    }

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);
        Bundle args = getArguments();
        // The item is read only when arguments exist and contain the key; otherwise manageUserItem
        // stays null.
        if (args != null && args.containsKey(ARG_MANAGE_USER_ITEM)) {
            manageUserItem = (SubscriptionManageUserItem) args.getSerializable(ARG_MANAGE_USER_ITEM);
        }
    }

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);
        initViews();
        setupViews();
        setUserInfo();
        setQuotas();
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.fragment_subscription_user_consumption;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    private void initViews() {
        llContent = findViewById(R.id.llContent);

        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvEdit = findViewById(R.id.tvEdit);

        ivUserImage = (RoundedImageView) findViewById(R.id.ivUserImage);
        tvUserName = findViewById(R.id.tvUserName);
        tvUserEmail = (TextView) findViewById(R.id.tvUserEmail);
    }

    private void setupViews() {
        tvTitle.setText(getString(R.string.manage_users));
        ivBack.setOnClickListener(view -> {
           // Back does not close the fragment itself; closing is left to the listener.
           if (callbackListener != null) {
               callbackListener.onCancelled();
           }
        });
        tvEdit.setOnClickListener(view -> createDialogPopupActions(manageUserItem));
    }

    private void setUserInfo() {
        // An unassigned slot shows the placeholder image and the unassigned label, with no email.
        if (manageUserItem.isNotAssigned()) {
            ivUserImage.setVisibility(View.VISIBLE);
            ivUserImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.small_profile_placeholder));

            tvUserEmail.setVisibility(View.GONE);
            tvUserName.setText(requireContext().getString(R.string.unassigned));
        } else {
            SubscriptionUser user = manageUserItem.getUser();
            // An assigned slot without a user hides the image, the name and the email.
            if (user == null) {
                ivUserImage.setVisibility(View.GONE);
                tvUserEmail.setVisibility(View.GONE);
                tvUserName.setVisibility(View.GONE);
            } else {
                // The image is loaded from the user's URL, with the placeholder drawable passed
                // alongside it.
                ImageHandler.loadImage(user.getImageUrl(), R.drawable.small_profile_placeholder, ivUserImage);
                setName(user);
                setEmail(user);
                ivUserImage.setVisibility(View.VISIBLE);
                tvUserEmail.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setEmail(SubscriptionUser user) {
        String email = user.getEmail();
        // A null email is shown as empty text rather than passed to setText; setName does the same
        // for the name.
        if (email == null) {
            email = "";
        }
        tvUserEmail.setText(email);
    }

    private void setName(SubscriptionUser user) {
        String name = user.getName();
        if (name == null) {
            name = "";
        }
        tvUserName.setText(name);
    }

    private void setQuotas() {
        ArrayList<SubscriptionBenefit> benefits = manageUserItem.getBenefits();
        // With no benefit list, no consumption rows are added.
        if (benefits == null) return;

        for (int loop = 0; loop<benefits.size(); loop++) {
            SubscriptionBenefit benefit = benefits.get(loop);

            // Only the first quota of each benefit is shown; a benefit with a null or empty quota
            // list gets a view built with a null quota.
            SubscriptionQuota quota = null;
            ArrayList<SubscriptionQuota> quotas = benefit.getQuotas();
            if (quotas != null && !quotas.isEmpty()) {
                quota = quotas.get(0);
            }

            SubscriptionBenefitConsumptionView view = new SubscriptionBenefitConsumptionView(getContext(), benefit.getTitle(), quota);
            // Rows are appended to llContent in the same order as the benefits.
            llContent.addView(view);
        }
    }

    private void createDialogPopupActions(SubscriptionManageUserItem manageUserItem) {
        String[] actions = getSlotActions(manageUserItem);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setTitle(getString(R.string.edit_user));
        builder.setItems(actions, (dialog, position) -> {
            // Without a listener, picking an item does nothing beyond the usual dismissal of the
            // AlertDialog.
            if (callbackListener == null) return;

            // Positions match getSlotActions: for an unassigned slot the list is [Assign], so 0
            // means assign; otherwise it is [Remove, Replace], so 0 means remove and 1 means
            // replace.
            if (position == 0) {
                if (manageUserItem.isNotAssigned()) {
                    callbackListener.onAssign(manageUserItem.getUser(), manageUserItem.getSlotId());
                } else {
                    callbackListener.onRemove(manageUserItem.getUser(), manageUserItem.getSlotId());
                }
            } else if (position == 1){
                callbackListener.onReplace(
                        manageUserItem.getUser(), manageUserItem.getSlotId()
                );
            }
        });
        builder.show();
    }

    private String[] getSlotActions(SubscriptionManageUserItem manageUserItem) {
        SubscriptionUser user = manageUserItem.getUser();

        // The unassigned check comes first, so the user is not looked at for an unassigned slot.
        if (manageUserItem.isNotAssigned()) {
            return new String[] {
                    getString(R.string.assign)
            };
        } else if (user != null) {
            return new String[] {
                    getString(R.string.remove),
                    getString(R.string.replace)
            };
        }

        // This is reached only for an assigned slot with no user; that slot gets no action list.
        return null;
    }

    /**
     * Stored as given; until this is called, the back and edit actions reach no one.
     */
    public void setCallbackListener(OnCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }
}
