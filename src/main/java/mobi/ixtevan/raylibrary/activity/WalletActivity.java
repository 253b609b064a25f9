/*
 * Shows the user's wallet: balance, the current month, that month's transactions, and the pay and
 * top-up actions. Data comes either from intent extras, when a wallet object was passed, or from
 * Petition.getWalletConditionsAndTerms, and both paths end in setLayout. checkConditionsAndTerms
 * reads the closed and policy-accepted flags from S.prefs on every draw and every resume, and
 * enables or blocks the action buttons and picks the settings icon. Choosing another month in the
 * picker fetches that month's transactions and refills the shared transactions list in place.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.WalletTransactionsAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.WalletHandler;
import mobi.ixtevan.raylibrary.object.Wallet;
import mobi.ixtevan.raylibrary.object.WalletPolicy;
import mobi.ixtevan.raylibrary.object.WalletTransaction;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.MonthYearPickerDialog;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public class WalletActivity extends RayBaseActivity {

    private FFTextView monthTextView,balanceTextView,noTransactionsTextView, changeTextView;
    private FFButton merchantPayButton;
    private RelativeLayout cashTopUpButton, creditCardTopUpButton;
    private RecyclerView transactionsRecyclerView;
    /**
     * month holds seconds, since getMonthAndYear multiplies it by 1000 before using it as
     * milliseconds; settingDrawable is chosen by checkConditionsAndTerms and only takes effect
     * when setListeners puts it on the toolbar.
     */
    private int month, balance, settingDrawable;
    private Wallet wallet;
    private String currency;
    private ArrayList<WalletTransaction> transactions;
    private LinearLayoutManager mLayoutManager;
    private boolean allowCashTopup, allowCreditCardTopUp;
    private WalletPolicy newPolicy, lastPolicy;
    private WalletTransactionsAdapter transactionsAdapter;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        // Extras are read only when a wallet object was passed; otherwise wallet stays null and
        // postGUI fetches the data. A missing MONTH defaults to 0 and missing top-up flags to
        // false, which leaves both top-up buttons as the layout set them.
        if (getIntent().hasExtra("WALLET")){
            month = getIntent().getIntExtra("MONTH", 0);
            wallet = (Wallet) getIntent().getSerializableExtra("WALLET");
            balance = wallet.getBalance();
            transactions = wallet.getSvaTransactions();
            currency = getIntent().getStringExtra("CURRENCY");
            newPolicy = (WalletPolicy) getIntent().getSerializableExtra("NEW_POLICY");
            lastPolicy = (WalletPolicy) getIntent().getSerializableExtra("LAST_POLICY");
            allowCashTopup = getIntent().getBooleanExtra("ALLOW_CASH_TOP_UP", false);
            allowCreditCardTopUp = getIntent().getBooleanExtra("ALLOW_CREDIT_CARD_TOP_UP", false);
        }
    }

    @Override
    public void GUI(Bundle intanceBundle) {
        super.GUI(intanceBundle);
        toolbar.setSeparatorVisibility(View.VISIBLE);
        // One layout manager is kept for the activity's life and reused whenever setAdapter
        // attaches a new adapter.
        mLayoutManager = new LinearLayoutManager(mContext);
        merchantPayButton = findViewById(R.id.button_merchant_pay);
        monthTextView = (FFTextView) findViewById(R.id.textView_date);
        cashTopUpButton = findViewById(R.id.button_cash_top_up);
        creditCardTopUpButton = findViewById(R.id.button_credit_card_top_up);
        balanceTextView = findViewById(R.id.textView_balance);
        noTransactionsTextView = findViewById(R.id.textView_no_transactions);
        transactionsRecyclerView = findViewById(R.id.recyclerView_transactions);
        changeTextView = findViewById(R.id.textView_change);

    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        if (wallet != null){
            setLayout();
        } else{
            getWallet();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored wallet flags each time the screen returns to the front, so a change
        // made while another screen was open updates the buttons here.
        resetLayout();
    }

    private void resetLayout(){
        checkConditionsAndTerms();
    }

    private void getWallet(){
        // On success, every field the intent path would have set is filled from the WalletHandler
        // before setLayout draws them.
        Petition.getWalletConditionsAndTerms(mContext, DomainManager.getActiveDomainId())
                .setPetitionListener(new PetitionListener(this){
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        WalletHandler walletHandler = (WalletHandler) result;
                        month = walletHandler.getMonth();
                        wallet = walletHandler.getWallet();
                        balance = wallet.getBalance();
                        transactions = wallet.getSvaTransactions();
                        currency = walletHandler.getCurrency();
                        allowCashTopup = walletHandler.isAllowCashTopUp();
                        allowCreditCardTopUp = walletHandler.isAllowCreditCardTopUp();
                        newPolicy = walletHandler.getNewPolicy();
                        lastPolicy = walletHandler.getWalletPolicy();
                        setLayout();
                    }
                }).run();
    }

    private void setLayout(){
        balanceTextView.setText(currency+" "+ S.prefs.getFormatterPrice(currency, balance));
        monthTextView.setText(getMonthAndYear());
        // checkConditionsAndTerms must run before setListeners, because it picks settingDrawable,
        // which setListeners places on the toolbar.
        checkToShowButtons();
        checkConditionsAndTerms();
        setAdapter();
        setListeners();
    }

    private String getMonthAndYear(){
        Calendar calendar = Calendar.getInstance();
        // The 1000L keeps the product in long arithmetic: 1,700,000,000 seconds times an int 1000
        // would pass the int limit of 2,147,483,647 and wrap.
        calendar.setTimeInMillis(month*1000L);
        Date date = calendar.getTime();
        // The pattern gives a short month name and four-digit year in the device's default locale.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("MMM yyyy");
        return simpleFormat.format(date);
    }

    private void checkToShowButtons(){
        // Buttons are only ever made visible here; a false flag leaves the visibility the layout
        // set.
        if (allowCashTopup){
            cashTopUpButton.setVisibility(View.VISIBLE);
        }

        if (allowCreditCardTopUp){
            creditCardTopUpButton.setVisibility(View.VISIBLE);
        }
    }

    private void checkConditionsAndTerms(){
       // Check if wallet is closed
        if (S.prefs.isWalletClosed()){
            removeButtonsListener();
            merchantPayButton.setAlpha(0.2f);
            settingDrawable = R.drawable.settings;
            cashTopUpButton.setBackgroundColor(getResources().getColor(R.color.white));
            creditCardTopUpButton.setBackgroundColor(getResources().getColor(R.color.white));
            // Check if wallet policy is not accepted
        } else if (!S.prefs.isWalletPolicyAccepted()){
            removeButtonsListener();
            merchantPayButton.setAlpha(0.2f);
            settingDrawable = R.drawable.settings_red;
            cashTopUpButton.setBackgroundColor(getResources().getColor(R.color.white));
            creditCardTopUpButton.setBackgroundColor(getResources().getColor(R.color.white));
        } else{ // wallet is valid
            // Only this branch attaches the pay, top-up and change listeners and restores full
            // opacity.
            setButtonsListener();
            merchantPayButton.setAlpha(1.0f);
            settingDrawable = R.drawable.settings;
            cashTopUpButton.setBackgroundColor(getResources().getColor(R.color.white));
            creditCardTopUpButton.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    private void setAdapter(){
        // transactions must already be set by preGUI or getWallet; an empty list shows the
        // placeholder text and builds no adapter.
        if (transactions.isEmpty()){
            transactionsRecyclerView.setVisibility(View.GONE);
            noTransactionsTextView.setVisibility(View.VISIBLE);
        } else{
            noTransactionsTextView.setVisibility(View.GONE);
            transactionsRecyclerView.setVisibility(View.VISIBLE);
            transactionsAdapter = new WalletTransactionsAdapter(mContext, transactions);
            transactionsRecyclerView.setLayoutManager(mLayoutManager);
            transactionsRecyclerView.setAdapter(transactionsAdapter);
        }
    }

    private void setListeners(){
        toolbar.setExtraButton(settingDrawable, view -> {
            Intent settingsIntent = new Intent(mContext, WalletSecuritySettingsActivity.class);
            settingsIntent.putExtra("NEW_POLICY", newPolicy);
            settingsIntent.putExtra("LAST_POLICY", lastPolicy);
            startActivity(settingsIntent);
        });

        monthTextView.setOnClickListener(v -> createDialogWithoutDateField());
    }

    private void createDialogWithoutDateField() {
        MonthYearPickerDialog dialog = new MonthYearPickerDialog();
        dialog.setListener((view, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero-based; getMonth turns it into a month name, which is combined
            // with the year through the month_v1_and_year_v2 string.
            monthTextView.setText(getString(R.string.month_v1_and_year_v2, getString(getMonth(monthOfYear)), year));
            getTransactionWithRespectToMonth(year, monthOfYear, dayOfMonth);
        });
        dialog.show(getFragmentManager(), "MonthYearPickerDialog");
    }

    private void getTransactionWithRespectToMonth(int year, int monthOfYear, int dayOfMonth){
        Calendar calendar = Calendar.getInstance();
        // Calendar.set keeps the current hour, minute, second and millisecond, so the request
        // carries the chosen day at the current time of day, in milliseconds rather than the
        // seconds held in month.
        calendar.set(year, monthOfYear, dayOfMonth);
        Petition.getWalletTransactions(mContext, DomainManager.getActiveDomainId(), calendar.getTimeInMillis())
                .setPetitionListener(new PetitionListener(this){
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        WalletHandler walletHandler = (WalletHandler) result;
                        wallet = walletHandler.getWallet();
                        // The existing list is cleared and refilled in place rather than the field
                        // being replaced, and the adapter is then notified of the change.
                        transactions.clear();
                        transactions.addAll(wallet.getSvaTransactions());
                        if (transactions.isEmpty()){
                            transactionsRecyclerView.setVisibility(View.GONE);
                            noTransactionsTextView.setVisibility(View.VISIBLE);
                        } else{
                            noTransactionsTextView.setVisibility(View.GONE);
                            transactionsRecyclerView.setVisibility(View.VISIBLE);
                            // If the first load was empty, transactionsAdapter is null here and
                            // is created now.
                            if (transactionsAdapter == null){
                                setAdapter();
                            } else{
                                transactionsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }).run();
    }

    /**
     * Method responsible to get the String Id of the given month from the strings file.
     * @param monthOfYear zero-based month index
     * @return the string resource id of the month's name
     */
    public int getMonth(int monthOfYear){
        // The index must be 0 to 11, matching Calendar months: 0 gives R.string.january and 11
        // gives R.string.december; any other value throws ArrayIndexOutOfBoundsException.
        return (new int[]{R.string.january, R.string.february, R.string.march, R.string.april, R.string.may,
                R.string.june, R.string.july, R.string.august, R.string.september, R.string.october, R.string.november,
                R.string.december})[monthOfYear];
    }

    private void setButtonsListener(){
        merchantPayButton.setOnClickListener(view -> openActivity("PAY"));
        cashTopUpButton.setOnClickListener(view -> openActivity("CASH_TOP_UP"));
        creditCardTopUpButton.setOnClickListener(view -> openActivity("CREDIT_CARD_TOP_UP"));

        changeTextView.setOnClickListener(view -> startActivity(new Intent(mContext, CreditCardActivity.class)));
    }

    private void openActivity(final String type){
        Intent intent;
        // Any type other than the two top-up values opens the merchant payment screen, so "PAY"
        // takes the fallback branch; every target receives the wallet currency.
        if (type.equals("CASH_TOP_UP")){
            intent = new Intent(mContext, WalletCashTopUpActivity.class);
        } else if (type.equals("CREDIT_CARD_TOP_UP")){
            intent = new Intent(mContext, WalletCreditCardTopUpActivity.class);
        } else{
            intent = new Intent(mContext, WalletPayMerchantActivity.class);
        }
        intent.putExtra("CURRENCY", currency);
        startActivity(intent);
    }

    private void removeButtonsListener(){
        // Clears the same four listeners setButtonsListener sets, so a blocked wallet ignores taps
        // on pay, both top-ups and the change link.
        cashTopUpButton.setOnClickListener(null);
        merchantPayButton.setOnClickListener(null);
        creditCardTopUpButton.setOnClickListener(null);
        changeTextView.setOnClickListener(null);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getResources().getString(R.string.wallet), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle b) {
        return R.layout.activity_wallet;
    }
}
