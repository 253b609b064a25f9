/*
 * Renders saved payment cards as card-shaped rows and handles each card's settings menu. A row
 * shows the issuer, the expiry, the spaced number and the brand logo on a background chosen by
 * position from seven drawables. It also shows a default label when the card's id matches the
 * default card stored in S.prefs. Tapping a row forwards the card to the hosting
 * CreditCardActivity, but only in payment mode. The settings icon opens a dialog to make the card
 * the default or to delete it, and a delete goes through a confirm dialog to the presenter. Making
 * a card the default rebinds every row so that only one label shows.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.CreditCardActivity;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.features.payment.CreditCardPresenter;
import mobi.ixtevan.raylibrary.object.CreditCard;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

public class CreditCardsAdapter extends RecyclerView.Adapter<CreditCardsAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * A private copy filled in the constructor, so later changes to the caller's list are not seen
     * here.
     */
    private final List<CreditCard> creditCards = new ArrayList<>();
    private final boolean isPayment;
    /**
     * Background drawables, cycled by row position.
     */
    private final List<Integer> creditCardDrawable;
    private final CreditCardPresenter presenter;

    public CreditCardsAdapter(Context context, List<CreditCard> crediCards, boolean isPayment, CreditCardPresenter presenter) {
        mContext = context;
        this.creditCards.addAll(crediCards);
        this.isPayment = isPayment;

        creditCardDrawable = Arrays.asList(R.drawable.creditcard_1, R.drawable.creditcard_2, R.drawable.creditcard_3,
                R.drawable.creditcard_4, R.drawable.creditcard_5, R.drawable.creditcard_6, R.drawable.creditcard_7);
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CreditCard creditCard = creditCards.get(position);
        // Cycles the seven backgrounds. For example, position 9 gives 9 % 7 = 2, which selects the
        // third drawable, creditcard_3.
        final int colorLayout = position % creditCardDrawable.size();

        holder.nameTextView.setText(creditCard.getIssuer());
        // Expects an expiry of at least two characters and inserts a slash after the first two, so
        // MMYY becomes MM/YY. A shorter string makes insert throw.
        StringBuilder expireStb =new StringBuilder(creditCard.getExpiry()).insert(2,"/");
        holder.valueValidUntilTextView.setText(expireStb.toString());
        holder.lastCreditCardNumberTextView.setText(getCreditCardNumberWithSpace(creditCard.getNumber()));
        holder.cardTypeImageView.setImageDrawable(getCreditCardDrawable(creditCard.getBrand()));
        holder.creditCardLayout.setBackground(ContextCompat.getDrawable(mContext, creditCardDrawable.get(colorLayout)));
        // The listener is set on every bind but does nothing outside payment mode.
        holder.creditCardLayout.setOnClickListener(v -> {
            if (isPayment) {
                openPaymentActivity(creditCard);
            }
        });
        checkDefaultCreditCard(creditCard, holder.defaultTextView);
        // The position captured at bind time is passed on to the delete call.
        holder.settingsImageView.setOnClickListener(v -> openSettingsDialog(creditCard, position));
    }

    /**
     * Matches the brand exactly and case-sensitively. Any other brand yields null, which clears
     * the logo. A null brand makes the string switch throw.
     */
    private Drawable getCreditCardDrawable(String brand) {
        switch (brand) {
            case "VISA":
                return ContextCompat.getDrawable(mContext, R.drawable.visa_card);

            case "MASTERCARD":
                return ContextCompat.getDrawable(mContext, R.drawable.mastercard_white);

            default:
                return null;
        }
    }

    /**
     * Puts four spaces before every group of four characters after the first. For example,
     * 1234567812345678 becomes 1234, 5678, 1234 and 5678 with four spaces between the groups. A
     * string of four characters or fewer comes back unchanged.
     */
    public String getCreditCardNumberWithSpace(String creditCardNumber){
        StringBuilder sb = new StringBuilder(creditCardNumber);
        int insertIndex = 4; // Starting index for insertion
        while (insertIndex < sb.length()) {
            sb.insert(insertIndex, "    ");
            // Steps past the four spaces just inserted and the next four characters. With 16
            // digits the inserts happen at 4, 12 and 20, then 28 equals the length and the loop
            // stops.
            insertIndex += 8;
        }
        return sb.toString();
    }

    private void checkDefaultCreditCard(CreditCard creditCard, FFTextView defaultTextView) {
        // Compares ids with equals, so the stored default card and its id must not be null.
        if(S.prefs.getDefaultCreditCard().getId().equals(creditCard.getId())) {
            defaultTextView.setVisibility(View.VISIBLE);
        } else {
            defaultTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Reached only in payment mode. The constructor's context must then be a CreditCardActivity,
     * or the cast throws.
     */
    private void openPaymentActivity(CreditCard creditCard) {
        CreditCardActivity cardActivity = (CreditCardActivity) mContext;
        cardActivity.sendCreditCard(creditCard);
    }

    /**
     * Builds a new dialog on each call. For the current default card the make-default option is
     * hidden.
     */
    private void openSettingsDialog(final CreditCard creditCard, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_card_settings, null);
        final AlertDialog paymentModeDialog = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme).create();
        paymentModeDialog.setView(view);

        final FFTextView textViewMakeDefault = view.findViewById(R.id.textView_make_default_card);

        // Set default textview
        if(S.prefs.getDefaultCreditCard().getId().equals(creditCard.getId())) {
            textViewMakeDefault.setVisibility(View.GONE);
        } else {
            textViewMakeDefault.setOnClickListener(v -> {
                S.prefs.setDefaultCreditCard(creditCard);
                // Rebinds every row so the default label moves from the old default card to the
                // new one.
                notifyDataSetChanged();
                paymentModeDialog.dismiss();
            });
        }

        view.findViewById(R.id.textView_delete_card).setOnClickListener(v -> {
            // The settings dialog is dismissed once the confirm dialog is shown, so only the
            // confirm dialog stays open.
            showPopupDeleteCard(creditCard, position);
            paymentModeDialog.dismiss();
        });
        FFTextView creditCardNameTextView = view.findViewById(R.id.textView_credit_card_name);
        creditCardNameTextView.setText(mContext.getString( R.string.card_v1, creditCard.getNumber()));

        paymentModeDialog.show();
    }

    /**
     * Cancel only closes the dialog, while delete hands the card id and its row position to the
     * presenter. This method does not change the adapter's own list.
     */
    private void showPopupDeleteCard(final CreditCard creditCard, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_delete_card, null);
        final AlertDialog paymentModeDialog = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme).create();
        paymentModeDialog.setView(view);

        view.findViewById(R.id.textView_cancel_card).setOnClickListener(v -> paymentModeDialog.dismiss());

        view.findViewById(R.id.textView_delete_card).setOnClickListener(v -> {
            presenter.deleteCardV2(creditCard.getId(), position);
            paymentModeDialog.dismiss();
        });

        paymentModeDialog.show();
    }

    @Override
    public int getItemCount() {
        return creditCards.size();
    }


    /**
     * Caches the row's views at inflation so that binding only sets values on them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout creditCardLayout;
        private final FFTextView lastCreditCardNumberTextView;
        private final FFTextView valueValidUntilTextView;
        private final FFTextView nameTextView;
        private final CustomImageView cardTypeImageView;
        private final FFTextView defaultTextView;
        private final CustomImageView settingsImageView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            creditCardLayout         = (itemView.findViewById(R.id.layout_credit_card));
            defaultTextView          = itemView.findViewById(R.id.textView_default);
            settingsImageView        = itemView.findViewById(R.id.imageView_settings);
            lastCreditCardNumberTextView    = itemView.findViewById(R.id.textView_credit_card_number);
            valueValidUntilTextView  = itemView.findViewById(R.id.textView_valid_until_value);
            nameTextView             = itemView.findViewById(R.id.textView_name);
            cardTypeImageView        = itemView.findViewById(R.id.imageView_card_type);
        }
    }
}
