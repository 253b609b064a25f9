/*
 * Card for one subscription plan: a title, a price, an optional tag, a group icon for
 * non-individual plans and a list of benefit rows. The model-based setup fills everything from a
 * SubscriptionModel and reports taps on the card to the listener with that model. The title-based
 * setup shows only the title, icon and benefits, hides the price and tag, and installs no click
 * handler. Both paths share fillBenefits, which rebuilds the benefit rows under the info header on
 * every call, using maxBenefits and isDescriptiveBenefit.
 */
package mobi.ixtevan.raylibrary.features.subscription.common.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionBenefit;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionPrice;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionRecurrence;

public class SubscriptionModelView extends LinearLayout {

    private TextView tvTitle;
    private TextView tvPrice;
    private ImageView ivGroup;
    private LinearLayout llModel;
    private SubscriptionModel model;
    private OnCallbackListener listener;
    /**
     * How many benefits get their own row; any remaining ones are summarised in one extra row.
     */
    private int maxBenefits;
    /**
     * Chooses how extra benefits are summarised: true joins their titles, false shows only a
     * count.
     */
    private boolean isDescriptiveBenefit;
    private TextView tvDiscount;
    private View llModelInfo;

    public SubscriptionModelView(Context context) {
        super(context);
        inflate();
    }

    public SubscriptionModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public SubscriptionModelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    private void inflate() {
        inflate(getContext(), R.layout.layout_subscription_model_view, this);
        llModel = findViewById(R.id.llModel);
        tvTitle = findViewById(R.id.tvModelTitle);
        tvPrice = findViewById(R.id.tvPrice);
        ivGroup = findViewById(R.id.ivGroup);
        tvDiscount = findViewById(R.id.tvDiscount);
        llModelInfo = findViewById(R.id.llModelInfo);
    }

    public void setup(SubscriptionModel model, int maxBenefits, boolean isDescriptiveBenefit, OnCallbackListener listener) {
        this.model = model;
        this.maxBenefits = maxBenefits;
        this.listener = listener;
        this.isDescriptiveBenefit = isDescriptiveBenefit;
        setElements();
    }

    /**
     * Does not set the model field, so this path installs no card click handler.
     */
    public void setup(String title,
                      SubscriptionModel.ModelType modelType,
                      ArrayList<SubscriptionBenefit> benefits,
                      int maxBenefits,
                      boolean isDescriptiveBenefit,
                      OnCallbackListener listener) {
        this.maxBenefits = maxBenefits;
        this.listener = listener;
        this.isDescriptiveBenefit = isDescriptiveBenefit;
        setElements(title, modelType, benefits);
    }

    private void setElements(String title, SubscriptionModel.ModelType modelType, ArrayList<SubscriptionBenefit> benefits) {
        tvPrice.setVisibility(GONE);
        tvDiscount.setVisibility(GONE);

        setTitle(title);
        colorModelBox(modelType);
        fillBenefits(benefits);
    }

