/*
 * Single benefit row: one line of text with an icon drawn to its left, both taken from the
 * constructor.
 */
package mobi.ixtevan.raylibrary.features.subscription.common.custom_views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;

public class SubscriptionModelBenefitView extends LinearLayout {

    private TextView tvBenefit;
    private String benefit;
    private Drawable leftIcon;

    /**
     * Stores the text and icon before inflating, because inflate immediately copies them into the
     * text view.
     */
    public SubscriptionModelBenefitView(Context context,
                                        String benefit,
                                        Drawable leftIcon) {
        super(context);
        this.benefit = benefit;
        this.leftIcon = leftIcon;
        inflate();
    }

    public SubscriptionModelBenefitView(Context context) {
        super(context);
    }

    private void inflate() {
        inflate(getContext(), R.layout.layout_model_benefit_view, this);
        tvBenefit = findViewById(R.id.tvBenefit);
        setElements();
    }

    private void setElements() {
        tvBenefit.setText(benefit);
        // The icon is sized by its own intrinsic bounds; a null icon shows the text alone.
        tvBenefit.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
    }

}
