/*
 * Checks the partner search screen and its result list against five partners written into the
 * partners node before each test. Each selection goes through pick, which asserts the entry exists
 * and idles, so the count label can be read at once and traced by hand against the five partners.
 * The search button's matches travel to SearchListActivity as a Gson JSON extra; the tests decode
 * it and then build the list screen from the same intent to check its rows or its no-data view.
 */
package com.talnoria.vlink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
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

/**
 * Jobs 12 and 13: searching partners with the live count, and the results list.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerSearchTest {

    @Before
    public void storePartners() {
        DatabaseReference partners = FirebaseDatabase.getInstance().getReference("partners");
        // Four partners are in Ouagadougou: Ali and Edgar, plumbers in Cissin; Binta, a plumber in
        // Zogona; Carine, an electrician in Cissin. Daouda is a plumber in Koko, Bobo-Dioulasso.
        partners.setValue(null);
        store(partners, "Ali", "Ouagadougou", "Cissin", "Plombier", "70111111", "Ali Plomberie");
        store(partners, "Edgar", "Ouagadougou", "Cissin", "Plombier", "70555555", "");
        store(partners, "Binta", "Ouagadougou", "Zogona", "Plombier", "70222222", "");
        store(partners, "Carine", "Ouagadougou", "Cissin", "Électricien", "70333333", "");
        store(partners, "Daouda", "Bobo-Dioulasso", "Koko", "Plombier", "70444444", "");
        idle();
    }

    @Test
    public void countFollowsCityDistrictAndService() {
        SearchActivity search = openSearch();
        Spinner ville = search.findViewById(R.id.ville);
        Spinner district = search.findViewById(R.id.district);
        Spinner service = search.findViewById(R.id.activity);
        TextView count = search.findViewById(R.id.quantite_tv);
        // Cities come from stored partners, in this order and with no placeholder, and Ouagadougou
        // starts selected.
        assertEquals(Arrays.asList("Ouagadougou", "Bobo-Dioulasso"), items(ville.getAdapter()));
        assertEquals("Ouagadougou", ville.getSelectedItem());
        assertEquals(Arrays.asList("Quartiers", "Cissin", "Zogona"), items(district.getAdapter()));
        // The services are compared as a set, so only the placeholder's first place is fixed.
        assertEquals(new HashSet<>(Arrays.asList("Services", "Plombier", "Électricien")),
                new HashSet<>(items(service.getAdapter())));
        assertEquals("Services", service.getAdapter().getItem(0));
        // With both placeholders every Ouagadougou partner counts: 4.
        assertEquals("4 partenaire(s) trouvé(s)", count.getText().toString());

        pick(service, "Plombier");
        // Plombier leaves Ali, Edgar and Binta.
        assertEquals("3 partenaire(s) trouvé(s)", count.getText().toString());
        pick(district, "Cissin");
        // Cissin leaves Ali and Edgar.
        assertEquals("2 partenaire(s) trouvé(s)", count.getText().toString());
        pick(district, "Quartiers");
        // Returning to Quartiers lifts the district filter: 3 again.
        assertEquals("3 partenaire(s) trouvé(s)", count.getText().toString());
        pick(service, "Services");
        pick(district, "Cissin");
        // With the Services placeholder any trade counts: Ali, Edgar and Carine in Cissin.
        assertEquals("3 partenaire(s) trouvé(s)", count.getText().toString());

        pick(ville, "Bobo-Dioulasso");
        // A new city rebuilds the district list from its partners and resets it to Quartiers, so
        // Cissin does not carry over; the service is still the placeholder, so Daouda alone
        // counts.
        assertEquals(Arrays.asList("Quartiers", "Koko"), items(district.getAdapter()));
        assertEquals("Quartiers", district.getSelectedItem());
        assertEquals("1 partenaire(s) trouvé(s)", count.getText().toString());
    }

    @Test
    public void searchSendsTheMatchesAndTheListShowsThem() {
        SearchActivity search = openSearch();
        pick((Spinner) search.findViewById(R.id.activity), "Plombier");
        pick((Spinner) search.findViewById(R.id.district), "Cissin");
        search.findViewById(R.id.search_button).performClick();
        // The search button hands its matches to SearchListActivity.
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), intent.getComponent().getClassName());
        Partner[] sent = new Gson().fromJson(intent.getStringExtra("partners_detail_key"),
                Partner[].class);
        Set<String> names = new HashSet<>();
        for (Partner partner : sent) {
            names.add(partner.getName());
        }
        assertEquals(new HashSet<>(Arrays.asList("Ali", "Edgar")), names);
        // The name set would hide a duplicate, so the array length is checked too.
        assertEquals(2, sent.length);

        SearchListActivity results = Robolectric.buildActivity(SearchListActivity.class, intent)
                .setup().get();
        idle();
        ListView list = results.findViewById(R.id.list);
        // After idle the list has laid out both rows as child views.
        assertEquals(2, list.getChildCount());
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row is joined as name, service and district, and phone.
            rows.add(text(row, R.id.partner_name) + " | " + text(row, R.id.partner_activity_district)
                    + " | " + text(row, R.id.partner_phone_number_1));
        }
        // These partners were stored with bare phones, so the +226 prefix is added when the list
        // shows them.
        assertEquals(new HashSet<>(Arrays.asList("Ali | Plombier, Cissin | +226 70111111",
                "Edgar | Plombier, Cissin | +226 70555555")), rows);
        // The criterion label shows the chosen service.
        assertEquals("Plombier", text(results.getWindow().getDecorView(), R.id.critere));
        assertEquals(View.GONE, results.findViewById(R.id.partner_no_data_framelayout).getVisibility());
    }

    @Test
    public void aChoiceWithNoMatchShowsTheNoDataView() {
        SearchActivity search = openSearch();
        pick((Spinner) search.findViewById(R.id.activity), "Électricien");
        pick((Spinner) search.findViewById(R.id.district), "Zogona");
        assertEquals("0 partenaire(s) trouvé(s)",
                text(search.getWindow().getDecorView(), R.id.quantite_tv));
        search.findViewById(R.id.search_button).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        // An empty result is still sent, as an empty JSON array.
        assertEquals("[]", intent.getStringExtra("partners_detail_key"));

        SearchListActivity results = Robolectric.buildActivity(SearchListActivity.class, intent)
                .setup().get();
        idle();
        assertEquals(0, ((ListView) results.findViewById(R.id.list)).getAdapter().getCount());
        // With no rows the list shows its no-data view instead.
        assertEquals(View.VISIBLE,
                results.findViewById(R.id.partner_no_data_framelayout).getVisibility());
    }

    /** The search as the Partenaires menu's "Trouver un partenaire" button opens it. */
    private static SearchActivity openSearch() {
        MainPartnerActivity menu = Robolectric.buildActivity(MainPartnerActivity.class).setup().get();
        menu.findViewById(R.id.button2).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        idle();
        return search;
    }

    /** Stored the way PartnerRegisterActivity stores a partner. */
    private static void store(DatabaseReference partners, String owner, String ville,
            String district, String activity, String phone1, String structure) {
        // The key joins owner, district, city, service and phone with no separators; these owners
        // have no spaces or periods, so nothing needs stripping.
        partners.child(owner + district + ville + activity + phone1)
                .setValue(new Partner(owner, ville, district, activity, phone1, "", structure));
    }

    private static void pick(Spinner spinner, String item) {
        List<String> all = items(spinner.getAdapter());
        // The failure message lists every entry, so a missing option shows what was there.
        assertEquals(item + " in " + all, true, all.contains(item));
        // The idle lets the selection listener update the count and dependent lists.
        spinner.setSelection(all.indexOf(item));
        idle();
    }

    private static List<String> items(Adapter adapter) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // String.valueOf turns each entry into text, so the lists compare with string lists
            // whatever the adapter holds.
            out.add(String.valueOf(adapter.getItem(i)));
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
