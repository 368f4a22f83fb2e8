/*
 * Checks ImmoDetailsActivity as the results list reaches it: open() starts ImmoListActivity with
 * one rental encoded as JSON, taps its row, takes the intent the tap starts, sets is_connected on
 * it and starts the details with that intent. The tests cover the displayed fields, the photo
 * carousel that loads from Firebase Storage only when connected, and the call button, which asks
 * for CALL_PHONE first and then calls directly or offers both numbers.
 */
package com.talnoria.vlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.synnapps.carouselview.CarouselView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Job 9: the rental details, opened by a tap in the results list. */
@RunWith(RobolectricTestRunner.class)
public class ImmoDetailsTest {

    /**
     * Kitchen outside and air conditioning are left unset, so their false defaults should show
     * "Non". id also names the storage folder in the photo test, and phone2 chooses one number or
     * two.
     */
    private static Immobilier immo(String id, String phone2) {
        Immobilier immo = new Immobilier();
        immo.setId(id);
        immo.setBailleurs("Kaboré");
        immo.setVille("Ouagadougou");
        immo.setQuartier("Gounghin");
        immo.setLoyer(50000);
        immo.setModalites("Mensuel");
        immo.setType_cours("Unique");
        immo.setNb_chambres(3);
        immo.setMaison_meublee(true);
        immo.setCuisine_interne(true);
        immo.setCommodite_garage(true);
        immo.setPhone1("70123456");
        immo.setPhone2(phone2);
        immo.setCreate_date("2024-05-20 08:30:00");
        return immo;
    }

    /** The intent the results list starts on a tap, with the given connectivity flag. */
    private static ImmoDetailsActivity open(Immobilier immo, boolean connected) {
        // The list expects a JSON array under "immos_detail_key", here holding the single rental.
        Intent list = new Intent(RuntimeEnvironment.getApplication(), ImmoListActivity.class)
                .putExtra("immos_detail_key", new Gson().toJson(Arrays.asList(immo)));
        ListView listView = Robolectric.buildActivity(ImmoListActivity.class, list).setup().get()
                .findViewById(R.id.immo_list_list);
        // A null convertView makes the adapter inflate a fresh row; the click goes to the first
        // child of ctn_item_immo, the part of the row the list taps open.
        View row = listView.getAdapter().getView(0, null, listView);
        ((ViewGroup) row.findViewById(R.id.ctn_item_immo)).getChildAt(0).performClick();
        // The list activity is not kept, so the started intent is read from the application's
        // shadow.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Overwrites whatever connectivity value the list put, so each test picks online or
        // offline.
        details.putExtra("is_connected", connected);
        ImmoDetailsActivity activity = Robolectric.buildActivity(ImmoDetailsActivity.class, details)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(ImmoDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A 4x4 bitmap of one colour, stored as JPEG bytes; it only has to be a decodable image file.
     */
    private static byte[] image(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void showsTheRental() {
        ImmoDetailsActivity activity = open(immo("details1", ""), false);
        assertEquals("Ouagadougou,Gounghin", text(activity, R.id.value_immobilier_quartier));
        assertEquals("50000", text(activity, R.id.value_immobilier_loyer));
        assertEquals("Mensuel", text(activity, R.id.value_immobilier_modalites));
        assertEquals("Unique", text(activity, R.id.value_immobilier_type_cours));
        assertEquals("3", text(activity, R.id.value_immobilier_nb_chambres));
        // Boolean amenities are expected as "Oui" or "Non"; the rent is shown as the bare number,
        // with no currency suffix.
        assertEquals("Oui", text(activity, R.id.value_immobilier_maison_meublee));
        assertEquals("Oui", text(activity, R.id.value_immobilier_cuisine_interne));
        assertEquals("Non", text(activity, R.id.value_immobilier_cuisine_externe));
        assertEquals("Oui", text(activity, R.id.value_immobilier_commodite_garage));
        assertEquals("Non", text(activity, R.id.value_immobilier_commodite_climatisation));
        assertEquals("Kaboré", text(activity, R.id.value_immobilier_bailleurs));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.created_immobilier_ctn).getVisibility());
        assertEquals("2024-05-20 08:30:00", text(activity, R.id.value_immobilier_date));
    }

    @Test
    public void photosLoadWhenConnectedAndAToastShowsOtherwise() {
        // Both files go into immobiliers/photos1, the folder the screen for the rental with id
        // "photos1" is expected to list; idling lets the uploads complete before the screen opens.
        StorageReference folder = FirebaseStorage.getInstance().getReference("immobiliers")
                .child("photos1");
        folder.child("a.jpg").putBytes(image(Color.RED));
        folder.child("b.jpg").putBytes(image(Color.BLUE));
        shadowOf(Looper.getMainLooper()).idle();

        ImmoDetailsActivity online = open(immo("photos1", ""), true);
        // One carousel page per uploaded file: two files, two pages.
        assertEquals(2, ((CarouselView) online.findViewById(R.id.immoCarouselView)).getPageCount());

        ImmoDetailsActivity offline = open(immo("photos1", ""), false);
        // The toast text is compared verbatim, so any change to the app's message must be made
        // here too.
        assertEquals("Vériifiez votre connexion internet", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((CarouselView) offline.findViewById(R.id.immoCarouselView)).getPageCount());
    }

    @Test
    public void contactAsksForThePermissionThenCallsOrOffersBothNumbers() {
        // No permission has been granted yet, so the first tap must only request CALL_PHONE, with
        // request code 54.
        ImmoDetailsActivity single = open(immo("call1", ""), false);
        ShadowActivity shadow = shadowOf(single);
        single.findViewById(R.id.btn_contact).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull(request);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CALL_PHONE));
        assertEquals(54, request.requestCode);
        // The only activity started is the permission dialog: no call.
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, started.getAction());
        }

        // With the permission granted, the same tap calls at once; the tel: URI holds the stored
        // number with no country prefix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        single.findViewById(R.id.btn_contact).performClick();
        Intent call = shadow.getNextStartedActivity();
        assertNotNull(call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:70123456", call.getDataString());

        // The permission granted above still holds for this second screen. With two numbers a
        // popup lists both in stored order, and the test invokes its item listener on the second
        // item directly instead of tapping.
        ImmoDetailsActivity two = open(immo("call2", "76543210"), false);
        two.findViewById(R.id.btn_contact).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popup);
        Menu menu = popup.getMenu();
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        assertEquals(Arrays.asList("70123456", "76543210"), titles);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(1));
        Intent second = shadowOf(two).getNextStartedActivity();
        assertNotNull(second);
        assertEquals(Intent.ACTION_CALL, second.getAction());
        assertEquals("tel:76543210", second.getDataString());
    }
}
