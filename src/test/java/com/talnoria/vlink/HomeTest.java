/*
 * Drives MainActivity through its home buttons, the back-press exit dialog, the privacy-policy
 * page and sharing, and checks the intents it starts and the views it shows. Each test launches
 * the activity as a launcher would and drains the main looper, because dialogs, fragment
 * transactions and click results are posted there. Started activities are not run: their intents
 * are read from the activity's shadow queue, and each next() call consumes one of them.
 */
package com.talnoria.vlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/** The home screen (jobs 1 to 4), launched as the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The address the policy button is expected both to load in the web view and to pass to the
     * browser.
     */
    private static final String POLICY = "https://apppolicy.example/policy";

    /**
     * Idling after setup lets work posted while the activity was created run before any assertion.
     */
    private MainActivity launchHome() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * findViewsWithText matches case-insensitively on contained text, or on content description
     * with the other flag; the assertion requires exactly one match, with the searched text as the
     * failure message.
     */
    private static View byText(View root, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, flags);
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /**
     * Returns null once no started intent is left in the queue.
     */
    private static Intent next(MainActivity home) {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeButtonsOpenTheMenusAndTheLegalScreen() {
        MainActivity home = launchHome();
        home.findViewById(R.id.button_immobilier).performClick();
        assertEquals(MainImmoActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.button_service).performClick();
        assertEquals(MainPartnerActivity.class.getName(), next(home).getComponent().getClassName());
        // The info button has no id lookup here; it is found by its content description, the
        // R.string.info text.
        byText(home.getWindow().getDecorView(), home.getString(R.string.info),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick();
        Intent legal = next(home);
        assertEquals(LegalActivity.class.getName(), legal.getComponent().getClassName());

        // The captured intent is launched as a real activity to check that the legal title is on
        // screen.
        LegalActivity screen = Robolectric.buildActivity(LegalActivity.class, legal).setup().get();
        assertTrue(byText(screen.getWindow().getDecorView(), "Mentions légales",
                View.FIND_VIEWS_WITH_TEXT).isShown());
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        MainActivity home = launchHome();
        AlertDialog dialog = pressBack(home);
        assertEquals(home.getString(R.string.app_name),
                shadowOf(dialog).getTitle().toString());
        assertEquals(home.getString(R.string.dialog_option_quit),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(home.getString(R.string.dialog_option_minimize),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(home.getString(R.string.dialog_option_cancel),
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());

        // Cancel only dismisses.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        assertNull(next(home));

        // Minimise goes to the home screen without finishing.
        pressBack(home).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Minimise is expected to start the system home screen: ACTION_MAIN with CATEGORY_HOME,
        // and FLAG_ACTIVITY_NEW_TASK checked by masking the flags.
        Intent main = next(home);
        assertEquals(Intent.ACTION_MAIN, main.getAction());
        assertTrue(main.hasCategory(Intent.CATEGORY_HOME));
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(home.isFinishing());

        // Quit finishes the app.
        pressBack(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    /**
     * Going through the dispatcher runs whatever back callback the activity registered; after
     * idling, the latest shown dialog must exist and be showing, so each call yields a fresh
     * dialog.
     */
    private static AlertDialog pressBack(MainActivity home) {
        home.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void policyOpensTheWebPageOverHomeAndCloses() {
        MainActivity home = launchHome();
        home.findViewById(R.id.villBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The page is expected in android.R.id.content, added over the activity's own layout
        // rather than in a container of the layout.
        Fragment page = home.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof FragmentWebView);
        View root = page.requireView();
        assertTrue(root.isShown());
        assertEquals(home.getString(R.string.drawer_privacy_policy),
                ((TextView) root.findViewById(R.id.dialog_title)).getText().toString());
        WebView web = root.findViewById(R.id.webView);
        // The shadow records the URL passed to loadUrl, so no network access is needed.
        assertEquals(POLICY, shadowOf(web).getLastLoadedUrl());

        root.findViewById(R.id.open_in_browser).performClick();
        Intent view = next(home);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(POLICY, view.getDataString());

        root.findViewById(R.id.button_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing pops the back stack, which must leave both the content container and the stack
        // empty.
        assertNull(home.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void shareSendsTheAppShareText() {
        MainActivity home = launchHome();
        home.findViewById(R.id.shareBtn).performClick();
        Intent send = next(home);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the share_content string, a space, then the store page for this
        // package id.
        assertEquals(home.getString(R.string.share_content)
                        + " https://play.google.com/store/apps/details?id=com.talnoria.vlink",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(home.getString(R.string.app_name),
                send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
