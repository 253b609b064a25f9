/*
 * Shows one due: its status, title, description, issue and due dates, total, payment history with
 * the remaining amount, any cancellation reason, and a payment button when paying is allowed. The
 * due arrives in one of two ways: as an id, which openDue puts in the intent and getDue requests
 * from the server, or as a serialized Dues under the "due" extra. Both paths end in setupDue,
 * which stores the due and runs the check methods that set visibility, text and colors on the
 * views found in GUI. The payment button leads to partial payment or to payment-method selection,
 * and it closes this screen.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.PartialPaymentAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.SingleDueHandler;
import mobi.ixtevan.raylibrary.object.Dues;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.Payment;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public class DuesDetailsActivity extends RayBaseActivity {

    private FFTextView statusTextView, titleTextView, descriptionTextView, issuedOnTextView, issuedOnTextField, dueOnTextView,
            dueOnTextField, remainingAmountTextField, totalAmountTextView, reasonForCancelValueTextView;
    private ConstraintLayout reasonForCancelLayout;
    private RecyclerView partiallyPaymentRecyclerView;
    private FFButton paymentButton;
    private LinearLayout paymentLayout;
    /**
     * Intent key shared by openDue and postGUI.
     */
    private static String ARG_DUE_ID = "ARG_DUE_ID";
    private Dues currentDue;
    /**
     * This same list object is handed to PartialPaymentAdapter, so its contents are the rows
     * shown.
     */
    private ArrayList<Payment> payments = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;

    public static void openDue(Context context, int dueId) {
        // A null context returns quietly, so callers need not check for it.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DuesDetailsActivity.class);
        intent.putExtra(ARG_DUE_ID, dueId);
        context.startActivity(intent);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(Feature.getDisplayNameByName("dues"), RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        statusTextView = findViewById(R.id.textView_status);
        titleTextView = findViewById(R.id.textView_title);
        descriptionTextView = findViewById(R.id.textView_description);
        issuedOnTextView = findViewById(R.id.textView_issued_on_value);
        issuedOnTextField = findViewById(R.id.textView_issued_on);
        dueOnTextView = findViewById(R.id.textView_due_on_value);
        dueOnTextField = findViewById(R.id.textView_due_on);
        totalAmountTextView = findViewById(R.id.textField_total_amount);
        reasonForCancelLayout = findViewById(R.id.layout_reason_for_cancel);
        reasonForCancelValueTextView = findViewById(R.id.textField_reason_for_cancel_value);
        partiallyPaymentRecyclerView = findViewById(R.id.recyclerView_partially_payment);
        remainingAmountTextField = findViewById(R.id.textField_remaining_amount);
        paymentLayout = findViewById(R.id.layout_payment);
        paymentButton = findViewById(R.id.button_payment);
        linearLayoutManager = new LinearLayoutManager(mContext);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // An id extra takes priority: the due is fetched, and setupDue runs only after the
        // response arrives. Without an id, a Dues must be present under "due", since setupDue
        // reads it straight away.
        if (getIntent().hasExtra(ARG_DUE_ID)) {
            // -1 is only the fallback for when the extra is not an int.
            getDue(getIntent().getIntExtra(ARG_DUE_ID, -1));
        } else {
            setupDue((Dues) getIntent().getSerializableExtra("due"));
        }
    }

    private void setupDue(Dues due) {
        currentDue = due;
        // Payments are appended to the list the adapter will display, not swapped in as a new
        // list.
        payments.addAll(due.getPayments());
        checkIsPartial();
        // checkStatus must run before checkCanceledLayout, because a canceled due overwrites the
        // label and colors set here.
        checkStatus();
        checkCanceledLayout();
        setPaymentAdapter();
        setToolbar();

        //region Data
        titleTextView.setText(currentDue.getTitle());
        descriptionTextView.setText(currentDue.getDescription());

        // A zero issue time hides both the value and its label.
        if (currentDue.getIssuedOn() != 0) {
            // The seconds value goes through a string to a long and is multiplied by 1000, so 60
            // becomes 60000 ms. The result is then passed as text to S.utils.getDate.
            String issuedOnStr = Integer.toString(currentDue.getIssuedOn());
            long dt = Long.parseLong(issuedOnStr) * 1000L;
            issuedOnTextView.setText(S.utils.getDate("" + dt));
        } else {
            issuedOnTextView.setVisibility(View.GONE);
            issuedOnTextField.setVisibility(View.GONE);
        }

        // Unlike the issue time, only a positive due date is shown; zero or a negative value hides
        // the value and its label.
        if (currentDue.getDueDate() > 0) {
            String dueDateStr = Integer.toString(currentDue.getDueDate());
            long dt2 = Long.parseLong(dueDateStr) * 1000L;
            dueOnTextView.setText(S.utils.getDate("" + dt2));
        } else {
            dueOnTextView.setVisibility(View.GONE);
            dueOnTextField.setVisibility(View.GONE);
        }

        // The amount is stored as a string and parsed here, so a non-numeric value throws. The
        // shown text is the currency, a space, then the formatted number.
        totalAmountTextView.setText(String.format("%s %s",
                currentDue.getPaymentCurrency(),
                S.prefs.getFormatterPrice(
                        currentDue.getPaymentCurrency(),
                        Double.parseDouble(currentDue.getPaymentAmount()))));
        //endregion
    }

    private void checkIsPartial() {
        // The button appears only for an unsettled due whose isAllowPayment returns 1; every other
        // case hides it.
        if (!currentDue.isSettled()) {
            if (currentDue.isAllowPayment() == 1) {
                // A due that allows partial payment goes to PartialPaymentActivity with the whole
                // due. Otherwise the full amount, currency and id go to DuesPaymentMethodActivity.
                // Both routes finish this screen.
                if (currentDue.isAllowPartial()) {
                    paymentButton.setText(R.string.verb__continue);
                    paymentButton.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, PartialPaymentActivity.class);
                        intent.putExtra("due", currentDue);
                        startActivity(intent);
                        finish();
                    });
                } else {
                    paymentButton.setText(R.string.select_payment_method);
                    paymentButton.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, DuesPaymentMethodActivity.class);
                        intent.putExtra("AMOUNT_DUE", currentDue.getPaymentAmount());
                        intent.putExtra("CURRENCY", currentDue.getPaymentCurrency());
                        intent.putExtra("DUE_ID", currentDue.getId());
                        startActivity(intent);
                        finish();
                    });
                }

                paymentButton.setVisibility(View.VISIBLE);
            } else {
                paymentButton.setVisibility(View.GONE);
            }
        } else {
            paymentButton.setVisibility(View.GONE);
        }
    }

    private void setPaymentAdapter() {
        // The history and remaining amount are shown only when the due is partially or fully
        // settled; otherwise the whole payment section is hidden.
        if (currentDue.isPartiallySettled() || currentDue.isSettled()) {
            partiallyPaymentRecyclerView.setLayoutManager(linearLayoutManager);
            PartialPaymentAdapter partiallySettledDueAdapter = new PartialPaymentAdapter(payments);
            partiallyPaymentRecyclerView.setAdapter(partiallySettledDueAdapter);

            // The remaining amount is converted with doubleValue before it is formatted with its
            // currency.
            remainingAmountTextField.setText(String.format("%s %s",
                    currentDue.getPaymentCurrency(),
                    S.prefs.getFormatterPrice(currentDue.getPaymentCurrency(), currentDue.getRemainingAmount().doubleValue())));
        } else {
            paymentLayout.setVisibility(View.GONE);
        }
    }

    private void checkStatus() {
        // Settled takes priority over overdue. The settled colors are fixed resources, while the
        // other two states use theme attributes resolved from the label's context.
        if (currentDue.isSettled()) {
            statusTextView.setText(R.string.paid);
            statusTextView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_success));
            statusTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else if (currentDue.isOverDue()) {
            statusTextView.setText(R.string.overdue);
            statusTextView.setBackgroundColor(MaterialColors.getColor(statusTextView, R.attr.colorError));
            statusTextView.setTextColor(MaterialColors.getColor(statusTextView, R.attr.colorOnError));
        } else {
            statusTextView.setText(R.string.upcoming);
            statusTextView.setBackgroundColor(MaterialColors.getColor(statusTextView, R.attr.colorPrimary));
            statusTextView.setTextColor(MaterialColors.getColor(statusTextView, R.attr.colorOnPrimary));
        }
    }

    private void checkCanceledLayout() {
        // A canceled due shows the reason section and replaces whatever status checkStatus set
        // with a canceled label in surface colors.
        if (currentDue.isCanceled()) {
            reasonForCancelLayout.setVisibility(View.VISIBLE);
            reasonForCancelValueTextView.setText(currentDue.getCancellationReason());
            statusTextView.setText(R.string.canceled);
            statusTextView.setBackgroundColor(MaterialColors.getColor(statusTextView, R.attr.colorSurface));
            statusTextView.setTextColor(MaterialColors.getColor(statusTextView, R.attr.colorOnSurface));
        }
    }

    private void setToolbar() {
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_due_details;
    }

    private void getDue(int dueId) {
        Petition.getSingleDue(mContext,
                DomainManager.getActiveDomainId(),
                dueId
        ).setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object response, boolean fromCache) {
                // The response is cast to SingleDueHandler, so this request must produce that
                // handler type.
                SingleDueHandler dueHandler = (SingleDueHandler) response;
                Dues dues = dueHandler.getDue();
                if (dues != null) {
                    setupDue(dues);
                } else {
                    // A missing due is routed through onFailed, so it ends the same way as a
                    // failed request: the base handling runs and the screen closes.
                    onFailed();
                }
            }

            @Override
            public void onFailed() {
                super.onFailed();
                finish();
            }
        }).run();
    }
}
