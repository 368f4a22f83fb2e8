/*
 * Starts ImmoListActivity with rentals encoded by Gson under "immos_detail_key" and checks the
 * order and text of the rows it binds, the no-data view, and the intent a row tap starts. Rows are
 * obtained by calling the adapter's getView with a null convertView, so each check sees a freshly
 * bound row whatever the ListView has laid out.
 */
package com.talnoria.vlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Job 8: the rental results, as ImmoSearchActivity opens them. */
@RunWith(RobolectricTestRunner.class)
public class ImmoListTest {

    /**
     * Phone numbers are given without a prefix, so the tests can check that rows display them with
     * "+226" added.
     */
    private static Immobilier immo(String id, String ville, String quartier, int loyer,
            String phone1, String phone2, String typeCours, String createDate) {
        Immobilier immo = new Immobilier();
        immo.setId(id);
        immo.setBailleurs("Kaboré");
        immo.setVille(ville);
        immo.setQuartier(quartier);
        immo.setLoyer(loyer);
        immo.setPhone1(phone1);
        immo.setPhone2(phone2);
        immo.setType_cours(typeCours);
        immo.setNb_chambres(2);
        immo.setMaison_meublee(false);
        immo.setModalites("Mensuel");
        immo.setCreate_date(createDate);
        return immo;
    }

    private static ImmoListActivity launch(List<Immobilier> immos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImmoListActivity.class)
                .putExtra("immos_detail_key", new Gson().toJson(immos));
        ImmoListActivity activity = Robolectric.buildActivity(ImmoListActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsRentalsNewestFirstAndOpensTheTappedOne() {
        // new1 has the later creation time but is added second; finding it at position 0 shows the
        // list sorts newest first.
        List<Immobilier> immos = new ArrayList<>();
        immos.add(immo("old1", "Ouagadougou", "Gounghin", 50000, "70123456", "76543210",
                "Unique", "2024-03-01 10:00:00"));
        immos.add(immo("new1", "Bobo-Dioulasso", "", 35000, "71112233", "",
                "Commune", "2024-05-20 08:30:00"));
        ImmoListActivity activity = launch(immos);
        ListView listView = activity.findViewById(R.id.immo_list_list);
        assertEquals(2, listView.getAdapter().getCount());

        View first = listView.getAdapter().getView(0, null, listView);
        // With an empty district the row shows only the city; otherwise it shows "city,district",
        // as the second row checks.
        assertEquals("Bobo-Dioulasso", text(first, R.id.immo_viewholder_value_quartier));
        // Rent gets an " FCFA" suffix, an empty phone2 stays "", and the cours type is prefixed
        // with "Cours ".
        assertEquals("35000 FCFA", text(first, R.id.immo_viewholder_value_meublee));
        assertEquals("+22671112233", text(first, R.id.immo_viewholder_value_phone1));
        assertEquals("", text(first, R.id.immo_viewholder_value_phone2));
        assertEquals("Cours Commune", text(first, R.id.immo_viewholder_value_type_cours));

        View second = listView.getAdapter().getView(1, null, listView);
        assertEquals("Ouagadougou,Gounghin", text(second, R.id.immo_viewholder_value_quartier));
        assertEquals("+22676543210", text(second, R.id.immo_viewholder_value_phone2));

        // The criterion header is expected to show Bobo-Dioulasso, the city of the row shown
        // first.
        assertEquals("Bobo-Dioulasso",
                ((TextView) activity.findViewById(R.id.immo_list_critere)).getText().toString());
        // The no-data view is hidden when there are results.
        assertEquals(View.GONE, activity.findViewById(R.id.immo_no_data_framelayout).getVisibility());

        // A tap on the second row opens that rental's details.
        ((ViewGroup) second.findViewById(R.id.ctn_item_immo)).getChildAt(0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ImmoDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The details screen receives one rental as JSON under "immo_detail_key"; id old1 shows
        // that position 1 maps to the older rental after sorting.
        Immobilier sent = new Gson().fromJson(started.getStringExtra("immo_detail_key"),
                Immobilier.class);
        assertEquals("old1", sent.getId());
        // Only the presence of the is_connected extra is checked, not its value.
        assertTrue(started.hasExtra("is_connected"));
    }

    @Test
    public void emptyResultsShowTheNoDataView() {
        // An empty list makes the no-data view visible and leaves the adapter with no rows.
        ImmoListActivity activity = launch(new ArrayList<>());
        assertEquals(View.VISIBLE,
                activity.findViewById(R.id.immo_no_data_framelayout).getVisibility());
        assertEquals(0, ((ListView) activity.findViewById(R.id.immo_list_list)).getAdapter().getCount());
    }
}
