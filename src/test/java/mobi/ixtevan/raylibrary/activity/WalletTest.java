/*
 * Drives the wallet feature through its screens under Robolectric, against a stub backend that is
 * started with the default seed before each test and closed after it. Each test first calls
 * openWalletSettingPin, which signs in, opens the wallet tile, accepts the terms, enters PIN 1234
 * twice and dismisses the success screen, so every test begins on the wallet screen with that PIN
 * set for wallet 1. Screens are followed by passing the intent each one launched to
 * AppDriver.start. Assertions check both what the screens show and what the backend's store holds
 * afterwards: transactions, mails, wallet codes and the wallet's status.
 */
package mobi.ixtevan.raylibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Base64;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.common.ui.SuccessFragment;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import stubs.backend.Backend;

/** The wallet from its home tile: terms, PIN set-up and confirm, then balance and transactions. */
@RunWith(AppTestRunner.class)
public class WalletTest {

    /**
     * Replaced in every test by startBackend; the helper and the tests read its store and request
     * log directly to check what the app sent.
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // The tests rely on the default seed giving wallet 1 a balance shown as USD 200, the limit
        // the payment test exceeds with 250.
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        // Each test starts its backend on the same DEFAULT_PORT, so this close must run before the
        // next test can bind it.
        backend.close();
    }

    /** Taps the PIN's digits on the screen's keypad by their words. */
    private static void typePin(Activity activity, String pin) {
        // Each character is tapped as its own key label, so "1234" taps the keys 1, 2, 3 and 4 in
        // that order; the string may hold only characters that label a key.
        for (char c : pin.toCharArray()) {
            AppDriver.tapText(activity, String.valueOf(c));
        }
        // The fourth digit ends the step after a short delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Opens the wallet tile, accepts its terms and sets the PIN 1234; returns the wallet screen. */
    private Activity openWalletSettingPin() {
        // Granted before sign-in, so the wallet set-up runs with the fingerprint permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // The same address is the recipient that mailsTheTransactionHistoryAsAPdf expects on the
        // exported mail.
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Wallet");
        // The tile only starts an intent; nextStarted takes that intent from main and start builds
        // the container activity from it.
        Activity container = AppDriver.start(AppDriver.nextStarted(main));
        // While the wallet loads, the header names it and offers back.
        RayToolbar header = container.findViewById(R.id.toolbar);
        assertEquals("Wallet", ((TextView) header.getTitle(RayToolbar.Type.SUB)).getText().toString());
        assertTrue(header.getBackButton().isShown());

        // The container launches the terms screen itself once it has loaded, so its started intent
        // is the terms screen.
        Activity terms = AppDriver.start(AppDriver.nextStarted(container));
        AppDriver.click(terms, R.id.checkBox_agree_terms_and_conditions);
        AppDriver.click(terms, R.id.button_continue);
        Activity security = AppDriver.start(AppDriver.nextStarted(terms));
        // The acceptance is read from the store only after the security screen has started, so the
        // request that records it has already been answered.
        assertEquals(1, backend.store().find("wallets", 1).get("accepted_policy_id").getAsInt());

        // Entered twice: first to choose the PIN, then to confirm it; the success screen is only
        // taken from the security screen after the second entry.
        typePin(security, "1234");
        typePin(security, "1234");
        Activity done = AppDriver.start(AppDriver.nextStarted(security));
        AppDriver.click(done, R.id.imageView_ex);
        // The wallet screen may still be loading here, which is why the tests wait for the balance
        // before acting on it.
        return AppDriver.start(AppDriver.nextStarted(done));
    }

    /** The wallet's month, its transaction's date in the list and in the transaction's details are today's. */
    @Test
    public void acceptsTermsSetsAPinAndShowsTheBalanceAndDatedTransactions() {
        // Dated in whole seconds, from currentTimeMillis divided by 1000, so 86,400,500 ms is
        // stored as 86400.
        JsonObject transaction = new JsonObject();
        transaction.addProperty("wallet_id", 1);
        transaction.addProperty("amount", 50);
        transaction.addProperty("currency", "USD");
        transaction.addProperty("type", "TOPUP");
        transaction.addProperty("result", "SUCCESS");
        transaction.addProperty("date", System.currentTimeMillis() / 1000);
        // Inserted before the wallet opens, so the first load of the list already includes it.
        backend.store().insert("wallet_transactions", transaction);
        Activity wallet = openWalletSettingPin();

        // startsWith lets the check pass whatever the screen shows after "USD 200", such as
        // decimals.
        AppDriver.waitFor("the balance", () -> ((TextView) wallet.findViewById(R.id.textView_balance)).getText().toString().startsWith("USD 200"));
        // Formatted with the default locale, as the month header is expected to be, giving the
        // short month name and four-digit year.
        AppDriver.waitForText(wallet, new SimpleDateFormat("MMM yyyy").format(new Date()));
        // The same string locates the row in the list and is then compared with the details
        // screen, so both must use the "dd MMM, yyyy" form.
        String today = new SimpleDateFormat("dd MMM, yyyy").format(new Date());
        AppDriver.tapText(wallet, today);
        Activity details = AppDriver.start(AppDriver.nextStarted(wallet));
        assertEquals(today, ((TextView) AppDriver.view(details, R.id.textView_date)).getText().toString());
    }

    @Test
    public void mailsTheTransactionHistoryAsAPdf() {
        Activity wallet = openWalletSettingPin();
        AppDriver.click(wallet, R.id.button_extra);
        Activity settings = AppDriver.start(AppDriver.nextStarted(wallet));
        AppDriver.click(settings, R.id.textView_export_transaction_history);
        Activity export = AppDriver.start(AppDriver.nextStarted(settings));
        AppDriver.click(export, R.id.button_send);
        // The success fragment shows once the send has been answered, so the outbox read below
        // already holds the mail.
        HomeDriver.openedFragment(export, SuccessFragment.class);

        // Only the first outbox entry is read; the backend is fresh for this test, so it is the
        // export's mail.
        JsonObject mail = backend.store().list("outbox").get(0);
        assertEquals("tester@example.com", mail.get("to").getAsString());
        // ISO-8859-1 maps each byte to exactly one character, so the PDF's binary parts cannot
        // break the string checks below.
        String pdf = new String(Base64.getDecoder().decode(mail.get("attachment").getAsString()), StandardCharsets.ISO_8859_1);
        // Checks the PDF header, a text operator drawing the balance line and the end-of-file
        // marker with its newline.
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("(Balance: USD 200) '") && pdf.endsWith("%%EOF\n"));
    }

