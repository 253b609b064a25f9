package mobi.ixtevan.raylibrary.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;
import androidx.startup.InitializationProvider;

import com.belreren.beitmisk.R;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.model.TabConfiguration;
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity;
import mobi.ixtevan.raylibrary.features.launcher.LauncherActivity;
import mobi.ixtevan.raylibrary.section.chats.GalleryPreview;

/**
 * Drives the app the way a user does: from its launcher, through sign-in, to the main screen.
 * Background work (network calls on other threads) is waited for by running the main looper
 * until a condition holds.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Runs the main looper until the condition holds, for at most twenty seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("Interrupted waiting for " + what);
            }
        }
    }

    /** Waits until the activity starts another one, and returns that intent. */
    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("an activity started from " + from.getClass().getSimpleName(), () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the activity shows a view with this id, and returns it. */
    public static <V extends View> V view(Activity activity, int id) {
        waitFor("view " + activity.getResources().getResourceEntryName(id), () -> {
            View v = activity.findViewById(id);
            return v != null && v.isShown();
        });
        return activity.findViewById(id);
    }

    /** The first shown text view under root whose text is exactly this, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a shown view under root (a window's decor view, a dialog's or a fragment's view) has this text. */
    public static TextView waitForText(View root, String text) {
        TextView[] found = new TextView[1];
        waitFor("text \"" + text + "\"", () -> {
            // Layout passes wait for the next frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            found[0] = findText(root, text);
            return found[0] != null;
        });
        return found[0];
    }

    public static TextView waitForText(Activity activity, String text) {
        return waitForText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view where it can be tapped: itself or its nearest clickable parent (a list row, a tile). */
    public static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tapText(Activity activity, String text) {
        tap(waitForText(activity, text));
    }

    public static void type(Activity activity, int id, String text) {
        EditText field = view(activity, id);
        field.setText(text);
    }

    public static void click(Activity activity, int id) {
        view(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The app has just opened its media picker from host: the user chooses a photo, the gallery hands
     * back this file, the preview confirms it, and the picker's answer goes back to host, which gets it.
     */
    public static Intent pickPhoto(Activity host, File photo) {
        Intent pick = nextStarted(host);
        RayMediaPickerActivity picker = start(pick);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(picker.getString(R.string.media_picker_choose_photo), choices.getItemAtPosition(1));
        choices.performItemClick(null, 1, 1);
        shadowOf(picker).receiveResult(nextStarted(picker), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent toPreview = nextStarted(picker);
        GalleryPreview preview = start(toPreview);
        click(preview, R.id.textView_ok);
        shadowOf(picker).receiveResult(toPreview, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        waitFor("the picker to hand back the photo", picker::isFinishing);
        Intent picked = shadowOf(picker).getResultIntent();
        shadowOf(host).receiveResult(pick, shadowOf(picker).getResultCode(), picked);
        return picked;
    }

    /**
     * The app has just opened its media picker from host: the user chooses "file" and the system's
     * file picker hands back this file's Uri; the picker's answer then goes back to host.
     */
    public static void pickFile(Activity host, File file) {
        Intent toPicker = nextStarted(host);
        Activity picker = start(toPicker);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        String fileTitle = picker.getString(RayMediaPickerActivity.MediaAction.FILE.getTitleRes());
        for (int i = 0; i < chooser.getListView().getCount(); i++) {
            if (fileTitle.equals(String.valueOf(chooser.getListView().getItemAtPosition(i)))) {
                chooser.getListView().performItemClick(null, i, i);
            }
        }
        Intent toSystem = nextStarted(picker);
        shadowOf(picker).receiveResult(toSystem, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor("the picker to finish", picker::isFinishing);
        shadowOf(host).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * The app shows the backend's add-card page in cardPage's WebView: the user fills in its form
     * (fields, url-encoded) and sends it, and the page lands where the backend's answer redirects.
     */
    public static void addCardOnPage(Activity cardPage, String fields) throws Exception {
        WebView web = view(cardPage, R.id.webView);
        URL page = new URL(shadowOf(web).getLastLoadedUrl());
        HttpURLConnection get = (HttpURLConnection) page.openConnection();
        assertEquals(200, get.getResponseCode());
        String form;
        try (InputStream in = get.getInputStream()) {
            form = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher action = Pattern.compile("<form[^>]*action=\"([^\"]+)\"").matcher(form);
        assertTrue(action.find());
        HttpURLConnection post = (HttpURLConnection) new URL(page, action.group(1)).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        post.getOutputStream().write(fields.getBytes(StandardCharsets.UTF_8));
        assertEquals(302, post.getResponseCode());
        shadowOf(web).getWebViewClient().onPageFinished(web, new URL(page, post.getHeaderField("Location")).toString());
    }

    /**
     * The settings' tab bar (general.tab_bar_vcs) with this feature's tab in place of the one at index, as
     * a build whose settings name that tab has it; the main screen builds its tabs from it after sign-in.
     */
    public static void setTab(int index, String feature) {
        List<TabConfiguration> tabs = new ArrayList<>(AppConfig.bottomTabsConfig);
        tabs.set(index, new TabConfiguration(index, feature, null, null, null, false));
        AppConfig.bottomTabsConfig = tabs;
    }

    /** The app started from its launcher, signed out: the sign-in screen. */
    public static LoginActivity launchSignedOut() {
        // Loads Robolectric's native SQLite on the main thread, before the app's background
        // threads first open a database.
        SQLiteDatabase.create(null).close();
        // The system runs the manifest's androidx startup provider when the process starts; Robolectric
        // does not, and ProcessLifecycleOwner would never see the app in the foreground.
        Robolectric.setupContentProvider(InitializationProvider.class);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = nextStarted(launcher);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return start(next);
    }

    /** Signs in by email and password from the launcher and returns the main screen. */
    public static MainActivity signIn(String email, String password) {
        LoginActivity login = launchSignedOut();
        type(login, R.id.edit_text_email, email);
        click(login, R.id.button_next);
        type(login, R.id.editText_password, password);
        click(login, R.id.button_login);
        Intent relaunch = nextStarted(login);
        assertEquals(LauncherActivity.class.getName(), relaunch.getComponent().getClassName());
        LauncherActivity launcher = start(relaunch);
        Intent main = nextStarted(launcher);
        assertNotNull(main);
        return start(main);
    }
}
