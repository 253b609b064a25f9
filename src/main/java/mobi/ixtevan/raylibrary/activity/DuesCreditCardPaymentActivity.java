/*
 * Completes a credit-card payment made in the inherited web-view flow and routes the user by order
 * type. Intent extras are read in preGUI. In paySuccessful, an override of the base class, a
 * scanned-QR first payment goes straight to a success screen, a later scanned-QR payment first
 * sends the order through payAmount, and a due payment opens DuePaymentSuccess. The currency and
 * orderId used here come from CreditCardWebViewActivity.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.common.ui.SuccessFragment;

public class DuesCreditCardPaymentActivity extends CreditCardWebViewActivity {
    private String entityId, amount, orderType;


    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        // entityId is assigned only when the ENTITY_ID extra is present.
        if (getIntent().getStringExtra("ENTITY_ID") != null) {
            entityId = getIntent().getStringExtra("ENTITY_ID");
        }

        amount = getIntent().getStringExtra("AMOUNT_DUE");
        orderType = getIntent().getStringExtra("ORDER_TYPE");
    }

    @Override
    public void paySuccessful() {
        // Nothing happens without an AMOUNT_DUE extra, and order types other than "SCAN_QR" and
        // "due" are ignored as well.
        if (amount != null) {
            if (orderType.equals("SCAN_QR")){
                // With FIRST_PAY set to "yes", no further server call is made before the success
                // fragment. Any other value sends payAmount and shows the success fragment only
                // when that call succeeds.
                if (getIntent().getStringExtra("FIRST_PAY").equals("yes")){
                    FragmentContainerActivity.openFragment(mContext,
                            SuccessFragment.newInstance(R.string.payment_successful));
                    finish();
                } else {
                    payAmount();
                }
            } else if (orderType.equals("due")){
                Intent intent = new Intent(mContext, DuePaymentSuccess.class);
                intent.putExtra("AMOUNT", amount);
                intent.putExtra("CURRENCY", currency);
                startActivity(intent);
                finish();
            }
        }
    }


    //Server Call to pay due
    private void payDues() {
        // Parses amount with Double.parseDouble, so it must be numeric. On success it opens the
        // same DuePaymentSuccess screen as the "due" branch of paySuccessful.
        Petition.payDues(mContext,
                DomainManager.getActiveDomainId(),
                entityId,
                Double.parseDouble(amount),
                currency,
                "",
                orderId
        )
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object response, boolean fromCache) {
                        Intent intent = new Intent(mContext, DuePaymentSuccess.class);
                        intent.putExtra("AMOUNT", amount);
                        intent.putExtra("CURRENCY", currency);
                        startActivity(intent);
                        finish();
                    }
                }).run();
    }

    private void payAmount() {
        Petition.payAmount(mContext,
                DomainManager.getActiveDomainId(),
                orderId,
                "")
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object response, boolean fromCache) {
                        FragmentContainerActivity.openFragment(mContext,
                                SuccessFragment.newInstance(R.string.payment_successful));
                        finish();
                    }
                }).run();
    }
}