    @Test
    public void paysAMerchantWithACodeAfterThePinAndRefusesMoreThanTheBalance() {
        Activity wallet = openWalletSettingPin();
        AppDriver.waitFor("the balance", () -> ((TextView) wallet.findViewById(R.id.textView_balance)).getText().toString().startsWith("USD 200"));
        AppDriver.click(wallet, R.id.button_merchant_pay);
        Activity pay = AppDriver.start(AppDriver.nextStarted(wallet));

        // 250 is above the seeded 200 balance, so the backend, not the screen, refuses this
        // request.
        AppDriver.type(pay, R.id.editText_amount, "250");
        AppDriver.click(pay, R.id.button_generate_code);
        // Waits until a RequestCode call appears in the request log, so the check below runs after
        // the refusal has arrived.
        AppDriver.waitFor("the refusal", () -> backend.requestLog().stream().anyMatch(r -> r.contains("RequestCode")));
        assertNull(shadowOf(pay).getNextStartedActivity());
        // An amount that is not whole is refused on the screen, not sent.
        AppDriver.type(pay, R.id.editText_amount, "12.5");
        AppDriver.click(pay, R.id.button_generate_code);
        assertNull(shadowOf(pay).getNextStartedActivity());
        // 30 is whole and within the balance, so this request goes on to the PIN screen.
        AppDriver.type(pay, R.id.editText_amount, "30");
        AppDriver.click(pay, R.id.button_generate_code);
        Activity pin = AppDriver.start(AppDriver.nextStarted(pay));
        AppDriver.view(pin, R.id.first_pin);
        // No error may show before any PIN is typed; the lockout test looks for this same text.
        assertNull(AppDriver.findText(pin.getWindow().getDecorView(), pin.getString(R.string.incorrect_pin_code)));
        // One entry is enough here, unlike the two entries the set-up takes.
        typePin(pin, "1234");
        Activity code = AppDriver.start(AppDriver.nextStarted(pin));

        JsonObject stored = backend.store().list("wallet_codes").get(0);
        // Exactly one code: the refused 250 and the 12.5 attempts stored none.
        assertEquals(1, backend.store().list("wallet_codes").size());
        assertEquals("PAY", stored.get("type").getAsString());
        assertEquals(30, stored.get("amount").getAsInt());
        // The code shown on screen must equal the stored code.
        assertEquals(stored.get("code").getAsString(), ((TextView) AppDriver.view(code, R.id.textView_qr_code)).getText().toString());
    }

