/*
 * Sets up the shared payment-method screen for paying a due. preGUI reads the amount, currency and
 * due id from the launching intent, and tags both the order type and the entity type as "due".
 * checkType shows the card options and labels the confirm button "pay". Each chosen method is
 * saved to the dues preference through setItem. A stored card is charged through Petition.payDues,
 * and on success DuePaymentSuccess opens. A new card goes through NewCardActivity, after which the
 * card list is fetched again. The web-view path hands the same values to
 * DuesCreditCardPaymentActivity.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Objects;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.features.payment.PaymentMethodActivity;
import mobi.ixtevan.raylibrary.object.CreditCard;
import mobi.ixtevan.raylibrary.utils.S;

public class DuesPaymentMethodActivity extends PaymentMethodActivity {


    /**
     * Used as both orderType and entityType, so requests and later screens see this payment as a
     * due.
     */
    private static final String DUES = "due";

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // The amount arrives as a plain number string, such as the due's "100.5", whatever the app
        // locale. A missing or unparsable extra leaves the total at 0 rather than failing.
        try {
            total = Double.parseDouble(Objects.requireNonNull(getIntent().getStringExtra("AMOUNT_DUE")));
        } catch (Exception e) {
            total = 0;
        }

        // Missing extras leave currency and entityId null, and they are passed on as null.
        currency = getIntent().getStringExtra("CURRENCY");
        this.entityId = getIntent().getStringExtra("DUE_ID");
        this.orderType = DUES;
        entityType = DUES;
    }

    @Override
    public void checkType() {
        onSpotTextView.setVisibility(View.GONE);
        payWithVisaLayout.setVisibility(View.VISIBLE);
        visaSeparatorView.setVisibility(View.VISIBLE);
        newCreditCardLayout.setVisibility(View.VISIBLE);
        confirmButton.setText(R.string.pay);
    }

    @Override
    public void setPaymentMethod() {
        // The checked radio button is not read here; any checked option just triggers restoring
        // the method saved in preferences.
        if (cashRadioButton.isChecked() || creditCardRadioButton.isChecked() ||
                visaRadioButton.isChecked() || walletRadioButton.isChecked() || newCardRadioButton.isChecked()) {
            // a stored method of "5" is mapped to "3"
            String paymentMethodValue = S.prefs.getDuesPaymentMethod();
            if (paymentMethodValue.equals("5"))
                setItem("3");
            else
                setItem(paymentMethodValue);
        }
    }

    @Override
    public void setItem(String paymentMethod) {
        // Saving before delegating keeps the preference in step with the latest selection, which
        // setPaymentMethod restores later.
        S.prefs.setDuesPaymentMethod(paymentMethod);
        super.setItem(paymentMethod);
    }

    @Override
    public void payCashOrDeliverCreditCard(String orderID) {

    }

    @Override
    public void openCreditCardWebView(String duesId) {
        Intent i = new Intent(mContext, DuesCreditCardPaymentActivity.class);
        i.putExtra("ORDER_ID", duesId);
        i.putExtra("ENTITY_ID", entityId);
        // The total goes out as text, so 100.5 becomes "100.5", and an amount that failed to parse
        // becomes "0.0".
        i.putExtra("AMOUNT_DUE", String.valueOf(total));
        i.putExtra("CURRENCY", currency);
        i.putExtra("ORDER_TYPE", orderType);
        startActivity(i);
        // Finishing removes this screen, so going back from the card page does not return here.
        finish();
    }

    @Override
    public void payViaNewCard() {
        // Once a card is added, the card list is fetched again with true.
        NewCardActivity.launch(this, () -> presenter.getCardsV2(true));
    }

    @Override
    public void payViaOldCreditCard(CreditCard newCard) {
        // The id of the chosen stored card is passed as the payment token.
        payDues(newCard.getId());
    }

    private void payDues(String tokenFromCode) {

        Petition.payDues(mContext, DomainManager.getActiveDomainId(), entityId, total,
                        currency, tokenFromCode, "")
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object object, boolean isCached) {
                        Intent i = new Intent(mContext, DuePaymentSuccess.class);
                        i.putExtra("AMOUNT", String.valueOf(total));
                        i.putExtra("CURRENCY", currency);

                        startActivity(i);
                        finish();
                    }
                }).run();
    }

    @Override
    public void payWithGooglePayToken(String tokenFromCode) {

    }
}