    private void setElements() {
        tvPrice.setVisibility(VISIBLE);
        setTitle(model.getTitle());

        SubscriptionModel.ModelType modelType = model.getModelType();

        setPrice(modelType);

        colorModelBox(modelType);

        // The tag view is shown only for a non-empty tag and hidden otherwise, so reusing the card
        // clears an old tag.
        String upsellingTag  = model.getUpsellingTag();
        if (upsellingTag != null && !upsellingTag.isEmpty()) {
            tvDiscount.setVisibility(VISIBLE);
            tvDiscount.setText(upsellingTag);
        } else {
            tvDiscount.setVisibility(GONE);
        }

        fillBenefits(model.getBenefits());

        // The listener is read at tap time and receives the model stored by the latest model-based
        // setup.
        llModel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubscriptionModelSelected(model);
            }
        });
    }

    private void setPrice(SubscriptionModel.ModelType modelType) {
        String price;
        SubscriptionPrice modelPrice = model.getPrice();
        SubscriptionModel.ModelTrackingType trackingType = model.getTrackingType();
        SubscriptionRecurrence recurrence = model.getRecurrence();
        String currency = modelPrice.getCurrency().toUpperCase();

        // Only an exact zero counts as free here, and then no user or cycle suffix is added.
        if (modelPrice.getValue() == 0) {
            price = getContext().getString(R.string.free).toUpperCase();
            tvPrice.setText(price);
            return;
        }

        // Suffixes are appended in order. A slot-based recurring plan yields the currency and
        // value, then " /" with the user label, then " /" with the cycle text. The value comes
        // from string concatenation of a double, so 5 shows as "5.0".
        price = currency + " " + modelPrice.getValue();

        if (modelType.equals(SubscriptionModel.ModelType.SLOT_BASED)) {
            price += " /" + getContext().getString(R.string.user);
        }

        // Count-tracked plans and plans whose cycle type is NONE get no cycle suffix; trackingType
        // must be non-null whenever a recurrence exists.
        if (recurrence != null && !trackingType.equals(SubscriptionModel.ModelTrackingType.COUNT)) {
            if (!recurrence.getCycleType().equals(SubscriptionRecurrence.BillingCycleType.NONE)) {
                String cycle = recurrence.getRecurrenceCycleType(getContext());
                price += " /" + cycle;
            }
        }

        tvPrice.setText(price);
    }

    private void fillBenefits(ArrayList<SubscriptionBenefit> benefitsListed) {
        // A null list leaves the current benefit rows in place.
        if (benefitsListed == null) {
            return;
        }
        // Clearing all children and re-adding the info header keeps repeated setup calls from
        // stacking benefit rows below it.
        llModel.removeAllViews();
        llModel.addView(llModelInfo);

        int modelSize = benefitsListed.size();
        String benefits = "";
        for (int i = 0; i < modelSize; i++) {
            SubscriptionBenefit benefit = benefitsListed.get(i);
            // With five benefits and maxBenefits 3, rows are built for the first three. At the
            // fourth, the loop stops when not descriptive; otherwise the fourth and fifth titles
            // are joined as "D, E", with no trailing comma after the last.
            if (i < maxBenefits) {
                SubscriptionModelBenefitView modelBenefit = new SubscriptionModelBenefitView(getContext(),
                        benefit.getTitle(), ContextCompat.getDrawable(getContext(), R.drawable.ic_benefit_check));
                llModel.addView(modelBenefit);
            } else if (!isDescriptiveBenefit) {
                break;
            } else {
                // Benefits beyond the limit are joined into one comma-separated line
                if (i == modelSize - 1) {
                    benefits += benefit.getTitle();
                } else {
                    benefits += benefit.getTitle() + ", ";
                }
            }
        }

        // The extra plus row appears only when some benefits were left out, showing either the
        // joined titles or a count such as "2 More Benefits".
        if (modelSize > maxBenefits) {
            SubscriptionModelBenefitView moreBenefits;
            if (isDescriptiveBenefit) {
                moreBenefits = new SubscriptionModelBenefitView(getContext(),
                        benefits, ContextCompat.getDrawable(getContext(), R.drawable.plus));
            } else {
                moreBenefits = new SubscriptionModelBenefitView(getContext(),
                        modelSize - maxBenefits + " More Benefits", ContextCompat.getDrawable(getContext(), R.drawable.plus));
            }
            llModel.addView(moreBenefits);
        }
    }

    private void colorModelBox(SubscriptionModel.ModelType modelType) {
        // Any plan type other than INDIVIDUAL shows the group icon.
        if (!modelType.equals(SubscriptionModel.ModelType.INDIVIDUAL)) {
            ivGroup.setVisibility(VISIBLE);
        } else {
            ivGroup.setVisibility(GONE);
        }
    }

    private void setTitle(String title) {
        // A null title hides the title view rather than showing empty text.
        if (title != null) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(GONE);
        }
    }

    public interface OnCallbackListener {

        void onSubscriptionModelSelected(SubscriptionModel model);

    }

}
