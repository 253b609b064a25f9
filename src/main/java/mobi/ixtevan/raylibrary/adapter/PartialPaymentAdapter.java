/*
 * Binds a list of Payment objects into rows built from ItemPartiallyPaymentBinding.
 * onCreateViewHolder inflates the binding, and the ViewHolder keeps it. onBindViewHolder reads the
 * payment at the position, formats its amount through S.prefs and its date through S.utils, and
 * sets the separator's visibility.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.databinding.ItemPartiallyPaymentBinding;
import mobi.ixtevan.raylibrary.object.Payment;
import mobi.ixtevan.raylibrary.utils.S;

/**
 * Lists the payments already made on a due: each row shows the amount in its currency and the
 * day it was paid. The list is held by reference. The last row has no separator under it.
 */
public class PartialPaymentAdapter extends RecyclerView.Adapter<PartialPaymentAdapter.ViewHolder> {

    /**
     * May be null; only getItemCount checks, and it then reports zero rows, so onBindViewHolder is
     * not called.
     */
    private final ArrayList<Payment> payments;

    public PartialPaymentAdapter(ArrayList<Payment> payments) {
        this.payments = payments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPartiallyPaymentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Payment payment = payments.get(position);
        String currency = payment.getPaymentCurrency();
        // A missing or NaN amount becomes 0 before formatting, which avoids unboxing a null
        // Double.
        double amount = payment.getPaymentAmount() != null && !payment.getPaymentAmount().isNaN() ? payment.getPaymentAmount() : 0;

        // The currency prefixes the text and is also given to getFormatterPrice, so "EUR" gives
        // "EUR " followed by whatever the formatter returns for the amount.
        holder.binding.textViewPartialPaymentAmount.setText(String.format("%s %s", currency, S.prefs.getFormatterPrice(currency, amount)));
        // Payment dates come in seconds, like the dues' own dates.
        if (payment.getDate() > 0) {
            // Both branches set visibility, so a recycled row whose date line was hidden shows it
            // again, and the reverse.
            holder.binding.textViewPartialPaymentTime.setVisibility(View.VISIBLE);
            // Seconds are multiplied by 1000 for getDate, so 1,000 s becomes 1,000,000 ms.
            holder.binding.textViewPartialPaymentTime.setText(holder.itemView.getContext().getString(R.string.paid_on_v1, S.utils.getDate(payment.getDate() * 1000)));
        } else {
            holder.binding.textViewPartialPaymentTime.setVisibility(View.GONE);
        }
        // Recomputed from the current size on each bind, so when the list grows, the old last row
        // only gets its separator back once it is rebound.
        holder.binding.seperator.setVisibility(position == payments.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return payments == null ? 0 : payments.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ItemPartiallyPaymentBinding binding;

        public ViewHolder(ItemPartiallyPaymentBinding binding) {
            // The root view becomes itemView, and the binding is kept so each bind reaches its
            // views without lookups.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
