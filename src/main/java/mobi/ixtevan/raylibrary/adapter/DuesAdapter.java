/*
 * Lists dues with a date line, title, currency and amount on each row. The date line reflects the
 * settled, due-date and overdue states, and a cancelled due then swaps its text for a gray
 * canceled label. A partially settled due shows the full amount small and gray after a slash, with
 * the remaining amount in a separate view. Because holders are reused, each bind first restores
 * the amount and currency colours and the amount size captured in the ViewHolder. When
 * AppConfig.userCanAccessDueInfo is set, a tap opens DuesDetailsActivity with the due and the
 * screen title.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.DuesDetailsActivity;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.object.Dues;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

public class DuesAdapter extends RecyclerView.Adapter<DuesAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * A private copy of the constructor's list, so the caller's later edits are not seen.
     */
    private ArrayList<Dues> duesList = new ArrayList<>();
    /**
     * Sent to the details screen as its title extra.
     */
    private final String title;

    public DuesAdapter(Context context, String title, ArrayList<Dues> pDuesList) {
        mContext = context;
        duesList.addAll(pDuesList);
        this.title = title;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dues, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        final Dues dues = duesList.get(position);

        final FFTextView dueDate            = viewHolder.dateTextView;
        final FFTextView currency           = viewHolder.currencyTextView;
        final FFTextView dueAmount          = viewHolder.amountTextView;
        final FFTextView partialAmount      = viewHolder.partialAmountTextView;
        final View       rootLayout         = viewHolder.itemView;
        final String     currencyCode       = dues.getPaymentCurrency();

        /// DUE DATE

        if(dues.isSettled()) {
            // Settled dues use the success colour. The date line shows only if a non-zero
            // settlement date exists.
            dueDate.setTextColor(mContext.getResources().getColor(R.color.color_success));
            if(dues.getSettlementDate() != null && dues.getSettlementDate() != 0) {
                dueDate.setVisibility(View.VISIBLE);
                // Dates are in seconds and are multiplied by 1000 to get milliseconds, so
                // 1700000000 becomes 1700000000000. The string round trip turns the stored value
                // into a long.
                dueDate.setText(mContext.getString(R.string.paid_on_v1, S.utils.getDate(Long.parseLong(String.valueOf(dues.getSettlementDate())) * 1000)));
            } else {
                dueDate.setVisibility(View.GONE);
            }
        } else {
            // An unsettled due shows its date only when the date is positive. Overdue ones use the
            // theme's error colour and the rest use the primary colour.
            if(dues.getDueDate() > 0) {
                dueDate.setVisibility(View.VISIBLE);
                if (dues.isOverDue()) {
                    dueDate.setTextColor(MaterialColors.getColor(dueDate, R.attr.colorError));
                } else {
                    dueDate.setTextColor(MaterialColors.getColor(dueDate, R.attr.colorPrimary));
                }
                dueDate.setText(mContext.getString(R.string.due_on_v1, S.utils.getDate(Long.parseLong(String.valueOf(dues.getDueDate())) * 1000)));
            } else {
                dueDate.setVisibility(View.GONE);
            }
        }

        //// IF CANCELED

        // Restore the layout's colours and size before the cancelled and partial states apply.
        dueAmount.setTextColor(viewHolder.amountTextColors);
        dueAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.amountTextSize);
        currency.setTextColor(viewHolder.currencyTextColors);

        if (dues.isCanceled())
        {
            // .. lets apply a gray color to the date, amount and currency texts
            final int mGrayColor = Color.parseColor("#9B9B9B");

            // Only the text and colour change, so a cancelled due whose date line was hidden above
            // stays hidden.
            dueDate.setText(R.string.canceled);
            dueDate.setTextColor(mGrayColor);
            dueAmount.setTextColor(mGrayColor);
            currency.setTextColor(mGrayColor);
        }

        //// TITLE

        viewHolder.titleTextView.setText(dues.getTitle());

        //// DUE CURRENCY

        currency.setText(String.format("%s ", currencyCode));

        //// DUE AMOUNT AND PARTIAL

        if (dues.isPartiallySettled()) {

            // If the payment is partially settled, dueAmount should grey and become the script of whole amount.
            // partialSettled Amount should apply the normal color setting.

            dueAmount.setTextColor(Color.parseColor("#9B9B9B"));
            // The size is in sp.
            dueAmount.setTextSize(12);
            // The payment amount string is parsed as a double, so a non-numeric value throws here.
            // The leading slash makes the row read as remaining amount over full amount.
            dueAmount.setText("/" + S.prefs.getFormatterPrice(currencyCode, Double.parseDouble(dues.getPaymentAmount())));

            // Also, for the partial amount, we should show the remainig amount instead
            partialAmount.setVisibility(View.VISIBLE);
            // The remaining amount is formatted with the same currency code as the full amount.
            partialAmount.setText(S.prefs.getFormatterPrice(currencyCode, Double.parseDouble(String.valueOf(dues.getRemainingAmount()))));

        } else {
            // Colours and size are restored before the cancelled state is applied.
            dueAmount.setText(S.prefs.getFormatterPrice(currencyCode, Double.parseDouble(dues.getPaymentAmount())));
            // Hidden so that a reused holder does not keep a partial amount from an earlier row.
            partialAmount.setVisibility(View.GONE);
        }

        //// ONCLICK

        if (AppConfig.userCanAccessDueInfo)
        {
            // No listener is attached here when the flag is off.
            rootLayout.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, DuesDetailsActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("due", dues);
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return duesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Returns the due at the given position from the adapter's own copy.
     */
    public Dues getItem(int position) {
        return (duesList.get(position));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout dueLayout;
        FFTextView titleTextView;
        FFTextView amountTextView;
        private FFTextView partialAmountTextView;
        FFTextView dateTextView;
        FFTextView currencyTextView;
        AppCompatImageView rightArrow;
        ColorStateList amountTextColors;
        ColorStateList currencyTextColors;
        /**
         * Holds pixels, as getTextSize returns, which is why the reset in onBindViewHolder uses
         * COMPLEX_UNIT_PX.
         */
        float amountTextSize;

        public ViewHolder(View itemView) {
            super(itemView);

            dueLayout = itemView.findViewById(R.id.layout_dues);
            titleTextView = itemView.findViewById(R.id.textView_due_title);
            amountTextView = itemView.findViewById(R.id.textView_dueAmount);
            partialAmountTextView = itemView.findViewById(R.id.textView_partial_Amount);
            dateTextView = itemView.findViewById(R.id.textView_dueDate);
            currencyTextView = itemView.findViewById(R.id.textView_currency);
            rightArrow = itemView.findViewById(R.id.arrow_right);
            amountTextColors = amountTextView.getTextColors();
            currencyTextColors = currencyTextView.getTextColors();
            amountTextSize = amountTextView.getTextSize();
        }
    }
}
