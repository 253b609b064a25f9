/*
 * Selector row that shows how many users are picked and forwards taps to a listener. setup fills
 * it once and wires the click, while changeCount later updates only the count text and its colour.
 * The other public methods change the heading text, show the slot label, or toggle the
 * unassigned-users warning, independently of the count.
 */
package mobi.ixtevan.raylibrary.features.subscription.common.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;

import mobi.ixtevan.raylibrary.R;

public class SubscriptionSelectUserView extends LinearLayout {
    private View llSubscribers;
    private TextView tvSelectUsers;
    private TextView tvSelected;
    private OnCallbackListener listener;
    /**
     * Drives both the selected-count text and its colour; set by setup and changeCount.
     */
    private int usersSelected;
    private TextView tvAssignWarning;
    private TextView tvSelectLabel;

    public SubscriptionSelectUserView(Context context) {
        super(context);
        inflate();
    }

    public SubscriptionSelectUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public SubscriptionSelectUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    private void inflate() {
        inflate(getContext(), R.layout.layout_subscription_select_user_view, this);
        tvAssignWarning = findViewById(R.id.tvAssignWarning);
        tvSelectUsers = findViewById(R.id.tvSelectUsers);
        tvSelectLabel = findViewById(R.id.tvSelectLabel);
        llSubscribers = findViewById(R.id.llSubscribers);
        tvSelected = findViewById(R.id.tvSelected);
    }

    public void setup(int usersSelected, OnCallbackListener listener) {
        this.usersSelected = usersSelected;
        this.listener = listener;
        setElements();
    }

    private void setElements() {
        // The label and warning start hidden; addSlotLabel and showUnassignedUserWarning turn them
        // on.
        tvSelectLabel.setVisibility(GONE);
        tvAssignWarning.setVisibility(GONE);

        updateSelectorText();
        updateSelectorColor();
        llSubscribers.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubscriptionSelectUserSelected();
            }
        });
    }

    /**
     * Leaves the click listener and the other views as they are.
     */
    public void changeCount(int usersSelected) {
        this.usersSelected = usersSelected;
        updateSelectorText();
        updateSelectorColor();
    }

    private void updateSelectorColor() {
        // Any positive count uses the success colour; zero or less falls back to the theme's
        // on-surface-variant colour.
        int color = usersSelected > 0 ? getContext().getResources().getColor(R.color.color_success) : MaterialColors.getColor(tvSelected, R.attr.colorOnSurfaceVariant);
    	tvSelected.setTextColor(color);
    }

    private void updateSelectorText() {
    	tvSelected.setText(getContext().getString(R.string.v1_selected, usersSelected));
    }

    public void addSlotLabel() {
        tvSelectLabel.setVisibility(VISIBLE);
        tvSelectLabel.setText(getContext().getString(R.string.add_remove_replace));
    }

    public void updateToManageSlotsText() {
        tvSelectUsers.setText(getContext().getString(R.string.manage_slots));
    }

    public void updateToManageSharedText() {
        tvSelectUsers.setText(getContext().getString(R.string.manage_users));
    }

    /**
     * The count is inserted into the warning string; setElements and hideUnassignedUserWarning are
     * the calls that hide it again.
     */
    public void showUnassignedUserWarning(int unassigned) {
        this.tvAssignWarning.setVisibility(VISIBLE);
        this.tvAssignWarning.setText(getContext().getString(R.string.subscription__you_have_v1_unassigned_subscription, unassigned));
    }

    public void hideUnassignedUserWarning() {
        this.tvAssignWarning.setVisibility(GONE);
    }

    public interface OnCallbackListener {
        void onSubscriptionSelectUserSelected();
    }
}
