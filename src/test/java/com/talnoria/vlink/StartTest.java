/*
 * Boots the app under Robolectric as a device launcher would. It resolves the MAIN/LAUNCHER
 * activity of the app's own package, then builds and sets it up with that same intent. It then
 * checks that the home screen's four buttons, and the single view described by the info string,
 * are shown. Visible texts are gathered by a recursive walk of the view tree and printed.
 */
package com.talnoria.vlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: the host launches the activity that the manifest names as launcher, and the home
 * screen shows. Run alone, it prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheHomeScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Exactly one launcher activity must match, so a second one in the manifest fails here
        // before anything is built.
        assertEquals(1, found.size());
        // The class is loaded by the resolved name, so the test follows whatever the manifest
        // declares. setup() takes the activity through create, start, resume and visible.
        Activity home = Robolectric.buildActivity(
                Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();

        List<String> texts = new ArrayList<>();
        collectTexts(home.getWindow().getDecorView(), texts);
        System.out.println("Home screen: " + texts);

        assertTrue(home.findViewById(R.id.button_immobilier).isShown());
        assertTrue(home.findViewById(R.id.button_service).isShown());
        assertTrue(home.findViewById(R.id.shareBtn).isShown());
        assertTrue(home.findViewById(R.id.villBtn).isShown());
        ArrayList<View> info = new ArrayList<>();
        // The info control is found by its content description rather than by id, and it must
        // match exactly once.
        home.getWindow().getDecorView().findViewsWithText(info, home.getString(R.string.info),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, info.size());
        assertTrue(info.get(0).isShown());
    }

    /**
     * Depth-first, parent before children. A TextView under a hidden parent is skipped because
     * isShown also checks every ancestor.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
