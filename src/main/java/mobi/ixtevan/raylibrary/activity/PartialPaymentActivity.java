/*
 * Lets the user pay part of a due, capped at the amount still owed. preGUI reads the Dues from the
 * intent extra "due" before GUI finds the views. postGUI fills the field with the cap and checks
 * the entry on Next. A valid amount goes to DuesPaymentMethodActivity with the due's currency and
 * id, and this screen closes.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Objects;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.inputfilter.InputFilterDecimalDigit;
import mobi.ixtevan.raylibrary.object.Dues;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public class PartialPaymentActivity extends RayBaseActivity {

	private FFEditText amountEditText;
	private FFTextView currencyTextView;
	private FFButton nextButton;
	private Dues currentDue;

	@Override
	public void preGUI(Bundle state) {
		super.preGUI(state);
		// Read in preGUI so currentDue is set before postGUI uses it.
		currentDue = (Dues) getIntent().getSerializableExtra("due");
	}

	@Override
	public void GUI(Bundle state) {
		super.GUI(state);
		nextButton = findViewById(R.id.button_next);
		amountEditText = findViewById(R.id.editText_amount);
		currencyTextView = findViewById(R.id.textView_currency);
	}

	@Override
	public void postGUI(Bundle state) {
		super.postGUI(state);

		double remainingAmount = 0;

		// The remaining amount is used only if it is non-null, non-zero and not NaN. Otherwise the
		// full payment amount string is parsed, and a non-numeric string makes parseDouble throw.
		if(currentDue.getRemainingAmount() != null && currentDue.getRemainingAmount() != 0 && !currentDue.getRemainingAmount().isNaN()){
			remainingAmount = currentDue.getRemainingAmount();
		}else {
			remainingAmount = Double.parseDouble(currentDue.getPaymentAmount());
		}

		// Rounded up to two decimals, so a remaining 12.341 gives a cap of 12.35.
		double maximumAmount = BigDecimal.valueOf(remainingAmount).setScale(2, RoundingMode.UP).doubleValue();

		amountEditText.setFilters(new InputFilter[] { new InputFilterDecimalDigit(2) });

		// The field starts filled with the cap, formatted for the due's currency.
		amountEditText.setText(S.prefs.getFormatterPrice(currentDue.getPaymentCurrency(), maximumAmount));
		currencyTextView.setText(currentDue.getPaymentCurrency());

		nextButton.setOnClickListener(v -> {
			// An empty field does nothing on click, with no message shown.
			if(!TextUtils.isEmpty(amountEditText.getText().toString())) {
				try{

					// Parsing uses the app's current locale, so "12,50" reads as 12.5 where a
					// comma is the decimal separator.
					NumberFormat format = NumberFormat.getInstance(LanguageHandler.getCurrentLocale());
					Number number = Objects.requireNonNull(format.parse(amountEditText.getText().toString()));
					double enteredAmount = number.doubleValue();
					// Accepted range is above 0 and up to the cap: 0 and 12.36 against a cap of
					// 12.35 both show the toast.
					if(enteredAmount <= maximumAmount && enteredAmount > 0 ){
						Intent intent = new Intent(mContext, DuesPaymentMethodActivity.class);
						// The amount is forwarded as the parsed number in plain form, as the full
						// due's amount is, whatever the locale.
						intent.putExtra("AMOUNT_DUE", String.valueOf(enteredAmount));
						intent.putExtra("CURRENCY", currentDue.getPaymentCurrency());
						intent.putExtra("DUE_ID", currentDue.getId());
						startActivity(intent);
						// Closing this screen means going back from the payment method does not
						// return to the amount entry.
						finish();
					}
					else {
						Toast.makeText(mContext,
								getString(R.string.dues__between_0_and_v1_v2, String.valueOf(maximumAmount), currentDue.getPaymentCurrency()),
								Toast.LENGTH_LONG).show();
					}
				}catch (Exception e){
					Toast.makeText(mContext,
							getString(R.string.dues__between_0_and_v1_v2, String.valueOf(maximumAmount), currentDue.getPaymentCurrency()),
							Toast.LENGTH_LONG).show();
				}
			}
		});

	}

	@Override
	protected ToolbarConfig toolbarConfig() {
		return new ToolbarConfig(getString(R.string.pay_due), RayToolbar.Type.SUB,
				true);
	}

	@Override
	public int getContentView(Bundle savedInstanceState) {
		return R.layout.activity_partial_payment;
	}
}