    @Test
    public void refusesEvenTheRightPinAfterFiveWrongOnes() {
        Activity wallet = openWalletSettingPin();
        AppDriver.waitFor("the balance", () -> ((TextView) wallet.findViewById(R.id.textView_balance)).getText().toString().startsWith("USD 200"));
        AppDriver.click(wallet, R.id.button_merchant_pay);
        Activity pay = AppDriver.start(AppDriver.nextStarted(wallet));
        AppDriver.type(pay, R.id.editText_amount, "30");
        AppDriver.click(pay, R.id.button_generate_code);
        Activity pin = AppDriver.start(AppDriver.nextStarted(pay));
        // Five wrong entries of 9999, each typed with the helper's delay so every one is taken as
        // a full attempt.
        for (int i = 0; i < 5; i++) {
            typePin(pin, "9999");
        }
        // The right PIN after the lockout must neither open the code screen nor clear the error
        // text.
        typePin(pin, "1234");
        assertNull(shadowOf(pin).getNextStartedActivity());
        assertNotNull(AppDriver.findText(pin.getWindow().getDecorView(), pin.getString(R.string.incorrect_pin_code)));
    }

    @Test
    public void seesTheTopUpLocationsAndGetsACashTopUpCode() {
        Activity wallet = openWalletSettingPin();
        AppDriver.tapText(wallet, wallet.getString(R.string.cash_top_up));
        Activity topUp = AppDriver.start(AppDriver.nextStarted(wallet));
        AppDriver.click(topUp, R.id.textView_show_top_up_locations);
        // The locations screen is started from the top-up screen and is only waited on for the
        // seeded location text; the amount is then typed back on the top-up screen.
        AppDriver.waitForText(AppDriver.start(AppDriver.nextStarted(topUp)), "Reception, building A, Ground floor");
        // A fractional amount is refused on the screen, as with payments, so no code screen
        // starts.
        AppDriver.type(topUp, R.id.editText_amount, "7.5");
        AppDriver.click(topUp, R.id.button_generate_code);
        assertNull(shadowOf(topUp).getNextStartedActivity());
        AppDriver.type(topUp, R.id.editText_amount, "75");
        AppDriver.click(topUp, R.id.button_generate_code);
        // Unlike payment, a cash top-up reaches the code screen without a PIN step.
        Activity code = AppDriver.start(AppDriver.nextStarted(topUp));

        JsonObject stored = backend.store().list("wallet_codes").get(0);
        assertEquals("TOPUP", stored.get("type").getAsString());
        assertEquals(75, stored.get("amount").getAsInt());
        assertEquals(stored.get("code").getAsString(), ((TextView) AppDriver.view(code, R.id.textView_qr_code)).getText().toString());
    }

    @Test
    public void closesTheWalletAfterThePinAndShowsTheCashOutCode() {
        Activity wallet = openWalletSettingPin();
        AppDriver.waitFor("the balance", () -> ((TextView) wallet.findViewById(R.id.textView_balance)).getText().toString().startsWith("USD 200"));
        AppDriver.click(wallet, R.id.button_extra);
        Activity settings = AppDriver.start(AppDriver.nextStarted(wallet));
        AppDriver.click(settings, R.id.textView_close_my_wallet);
        Activity close = AppDriver.start(AppDriver.nextStarted(settings));
        // Closing asks for the PIN before any code is made.
        AppDriver.click(close, R.id.button_close);
        Activity pin = AppDriver.start(AppDriver.nextStarted(close));
        typePin(pin, "1234");
        Activity code = AppDriver.start(AppDriver.nextStarted(pin));

        // The wallet row itself is marked closed, not only given a code.
        assertEquals("closed", backend.store().find("wallets", 1).get("status").getAsString());
        JsonObject stored = backend.store().list("wallet_codes").get(0);
        assertEquals("CLOSE", stored.get("type").getAsString());
        assertEquals(stored.get("code").getAsString(), ((TextView) AppDriver.view(code, R.id.textView_qr_code)).getText().toString());
        // The currency line shows the seeded 200 balance, the amount the cash-out code stands for.
        assertTrue(((TextView) AppDriver.view(code, R.id.textView_currency)).getText().toString().contains("200"));
    }
}
