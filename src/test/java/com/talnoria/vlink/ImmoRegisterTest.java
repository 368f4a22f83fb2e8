/*
 * Drives the rental publishing form under Robolectric against FirebaseDatabase and
 * FirebaseStorage, reaching it through the Immobilier menu so the form gets the intent a real tap
 * would send. Each test empties the immobiliers node first. It then fills the form through its
 * views, taps save and reads the database back with storedRentals. Every click, selection or write
 * is followed by idle, so queued main-looper work has run before the next assertion. One test
 * empties the villes node and puts the earlier value back in a finally block, so later tests still
 * find the cities.
 */
package com.talnoria.vlink;

import static com.talnoria.vlink.StoredData.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ListResult;
import com.synnapps.carouselview.CarouselView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Job 6: a landlord publishes a rental from the Immobilier menu. */
@RunWith(RobolectricTestRunner.class)
public class ImmoRegisterTest {

    @Before
    public void clearRentals() {
        // Emptying the node lets the save test expect exactly one stored rental and the refusal
        // test expect none.
        FirebaseDatabase.getInstance().getReference("immobiliers").setValue(null);
        idle();
    }

    @Test
    public void publishingStoresTheRentalAndItsPhotosThenOpensTheSuccessScreen() {
        ImmoRegisterActivity form = openForm();
        Spinner ville = form.findViewById(R.id.ville);
        Spinner district = form.findViewById(R.id.district);
        assertEquals("Choisir une ville", ville.getAdapter().getItem(0));
        // The cities after the placeholder are compared as a set, so only their presence is
        // checked, not their order.
        assertEquals(new HashSet<>(Arrays.asList("Ouagadougou", "Bobo-Dioulasso", "Koudougou")),
                new HashSet<>(items(ville).subList(1, ville.getCount())));
        assertEquals("Ouagadougou", ville.getSelectedItem());
        // With Ouagadougou preselected, the district spinner already holds the placeholder and six
        // districts in this order.
        assertEquals(Arrays.asList("Choisir un quartier", "Cissin", "Dassasgho", "Gounghin", "Pissy",
                "Tanghin", "Zogona"), items(district));
        district.setSelection(items(district).indexOf("Zogona"));
        idle();

        fill(form, "Awa Ouédraogo", "70123456", "76543210", "45000");
        // Only the garage amenity is ticked and the dependance box is left alone, which is why the
        // stored rental expects false for it; the third child of the room group is then clicked.
        form.findViewById(R.id.immo_commodites_garage).performClick();
        ((ViewGroup) form.findViewById(R.id.immo_nombre_chambres)).getChildAt(2).performClick();
        form.findViewById(R.id.immo_maison_meublee_oui).performClick();

        form.findViewById(R.id.immo_photo_button).performClick();
        // The photo button starts a picker for a result; taking its intent lets the test answer it
        // as the gallery would.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        // Two images come back as ClipData items, the multi-select shape, and both must reach the
        // carousel and Storage.
        ClipData photos = ClipData.newRawUri(null, png(form, "1000000031"));
        photos.addItem(new ClipData.Item(png(form, "1000000032")));
        Intent picked = new Intent();
        picked.setClipData(photos);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, picked);
        idle();
        assertEquals(2, ((CarouselView) form.findViewById(R.id.immo_photo_carousel)).getPageCount());

        form.findViewById(R.id.btn_save_immo).performClick();
        idle();
        Map<String, Immobilier> stored = storedRentals();
        assertEquals(1, stored.size());
        // The form generates the rental's key, so it is taken from the only stored child and then
        // checked against the id field inside it.
        String id = stored.keySet().iterator().next();
        Immobilier immo = stored.get(id);
        assertEquals(id, immo.getId());
        assertEquals("Awa Ouédraogo", immo.getBailleurs());
        assertEquals("70123456", immo.getPhone1());
        assertEquals("76543210", immo.getPhone2());
        assertEquals("Ouagadougou", immo.getVille());
        assertEquals("Zogona", immo.getQuartier());
        assertEquals(Integer.valueOf(45000), immo.getLoyer());
        assertEquals(Boolean.TRUE, immo.getMaison_meublee());
        // The third child of the room group is stored as 1 room, so child index and stored count
        // differ by one here.
        assertEquals(Integer.valueOf(1), immo.getNb_chambres());
        assertEquals(Boolean.TRUE, immo.getCommodite_garage());
        assertEquals(Boolean.FALSE, immo.getCommodite_dependance());
        // The test never set type_cours or modalites, so these are the values the form saves on
        // its own.
        assertEquals("unique", immo.getType_cours());
        assertEquals("Mensuel", immo.getModalites());

        // Photos sit in Storage under immobiliers/<id>, the same id as the database key; listAll
        // completes asynchronously, hence the idle before reading its result.
        Task<ListResult> uploaded =
                FirebaseStorage.getInstance().getReference("immobiliers").child(id).listAll();
        idle();
        assertEquals(2, uploaded.getResult().getItems().size());

