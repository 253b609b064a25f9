/*
 * Binds wallet transactions into rows that show memo, date, type and a currency-prefixed amount
 * coloured by its sign, and opens WalletTransactionItemInformation for a tapped transaction.
 * onBindViewHolder drives each row: it fetches the transaction for the position, styles the row
 * through the two private helpers, fills the text views, then sets the click handler. The stored
 * Context supplies colours and starts the detail activity.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.WalletTransactionItemInformation;
import mobi.ixtevan.raylibrary.object.WalletTransaction;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

public class WalletTransactionsAdapter extends RecyclerView.Adapter<WalletTransactionsAdapter.ViewHolder> {

    /**
     * Used for startActivity without FLAG_ACTIVITY_NEW_TASK, so it should be an Activity context.
     */
    private Context mContext;
    private ArrayList<WalletTransaction> transactions;

    public WalletTransactionsAdapter(Context mContext , ArrayList<WalletTransaction> transactions) {
        this.mContext = mContext;
        this.transactions = transactions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_transaction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WalletTransaction transaction = transactions.get(position);

        setLayoutBackground(position,holder.walletTransactionLayout);
        setAmountTextColor(transaction.getAmount(),holder.priceTextView);

        holder.nameTextView.setText(transaction.getMemo());
        // getDate is treated as seconds and scaled to milliseconds; the long literal makes the
        // multiplication run in long arithmetic, so 1,700,000,000 seconds becomes
        // 1,700,000,000,000 ms.
        holder.timeTextView.setText(S.utils.getFormattedTimeString(transaction.getDate() * 1000L,"dd MMM, yyyy"));
        // Produces the currency, a space, then the amount as formatted for that currency; the
        // currency is used both as the prefix and as input to the formatter.
        holder.priceTextView.setText(String.format("%s %s", transaction.getCurrency(), S.prefs.getFormatterPrice(transaction.getCurrency() , transaction.getAmount())));
        holder.typeTextView.setText(transaction.getType());

        holder.walletTransactionLayout.setOnClickListener(v->{
            Intent intent = new Intent(mContext , WalletTransactionItemInformation.class);
            // The whole transaction goes under the "TRANSACTION" key, so the detail screen must
            // read that same key.
            intent.putExtra("TRANSACTION" , transaction);
            mContext.startActivity(intent);
        });
    }

    /**
     * Only a strictly positive amount gets the success colour; zero and negatives take the theme's
     * colorError, so an amount of 0 shows in the error colour.
     */
    private void setAmountTextColor(int amount , FFTextView priceTextView){

        if(amount > 0){
            priceTextView.setTextColor(mContext.getResources().getColor(R.color.color_success));
        }else{
            priceTextView.setTextColor(MaterialColors.getColor(priceTextView, R.attr.colorError));
        }

    }

    private void setLayoutBackground(int position , ConstraintLayout walletTransactionLayout){
        if (position % 2 == 0) {
            walletTransactionLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            walletTransactionLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {

        return transactions.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout walletTransactionLayout;
        private FFTextView nameTextView;
        private FFTextView timeTextView;
        private FFTextView typeTextView;
        private FFTextView priceTextView;
        public ViewHolder(View itemView) {
            super(itemView);
            walletTransactionLayout = itemView.findViewById(R.id.layout_wallet_transaction);
            nameTextView = itemView.findViewById(R.id.textView_name);
            timeTextView = itemView.findViewById(R.id.textView_time);
            typeTextView = itemView.findViewById(R.id.textView_type);
            priceTextView = itemView.findViewById(R.id.textView_price);
        }
    }
}
