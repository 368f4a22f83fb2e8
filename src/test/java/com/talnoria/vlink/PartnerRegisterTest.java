/*
 * Drives the partner registration form from the Partenaires menu through to the partners node of
 * the Realtime Database and the success screen. Each test starts with that node empty. save picks
 * a service, types owner and phone and taps save; the stored partner is then read back with
 * StoredData.read under a key the form builds from the partner's fields. Every tap or selection is
 * followed by idle so listener and validation work has run. The no-city test empties villes and
 * restores the earlier value in a finally block.
 */
package com.talnoria.vlink;

import static com.talnoria.vlink.StoredData.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 11: registering a partner, from the Partenaires menu to the success screen and back.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerRegisterTest {

    @Before
    public void clearPartners() {
        FirebaseDatabase.getInstance().getReference("partners").setValue(null);
        idle();
    }

    @Test
    public void phoneFieldTakesEightDigitsAndTurnsBlackWhenComplete() {
        EditText phone = openForm().findViewById(R.id.phone1);
        // Letters are refused and a ninth digit is dropped, so the field takes digits only, at
        // most eight.
        phone.getText().append("a");
        assertEquals("", phone.getText().toString());
        phone.getText().append("7012");
        assertEquals("7012", phone.getText().toString());
        // Four digits of eight: the text is red while the number is incomplete.
        assertEquals(Color.RED, phone.getCurrentTextColor());
        phone.getText().append("x");
        assertEquals("7012", phone.getText().toString());
        phone.getText().append("3456");
        assertEquals("70123456", phone.getText().toString());
        // At exactly eight digits the colour turns black.
        assertEquals(Color.BLACK, phone.getCurrentTextColor());
        phone.getText().append("9");
        assertEquals("70123456", phone.getText().toString());
    }

    @Test
    public void registeringStoresThePartnerAndOpensTheSuccessScreen() {
        PartnerRegisterActivity form = openForm();
        Spinner ville = form.findViewById(R.id.ville);
        Spinner district = form.findViewById(R.id.district);
        Spinner service = form.findViewById(R.id.activity);
        assertEquals("Choisir une ville", ville.getAdapter().getItem(0));
        // Unlike the rental form checks, a real city and its first district, Cissin, start
        // selected, so save can work with only owner, phone and service set, as the save helper
        // does.
        assertEquals("Ouagadougou", ville.getSelectedItem());
        assertEquals("Choisir un quartier", district.getAdapter().getItem(0));
        assertEquals("Cissin", district.getAdapter().getItem(1));
        assertEquals("Cissin", district.getSelectedItem());
        // Seven entries are the placeholder and six districts; the eight services below are the
        // Services placeholder and seven trades.
        assertEquals(7, district.getAdapter().getCount());
        assertEquals("Services", service.getAdapter().getItem(0));
        assertEquals("Plombier", service.getAdapter().getItem(1));
        assertEquals(8, service.getAdapter().getCount());

        form.findViewById(R.id.BSelectImage).performClick();
        // The picker is opened but never answered, so this save runs with no picture.
        assertEquals("image/*", shadowOf(form).getNextStartedActivityForResult().intent.getType());

        district.setSelection(position(district.getAdapter(), "Zogona"));
        service.setSelection(position(service.getAdapter(), "Électricien"));
        idle();
        ((EditText) form.findViewById(R.id.owner)).setText("Awa Kaboré");
        ((EditText) form.findViewById(R.id.phone1)).setText("70123456");
        ((EditText) form.findViewById(R.id.structure)).setText("Atelier Awa");
        form.findViewById(R.id.btn_save).performClick();
        idle();

        // The key joins the owner without spaces, district, city, service and phone, accents kept:
        // Awa Kaboré, Zogona, Ouagadougou, Électricien and 70123456 give
        // AwaKaboréZogonaOuagadougouÉlectricien70123456.
        Partner stored = read("partners/AwaKaboréZogonaOuagadougouÉlectricien70123456")
                .getValue(Partner.class);
        assertNotNull(stored);
        assertEquals("Awa Kaboré", stored.getName());
        assertEquals("Ouagadougou", stored.getVille());
        assertEquals("Zogona", stored.getDistrict());
        assertEquals("Électricien", stored.getActivity());
        // The phone is stored with the +226 prefix and a space, while the key keeps the bare eight
        // digits.
        assertEquals("+226 70123456", stored.getPhone1());
        assertEquals("Atelier Awa", stored.getStructure());
        // A single child shows no second record was written.
        assertEquals(1, read("partners").getChildrenCount());

        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(PartnerRegisterResultSuccessActivity.class.getName(),
                next.getComponent().getClassName());
        // The form finishes after starting the success screen, whose home button opens the
        // Partenaires menu and finishes as well.
        assertTrue(form.isFinishing());

        PartnerRegisterResultSuccessActivity success = Robolectric
                .buildActivity(PartnerRegisterResultSuccessActivity.class, next).setup().get();
        success.findViewById(R.id.home).performClick();
        assertEquals(MainPartnerActivity.class.getName(),
                shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertTrue(success.isFinishing());
    }

    @Test
    public void savingWithoutOwnerShowsTheToastAndStoresNothing() {
        PartnerRegisterActivity form = openForm();
        save(form, "");

        // A missing owner is refused with a toast.
        assertEquals("Erreur: Veuillez renseigner tous les champs précédés d'un astérisque",
                ShadowToast.getTextOfLatestToast());
        // A null value means the partners node is still empty.
        assertNull(read("partners").getValue());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void anOwnerWithAPeriodOrASlashIsStoredUnderOneFlatKey() {
        // Firebase keys cannot hold a period or a slash, and a slash in a child path would nest
        // the record one level deeper.
        save(openForm(), "Ets. Kaboré/Fils");

        assertEquals(1, read("partners").getChildrenCount());
        // Space, period and slash are dropped from the key, giving EtsKaboréFils, followed by the
        // default Cissin and Ouagadougou, Plombier and the phone; the stored name keeps them all.
        assertEquals("Ets. Kaboré/Fils",
                read("partners/EtsKaboréFilsCissinOuagadougouPlombier70123456")
                        .getValue(Partner.class).getName());
    }

    @Test
    public void withNoCityLoadedTheFormOpensAndRefusesThePlaceholders() {
        DatabaseReference villes = FirebaseDatabase.getInstance().getReference("villes");
        // The seeded cities are kept so the finally block can restore them even if an assertion
        // fails.
        Object seed = read("villes").getValue();
        villes.setValue(null);
        try {
            PartnerRegisterActivity form = openForm();
            assertEquals("Choisir une ville",
                    ((Spinner) form.findViewById(R.id.ville)).getSelectedItem());
            assertEquals("Choisir un quartier",
                    ((Spinner) form.findViewById(R.id.district)).getSelectedItem());
            // A real owner and service are given, so the refusal comes from the placeholder city
            // and district.
            save(form, "Awa Kaboré");

            assertEquals("Erreur: Veuillez renseigner tous les champs précédés d'un astérisque",
                    ShadowToast.getTextOfLatestToast());
            assertNull(read("partners").getValue());
        } finally {
            villes.setValue(seed);
            idle();
        }
    }

    /** The form as the Partenaires menu's "Devenir partenaire" button opens it. */
    private static PartnerRegisterActivity openForm() {
        MainPartnerActivity menu = Robolectric.buildActivity(MainPartnerActivity.class).setup().get();
        // Going through the menu's button gives the form the intent a real tap would send.
        menu.findViewById(R.id.button).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(PartnerRegisterActivity.class.getName(), intent.getComponent().getClassName());
        PartnerRegisterActivity form = Robolectric
                .buildActivity(PartnerRegisterActivity.class, intent).setup().get();
        idle();
        return form;
    }

    /** Picks the Plombier service, types the owner and phone 70123456, and taps save. */
    private static void save(PartnerRegisterActivity form, String owner) {
        Spinner service = form.findViewById(R.id.activity);
        service.setSelection(position(service.getAdapter(), "Plombier"));
        idle();
        ((EditText) form.findViewById(R.id.owner)).setText(owner);
        ((EditText) form.findViewById(R.id.phone1)).setText("70123456");
        form.findViewById(R.id.btn_save).performClick();
        idle();
    }

    /**
     * Throws an AssertionError naming the absent entry, so a missing choice fails clearly instead
     * of selecting a wrong position.
     */
    private static int position(Adapter adapter, String item) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (item.equals(adapter.getItem(i))) {
                return i;
            }
        }
        throw new AssertionError(item + " is not in the list");
    }

    private static void idle() {
        // Runs the queued main-looper tasks so listener updates have landed.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
