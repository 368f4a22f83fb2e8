/*
 * Checks the rental search screen against five rentals written straight into the immobiliers node
 * before each test. After every filter change the count label is read again and traced against
 * those five rentals. The search button's output is decoded from the Gson JSON extra sent to the
 * result list. Both tests open the search through the Immobilier menu and idle after each change
 * so listener updates have run.
 */
package com.talnoria.vlink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Job 7: a tenant searches the published rentals, with a live count as filters change. */
@RunWith(RobolectricTestRunner.class)
public class ImmoSearchTest {

    @Before
    public void publishRentals() {
        DatabaseReference rentals = FirebaseDatabase.getInstance().getReference("immobiliers");
        // Clearing first leaves only these five: r1 and r2 in Ouagadougou, unique and unfurnished;
        // r3 there too, commune and furnished; r4 in Bobo-Dioulasso, commune, furnished, one room;
        // r5 there, unique and unfurnished.
        rentals.setValue(null);
        store(rentals, "r1", "Ouagadougou", "Cissin", "unique", false, 0);
        store(rentals, "r2", "Ouagadougou", "Zogona", "unique", false, 0);
        store(rentals, "r3", "Ouagadougou", "Cissin", "commune", true, 0);
        store(rentals, "r4", "Bobo-Dioulasso", "Koko", "commune", true, 1);
        store(rentals, "r5", "Bobo-Dioulasso", "Koko", "unique", false, 0);
        idle();
    }

    @Test
    public void theCountFollowsEveryFilter() {
        ImmoSearchActivity search = openSearch();
        TextView count = search.findViewById(R.id.quantite_tv);
        Spinner ville = search.findViewById(R.id.ville);
        // The city spinner lists only the cities of stored rentals, in this order and with no
        // placeholder.
        assertEquals(Arrays.asList("Ouagadougou", "Bobo-Dioulasso"), items(ville));
        assertEquals(View.VISIBLE, count.getVisibility());
        // The opening count of 2 is r1 and r2; r3, the third Ouagadougou rental, is commune and
        // furnished and is left out by the starting radio choices.
        assertEquals("2 maison(s) rétrouvée(s)", count.getText().toString());

        Spinner district = search.findViewById(R.id.immo_search_district);
        // Districts come from the chosen city's rentals, under a Quartiers placeholder.
        assertEquals(Arrays.asList("Quartiers", "Cissin", "Zogona"), items(district));
        district.setSelection(items(district).indexOf("Cissin"));
        idle();
        // Cissin keeps r1 and drops r2, which is in Zogona.
        assertEquals("1 maison(s) rétrouvée(s)", count.getText().toString());

        search.findViewById(R.id.radio_immo_search_type_cours_commune).performClick();
        idle();
        // Commune drops r1, and r3 is still excluded as furnished, so the count is 0.
        assertEquals("0 maison(s) rétrouvée(s)", count.getText().toString());

        search.findViewById(R.id.radio_immo_search_maison_meublee_oui).performClick();
        idle();
        // Furnished yes admits r3, giving 1.
        assertEquals("1 maison(s) rétrouvée(s)", count.getText().toString());

        ((ViewGroup) search.findViewById(R.id.immo_search_nombre_chambres)).getChildAt(2)
                .performClick();
        idle();
        // The third room child, saved as 1 room by the register form, drops r3 with its 0 rooms.
        assertEquals("0 maison(s) rétrouvée(s)", count.getText().toString());

        ville.setSelection(items(ville).indexOf("Bobo-Dioulasso"));
        idle();
        // In Bobo-Dioulasso only r4 is commune, furnished and one room; r5 is unique and
        // unfurnished, so the count is 1.
        assertEquals("1 maison(s) rétrouvée(s)", count.getText().toString());
    }

    @Test
    public void theSearchSendsTheMatchesToTheResultList() {
        ImmoSearchActivity search = openSearch();
        // The first search sends r1 and r2, the same two the opening count reported.
        assertEquals(new HashSet<>(Arrays.asList("r1", "r2")), sentIds(search));

        Spinner district = search.findViewById(R.id.immo_search_district);
        district.setSelection(items(district).indexOf("Cissin"));
        idle();
        assertEquals(new HashSet<>(Arrays.asList("r1")), sentIds(search));
    }

    /** Taps the search button; the ids of the rentals sent to the result list. */
    private static Set<String> sentIds(ImmoSearchActivity search) {
        // Each tap starts a new ImmoListActivity, and the rentals travel as a JSON array under
        // immos_detail_key.
        search.findViewById(R.id.immo_search_button).performClick();
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(ImmoListActivity.class.getName(), results.getComponent().getClassName());
        Immobilier[] sent = new Gson().fromJson(results.getStringExtra("immos_detail_key"),
                Immobilier[].class);
        Set<String> ids = new HashSet<>();
        for (Immobilier immo : sent) {
            ids.add(immo.getId());
        }
        // Equal sizes show that no rental was sent twice, which the set alone would hide.
        assertEquals(sent.length, ids.size());
        return ids;
    }

    /** Opens the search as the Immobilier menu's search button does, its data loaded. */
    private static ImmoSearchActivity openSearch() {
        // Opening through button5 uses the menu's own intent, and the idle lets the stored rentals
        // load before the spinners are read.
        MainImmoActivity menu = Robolectric.buildActivity(MainImmoActivity.class).setup().get();
        menu.findViewById(R.id.button5).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        ImmoSearchActivity search =
                Robolectric.buildActivity(ImmoSearchActivity.class, intent).setup().get();
        idle();
        return search;
    }

    /** Writes a rental the way ImmoRegisterActivity does. */
    private static void store(DatabaseReference rentals, String id, String ville, String quartier,
            String typeCours, boolean meublee, int chambres) {
        // Only the fields the filters read differ between rentals; landlord name pattern, phone,
        // rent and modalites follow the same rule for all five.
        Immobilier immo = new Immobilier();
        immo.setId(id);
        immo.setBailleurs("Bailleur " + id);
        immo.setPhone1("70000000");
        immo.setVille(ville);
        immo.setQuartier(quartier);
        immo.setType_cours(typeCours);
        immo.setMaison_meublee(meublee);
        immo.setNb_chambres(chambres);
        immo.setModalites("Mensuel");
        immo.setLoyer(30000);
        // Each rental is keyed by its own id, matching the id field inside it.
        rentals.child(id).setValue(immo);
    }

    private static List<Object> items(Spinner spinner) {
        List<Object> items = new ArrayList<>();
        // Entries are read in display order, the placeholder included.
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add(spinner.getAdapter().getItem(i));
        }
        return items;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
