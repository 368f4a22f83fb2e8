/*
 * Opens the Immobilier and Partenaires menus from the launcher home screen and checks each menu's
 * two buttons and its back control. openFromHome taps the home button and builds the menu from the
 * intent home sends. assertOpens reads the next started activity right after each click, which
 * consumes it, so consecutive checks each see only their own launch.
 */
package com.talnoria.vlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The Immobilier and Partenaires menus (jobs 5 and 10), opened from home. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    private static <T extends Activity> T openFromHome(int homeButton, Class<T> menu) {
        // The home screen is built with the launcher MAIN intent, as the system would start it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        home.findViewById(homeButton).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails early if the home button starts a screen other than the expected menu.
        assertEquals(menu.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(menu, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Clicks the button, checks its label and which screen it starts. */
    private static void assertOpens(Activity menu, int button, String label, Class<?> target) {
        Button b = menu.findViewById(button);
        // isShown needs the button and all its parents visible, so a hidden button fails even with
        // the right label.
        assertTrue(b.isShown());
        assertEquals(label, b.getText().toString());
        b.performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
    }

    private static void assertBackFinishes(Activity menu) {
        assertFalse(menu.isFinishing());
        ArrayList<View> back = new ArrayList<>();
        // The back control is found by its content description, the back string resource; exactly
        // one match is required so the click reaches that control.
        menu.getWindow().getDecorView().findViewsWithText(back, menu.getString(R.string.back),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, back.size());
        back.get(0).performClick();
        // Clicking it finishes the menu.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void immobilierMenuPublishesSearchesAndGoesBack() {
        MainImmoActivity menu = openFromHome(R.id.button_immobilier, MainImmoActivity.class);
        assertOpens(menu, R.id.button4, "Publier une maison", ImmoRegisterActivity.class);
        assertOpens(menu, R.id.button5, "Rechercher une maison", ImmoSearchActivity.class);
        assertBackFinishes(menu);
    }

    @Test
    public void partenairesMenuRegistersSearchesAndGoesBack() {
        MainPartnerActivity menu = openFromHome(R.id.button_service, MainPartnerActivity.class);
        assertOpens(menu, R.id.button, "Devenir partenaire", PartnerRegisterActivity.class);
        assertOpens(menu, R.id.button2, "Trouver un partenaire", SearchActivity.class);
        assertBackFinishes(menu);
    }
}