        // After saving, the form starts the success screen and finishes itself.
        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(ImmoRegisterResultSuccessActivity.class.getName(),
                success.getComponent().getClassName());
        assertTrue(form.isFinishing());
        // The success screen is built from the very intent the form sent, and its home button
        // leads back to the Immobilier menu.
        Activity done = Robolectric.buildActivity(ImmoRegisterResultSuccessActivity.class, success)
                .setup().get();
        done.findViewById(R.id.immo_home).performClick();
        assertEquals(MainImmoActivity.class.getName(),
                shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyRequiredFieldOrAShortPhoneIsRefusedAndNothingIsStored() {
        ImmoRegisterActivity form = openForm();
        // The first attempt leaves the landlord empty with a valid phone; the second gives a
        // landlord but a seven-digit phone, so each check fails on its own.
        fill(form, "", "70123456", "", "45000");
        form.findViewById(R.id.btn_save_immo).performClick();
        idle();
        assertEquals("Ce champ est requis",
                String.valueOf(((EditText) form.findViewById(R.id.immo_bailleur_valeur)).getError()));
        assertTrue(storedRentals().isEmpty());

        fill(form, "Awa Ouédraogo", "7012345", "", "45000");
        form.findViewById(R.id.btn_save_immo).performClick();
        idle();
        EditText phone1 = form.findViewById(R.id.phone1);
        assertEquals("Numéro invalide, Veuillez saisir un numéro correct",
                String.valueOf(phone1.getError()));
        // The landlord error from the first attempt is gone once that field is filled.
        assertNull(((EditText) form.findViewById(R.id.immo_bailleur_valeur)).getError());
        assertTrue(storedRentals().isEmpty());
        // When validation fails, no screen is started and the form stays open.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    @Test
    public void withNoCityLoadedTheFormOpensOnThePlaceholders() {
        DatabaseReference villes = FirebaseDatabase.getInstance().getReference("villes");
        // The seeded cities are kept so the finally block can restore them even if an assertion
        // fails.
        Object seed = read("villes").getValue();
        villes.setValue(null);
        try {
            ImmoRegisterActivity form = openForm();
            // With no cities the spinners hold only their placeholders, and the form still opens.
            assertEquals("Choisir une ville",
                    ((Spinner) form.findViewById(R.id.ville)).getSelectedItem());
            assertEquals(Arrays.asList("Choisir un quartier"),
                    items(form.findViewById(R.id.district)));
        } finally {
            villes.setValue(seed);
            // Idling lets the restoring write run before the next test.
            idle();
        }
    }

    /** Opens the form as the Immobilier menu's publish button does, its data loaded. */
    private static ImmoRegisterActivity openForm() {
        // Going through the menu's button4 gives the form the menu's own intent; the idle after
        // setup lets the city data reach the spinners.
        MainImmoActivity menu = Robolectric.buildActivity(MainImmoActivity.class).setup().get();
        menu.findViewById(R.id.button4).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        ImmoRegisterActivity form =
                Robolectric.buildActivity(ImmoRegisterActivity.class, intent).setup().get();
        idle();
        return form;
    }

    /**
     * Only these four text fields are set; an empty string leaves a field blank, which the refusal
     * test relies on.
     */
    private static void fill(Activity form, String bailleur, String phone1, String phone2,
            String loyer) {
        ((EditText) form.findViewById(R.id.immo_bailleur_valeur)).setText(bailleur);
        ((EditText) form.findViewById(R.id.phone1)).setText(phone1);
        ((EditText) form.findViewById(R.id.phone2)).setText(phone2);
        ((EditText) form.findViewById(R.id.immo_loyer_valeur)).setText(loyer);
    }

    /**
     * Every adapter entry is read in display order, the placeholder included.
     */
    private static List<Object> items(Spinner spinner) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add(spinner.getAdapter().getItem(i));
        }
        return items;
    }

    /** A small real PNG behind a content Uri, as the photo picker hands back. */
    private static Uri png(Activity form, String name) {
        // The authority and path are only a lookup key for the shadow content resolver; the name
        // keeps the two URIs distinct.
        Uri uri = Uri.parse("content://com.example.gallery/photos/" + name);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A 4x3 bitmap compressed as PNG gives bytes that decode as a real image.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // The supplier builds a fresh stream on each call, so every open of the URI reads the
        // bytes from the start.
        shadowOf(form.getContentResolver()).registerInputStreamSupplier(uri,
                () -> new ByteArrayInputStream(bytes.toByteArray()));
        return uri;
    }

    private static Map<String, Immobilier> storedRentals() {
        // LinkedHashMap keeps the database's child order, and each child is mapped to an
        // Immobilier by Firebase.
        Map<String, Immobilier> rentals = new LinkedHashMap<>();
        for (DataSnapshot child : read("immobiliers").getChildren()) {
            rentals.put(child.getKey(), child.getValue(Immobilier.class));
        }
        return rentals;
    }

    private static void idle() {
        // Runs every task queued on the main looper, so work posted by listeners and clicks has
        // finished.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
