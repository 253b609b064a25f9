/*
 * Shows one subscription benefit as a row: its title, plus an optional quota line with the quota's
 * title and a consumed-versus-initial count. The child views are inflated and looked up in every
 * constructor, and the text is filled in by setElements. Only the three-argument constructor fills
 * the row straight away; a view built from XML or from a bare context stays blank until setup is
 * called.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_user_consumption.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionQuota;

public class SubscriptionBenefitConsumptionView extends LinearLayout {

  private TextView tvCount;
  private TextView tvBenefit;
  private View vBenefitSeparator;
  private View llConsumption;
  private TextView tvConsumptionCount;
  private String benefitTitle;
  private SubscriptionQuota subscriptionQuota;

  public SubscriptionBenefitConsumptionView(Context context, String benefitTitle, SubscriptionQuota subscriptionQuota) {
    super(context);
    // Inflation has to come before setElements, because setElements writes into the child views
    // found here.
    inflate();
    this.benefitTitle = benefitTitle;
    this.subscriptionQuota = subscriptionQuota;
    setElements();
  }

  public SubscriptionBenefitConsumptionView(Context context) {
    super(context);
    inflate();
  }

  public SubscriptionBenefitConsumptionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate();
  }

  public SubscriptionBenefitConsumptionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate();
  }

  private void inflate() {
    // With three arguments this resolves to the static View.inflate overload, not to this
    // no-argument method. The layout is attached to this LinearLayout as its parent.
    inflate(getContext(), R.layout.view_subscription_benefit_consumption, this);
    tvCount = findViewById(R.id.tvCount);
    tvBenefit = findViewById(R.id.tvBenefit);
    vBenefitSeparator = findViewById(R.id.vBenefitSeparator);
    llConsumption = findViewById(R.id.llConsumption);
    tvConsumptionCount = findViewById(R.id.tvConsumptionCount);
  }

  /**
   * Can be called again to rebind the same view to another benefit, because setElements sets both
   * visibility states every time.
   */
  public void setup(String benefitTitle, SubscriptionQuota subscriptionQuota) {
    this.benefitTitle = benefitTitle;
    this.subscriptionQuota = subscriptionQuota;
    setElements();
  }

  private void setElements() {
    tvBenefit.setText(benefitTitle);
    // With no quota the benefit title still shows, but the separator and the consumption block are
    // hidden.
    if (subscriptionQuota == null) {
      vBenefitSeparator.setVisibility(View.GONE);
      llConsumption.setVisibility(View.GONE);
    } else {
      vBenefitSeparator.setVisibility(View.VISIBLE);
      llConsumption.setVisibility(View.VISIBLE);
      tvCount.setText(subscriptionQuota.getTitle());
      tvConsumptionCount.setText(getCount());
    }
  }

  /**
   * Converts both quota numbers to strings and passes them as the two format arguments. For
   * example, a value of 3 and an initial value of 10 pass "3" and "10".
   */
  private String getCount() {
    String value = String.valueOf(subscriptionQuota.getValue());
    String initialValue = String.valueOf(subscriptionQuota.getInitialValue());
    return getContext().getString(R.string.subscription__v1_out_of_v2, value, initialValue);
  }
}
