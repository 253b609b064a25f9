/*
 * Lists the user's saved debit or credit cards, loads them through CreditCardPresenter, and keeps
 * the stored default card pointing at one of them. checkCreditCards either asks the presenter to
 * load (when creditCards is null), shows the empty state, or shows the list. onCardsLoaded and
 * onCardDeleted are the presenter callbacks that feed results back. Adding a card goes through
 * NewCardActivity, whose completion resets the list so it is fetched again. sendCreditCard returns
 * a chosen card to the caller as the activity result.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.CreditCardsAdapter;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.common.ui.SuccessFragment;
import mobi.ixtevan.raylibrary.features.payment.CreditCardPresenter;
import mobi.ixtevan.raylibrary.features.payment.CreditCardView;
import mobi.ixtevan.raylibrary.object.CreditCard;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class CreditCardActivity extends RayBaseActivity implements CreditCardView {
    public static final String ARG_CREDIT_CARDS = "CREDIT_CARDS";
    private FFTextView noCardsAvailableTextView;
    private RecyclerView creditCardRecyclerView;
    /**
     * null means not loaded yet, which makes checkCreditCards fetch. An empty list means the cards
     * were loaded and there are none.
     */
    private List<CreditCard> creditCards;
    private CreditCardsAdapter creditCardsAdapter;
    private FloatingActionButton fabAddCard;
    /**
     * Defaults to true when the extra is absent. It is passed on to the adapter.
     */
    private boolean isPayment;
    private FFTextView noCreditIcon;
    private CreditCardPresenter presenter;

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);
        this.presenter = new CreditCardPresenter(this);
        this.isPayment = getIntent().getBooleanExtra("isPayment", true);

    }

    public void GUI(Bundle bundle) {
        super.GUI(bundle);

        noCardsAvailableTextView = (FFTextView) findViewById(R.id.textView_no_cards_available);
        creditCardRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_credit_card);
        noCreditIcon = (FFTextView) findViewById(R.id.text_view_no_credit_icon);
        fabAddCard = (FloatingActionButton) findViewById(R.id.fab_add_card);
    }

    @Override
    public void postGUI(Bundle bundle) {
        super.postGUI(bundle);
        checkCreditCards();
        fabAddCard.setOnClickListener((view) -> {
            // After a card is added, clearing creditCards and hiding the list forces a fresh fetch
            // instead of showing the old list.
            NewCardActivity.launch(this, () -> {
                creditCards = null;
                hideCreditCardsAdapter();
                checkCreditCards();
            });
        });
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(
                getString(R.string.debit_credit_cards),
                RayToolbar.Type.SUB,
                true);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_credit_card;
    }

    public void checkCreditCards() {
        if (creditCards == null) {
            presenter.getCardsV2();
        } else if (creditCards.isEmpty()) {
            hideCreditCardsAdapter();
            // With no cards left, the stored default card is cleared.
            S.prefs.setDefaultCreditCard(null);
        } else {
            showCreditCardsAdapter();
            CreditCard defaultCard = S.prefs.getDefaultCreditCard();
            // Keeps the stored default if it is still among the cards (by equals), otherwise falls
            // back to the first card. For example, if the default was deleted and two cards
            // remain, the first of them becomes the default.
            if (defaultCard != null && creditCards.contains(defaultCard)) {
                S.prefs.setDefaultCreditCard(defaultCard);
            } else {
                S.prefs.setDefaultCreditCard(creditCards.get(0));
            }
        }
    }
    private void showCreditCardsAdapter() {
        noCardsAvailableTextView.setVisibility(View.GONE);
        noCreditIcon.setVisibility(View.GONE);
        creditCardRecyclerView.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, over the current list instance.
        creditCardsAdapter = new CreditCardsAdapter(mContext, creditCards, isPayment, presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        creditCardRecyclerView.setLayoutManager(layoutManager);
        creditCardRecyclerView.setAdapter(creditCardsAdapter);
    }

    private void hideCreditCardsAdapter() {
        creditCardRecyclerView.setVisibility(View.GONE);
        noCardsAvailableTextView.setVisibility(View.VISIBLE);
        noCreditIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Reuses the launching intent as the result, adds the card under "CREDIT_CARD", and closes the
     * screen.
     */
    public void sendCreditCard(CreditCard creditCard) {
        Intent intent = getIntent();
        intent.putExtra("CREDIT_CARD", creditCard);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onCardDeleted(int position) {
        // position must be a valid index into creditCards. Since the list is non-null here,
        // checkCreditCards then updates the default or shows the empty state without fetching
        // again.
        creditCards.remove(position);
        creditCardsAdapter.notifyDataSetChanged();
        FragmentContainerActivity.openFragment(mContext, SuccessFragment.newInstance(R.string.card_successfully_deleted));
        checkCreditCards();
    }

    @Override
    public void onCardsLoaded(List<? extends CreditCard> cards) {
        // Copied into a new ArrayList, so removals in onCardDeleted work on a mutable list owned
        // by this screen.
        creditCards = new ArrayList<>(cards);
        if (creditCards.isEmpty()) {
            hideCreditCardsAdapter();
            S.prefs.setDefaultCreditCard(null);
        } else {
            CreditCard defaultCard = S.prefs.getDefaultCreditCard();
            if (defaultCard != null && creditCards.contains(defaultCard)) {
                S.prefs.setDefaultCreditCard(defaultCard);
            } else {
                S.prefs.setDefaultCreditCard(creditCards.get(0));
            }
            // Unlike checkCreditCards, this path settles the default card before the adapter is
            // built.
            showCreditCardsAdapter();
        }
    }
}
