/*
 * Lets a user search listings stored under "immobiliers" by ville, quartier, room type, furnishing
 * and number of rooms. immoListener loads every listing and builds the ville and quartier spinners
 * from the listing data. It also installs listeners on each filter control that recount matches
 * into quantiteTv. immo_make_search runs the same filters and sends the matches to
 * ImmoListActivity as a JSON array under "immos_detail_key". The listener is attached in onStart
 * and removed in onStop, but it does its work only until immoList has been filled.
 */
package com.talnoria.vlink

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import pl.polak.clicknumberpicker.ClickNumberPickerView

private const val TAG = "ImmoSearchActivity"

class ImmoSearchActivity : AppCompatActivity() {
    private lateinit var mDatabase: FirebaseDatabase
    private lateinit var mDistrictReference : DatabaseReference
    private lateinit var mImmoReference : DatabaseReference
    private lateinit var immo_district_spinner: Spinner
    lateinit var quartierSpinner: Spinner
    /**
     * Every listing from the first load that returned any; all counts and searches filter this
     * in-memory list rather than querying the database.
     */
    private var immoList = arrayListOf<Immobilier>()
    /**
     * Quartier names for the selected ville, led by a "Quartiers" entry that means no quartier
     * filter.
     */
    var quartierDistincts = listOf<String>()
    lateinit var adapterQuartier: ArrayAdapter<String>
    lateinit var adapterVille: ArrayAdapter<String>
    /**
     * Last computed match count; when a recount throws, the previous value is shown again.
     */
    var tailleImmobiliers = 0

    var immoDistincts = listOf<String>()
    var villeDistincts = listOf<String>()


    lateinit var radioTypeCours: RadioGroup
    lateinit var radioNombreChambre: ClickNumberPickerView
    lateinit var radioMaisonMeublee: RadioGroup
    lateinit var villeSpinner: Spinner
    lateinit var quantiteTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_immo_search)

        //Connexion à Firebase
        mDatabase = FirebaseDatabase.getInstance()
        mImmoReference = mDatabase.getReference("immobiliers")
        // keepSynced keeps "immobiliers" synchronized in the local cache even between onStop and
        // onStart.
        mImmoReference.keepSynced(true)

        mDistrictReference = mDatabase.getReference("districts")
        // Fills the district adapter's list, which sits on the quartier spinner only until
        // immoListener replaces that adapter with listing-based quartiers.
        val districts = ArrayList<String>()
        mDistrictReference.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                districts.add(dataSnapshot.value as String)
            }

            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {}

            override fun onChildRemoved(dataSnapshot: DataSnapshot) {}

            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}

            override fun onCancelled(databaseError: DatabaseError) {}
        })

        radioTypeCours = findViewById(R.id.immo_search_type_cours)
        radioNombreChambre = findViewById(R.id.immo_search_nombre_chambres)
        radioMaisonMeublee = findViewById(R.id.immo_search_maison_meublee)
        immo_district_spinner  = findViewById(R.id.immo_search_district)
        villeSpinner = findViewById(R.id.ville)
        // Both names point to one Spinner; the filters read it as quartierSpinner.
        quartierSpinner = immo_district_spinner
        quantiteTv = findViewById(R.id.quantite_tv)

        //Gestion des quartiers
        val adapterDistrict = ArrayAdapter(this, android.R.layout.simple_spinner_item, districts)
        adapterDistrict.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        adapterDistrict.add("Quartiers")
        immo_district_spinner.adapter = adapterDistrict
        immo_district_spinner.prompt = "Quartiers"
        immo_district_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // This toast listener is replaced by the counting listener once immoListener sets
                // up the quartier spinner.
                if (immo_district_spinner.selectedItem !== "Quartiers") {
                    Toast.makeText(
                        this@ImmoSearchActivity,
                        immo_district_spinner.selectedItem.toString(),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
    override fun onStart() {
        super.onStart()
        // Each attach delivers the current data. Because immoListener returns early once immoList
        // is filled, attaching again in a later onStart neither reloads nor rebuilds anything.
        mImmoReference.addValueEventListener(immoListener)
    }

    override fun onStop() {
        // Removed before the superclass call so no data callback reaches the hidden screen.
        mImmoReference.removeEventListener(immoListener)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
    /**
     * Applies the current filters to immoList and opens ImmoListActivity with the matches. The
     * quartier filter is dropped when the selection is empty or "Quartiers". The other filters
     * compare exact text against the checked radio buttons, and furnishing is matched as checked
     * text == "Oui". For example, ville Ouagadougou, furnished Oui and 2 rooms keep only listings
     * with that ville, maison_meublee true and nb_chambres 2.
     */
    fun immo_make_search(view: View?) {
        val immosSearchResults =
            if (quartierSpinner.selectedItem.toString() == "" || quartierSpinner.selectedItem.toString() == "Quartiers") {
                immoList.filter {
                    it.ville.equals(villeSpinner.selectedItem.toString()); }.filter {
                    it.type_cours.equals(
                        findViewById<RadioButton>(
                            radioTypeCours.checkedRadioButtonId
                        ).text.toString()
                    );
                }.filter {
                    it.maison_meublee == (
                        findViewById<RadioButton>(
                            radioMaisonMeublee.checkedRadioButtonId
                        ).text.toString()=="Oui"
                    );
                }.filter { it.nb_chambres == radioNombreChambre.value.toInt(); }
            }
            else{
                immoList.filter {
                    it.ville.equals(villeSpinner.selectedItem.toString());
                }.filter {
                    it.quartier.equals(quartierSpinner.selectedItem.toString());
                }.filter {
                    it.type_cours.equals(
                        findViewById<RadioButton>(
                            radioTypeCours.checkedRadioButtonId
                        ).text.toString()
                    );
                }.filter {
                    it.maison_meublee == (
                        findViewById<RadioButton>(
                            radioMaisonMeublee.checkedRadioButtonId
                        ).text.toString()=="Oui"
                    );
                }.filter { it.nb_chambres == radioNombreChambre.value.toInt(); }
            }

        // The whole match list travels as one Gson JSON string in the intent extra, so the extra
        // grows with the number of matches.
        val resultIntent = Intent(this, ImmoListActivity::class.java)
            .putExtra("immos_detail_key", Gson().toJson(immosSearchResults))
        startActivity(resultIntent)
    }


    /**
     * Builds the whole search state from the first snapshot that yields listings.
     */
    private val immoListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // Once listings are loaded, later snapshots are ignored, so new or changed listings
            // appear only after the activity is recreated.
            if (!immoList.isEmpty()) {
                return
            } else {
                immoList.clear()
                for (postSnapshot in dataSnapshot.children) {
                    val key = postSnapshot.key
                    val immo =
                        postSnapshot.getValue(object : GenericTypeIndicator<Immobilier?>() {})
                    // The database key is copied into id, so each listing carries the key it is
                    // stored under.
                    immo?.id = key
                    // A listing saved with an empty ville is treated as Ouagadougou; a null ville
                    // is left as it is.
                    if (immo?.ville?.length == 0) {
                        immo.ville = "Ouagadougou"
                    }
                    if (immo != null) {
                        immoList.add(immo)
                    }
                }
                villeDistincts = immoList.distinctBy { it.ville }.map { it.ville }
                Log.d(TAG, "Les villes distingues sont $villeDistincts")
                villeDistincts = villeDistincts.sorted()
                // Sorting alphabetically first and then stable-sorting on 0/1 moves Ouagadougou to
                // the front and keeps the rest in order; [Bobo-Dioulasso, Koudougou, Ouagadougou]
                // becomes [Ouagadougou, Bobo-Dioulasso, Koudougou].
                if (villeDistincts.contains("Ouagadougou")) {
                    villeDistincts = villeDistincts.sortedBy { if (it == "Ouagadougou") 0 else 1 }
                }
                adapterVille = ArrayAdapter(
                    this@ImmoSearchActivity,
                    android.R.layout.simple_spinner_item,
                    villeDistincts
                )
                villeSpinner.adapter = adapterVille
                villeSpinner.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        // On each ville choice, rebuilds the quartier entries from that ville's
                        // listings, recounts the matches and shows the count.
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            val selectedItem = villeSpinner.getItemAtPosition(position) as String
                            Log.d(
                                "SearchActivity",
                                "La ville selectionné est $selectedItem"
                            )
                            // Quartier names of the ville's listings, with nulls dropped and
                            // duplicates merged.
                            quartierDistincts =
                                immoList.filter { it.ville.equals(villeSpinner.selectedItem.toString()) }
                                    .mapNotNull { it.quartier }
                                    .distinct()
                            Log.d(TAG, "Les quartiers sont $quartierDistincts")
                            // When none of the ville's listings has a non-null quartier, this list
                            // is empty and the quartier adapter keeps its earlier entries.
                            if (quartierDistincts.isNotEmpty()) {
                                quartierDistincts = quartierDistincts.filter { it.isNotEmpty() }
                                quartierDistincts = if (quartierDistincts.isEmpty()) listOf("Choisir") else quartierDistincts

                                // adapterQuartier is assigned further down in this same
                                // onDataChange, which finishes on the main thread before any
                                // selection callback reaches this line.
                                adapterQuartier.clear()
                                quartierDistincts = quartierDistincts.sorted()
                                // Blank names are removed first, and if none remain the list
                                // becomes only "Quartiers". For example, [Zogona, "", Dassasgho]
                                // ends as [Quartiers, Dassasgho, Zogona], and [""] ends as
                                // [Quartiers].
                                quartierDistincts =
                                    if (!quartierDistincts.first().contains("Choisir")) listOf(
                                        "Quartiers"
                                    ) + quartierDistincts else listOf("Quartiers")
                                adapterQuartier.addAll(quartierDistincts)
                                adapterQuartier.notifyDataSetChanged()
                            }
                            Log.d(TAG, "Les diffs quartiers sont $quartierDistincts")
                            // Any exception here, such as a radio group with no checked button, is
                            // printed and leaves tailleImmobiliers at its previous value, which is
                            // shown again below.
                            try {
                                tailleImmobiliers = if (quartierSpinner.selectedItem.toString() == "" || quartierSpinner.selectedItem.toString() == "Quartiers") {
                                    immoList.filter {
                                        it.ville.equals(selectedItem);
                                    }.filter {
                                        it.type_cours.equals(
                                            findViewById<RadioButton>(
                                                radioTypeCours.checkedRadioButtonId
                                            ).text.toString()
                                        );
                                    }.filter {
                                        it.maison_meublee == (
                                            findViewById<RadioButton>(
                                                radioMaisonMeublee.checkedRadioButtonId
                                            ).text.toString()=="Oui"
                                        );
                                    }.filter { it.nb_chambres == radioNombreChambre.value.toInt(); }.size
                                }
                                else{
                                    immoList.filter {
                                        it.ville.equals(selectedItem);
                                    }.filter {
                                        it.quartier.equals(quartierSpinner.selectedItem.toString());
                                    }.filter {
                                        it.type_cours.equals(
                                            findViewById<RadioButton>(
                                                radioTypeCours.checkedRadioButtonId
                                            ).text.toString()
                                        );
                                    }.filter {
                                        it.maison_meublee == (
                                            findViewById<RadioButton>(
                                                radioMaisonMeublee.checkedRadioButtonId
                                            ).text.toString()=="Oui"
                                        );
                                    }.filter { it.nb_chambres == radioNombreChambre.value.toInt(); }.size
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Only this listener makes the count visible, so the count first
                            // appears after a ville has been selected.
                            quantiteTv.text = "$tailleImmobiliers maison(s) rétrouvée(s)"
                            quantiteTv.visibility = View.VISIBLE
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                // quartierDistincts is still empty from its field default here, so the new adapter
                // starts with only "Quartiers" until the ville listener fills it.
                quartierDistincts = listOf("Quartiers") + quartierDistincts
                adapterQuartier =
                    ArrayAdapter(this@ImmoSearchActivity, android.R.layout.simple_spinner_item, quartierDistincts)
                quartierSpinner.adapter = adapterQuartier
                // Recounts with the chosen quartier; picking "Quartiers" counts across the whole
                // ville.
                quartierSpinner.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            val selectedItem = quartierSpinner.getItemAtPosition(position) as String
                            Log.d(
                                "SearchActivity",
                                "Le quartier selectionné est $selectedItem"
                            )
                            try {
                                tailleImmobiliers = if (quartierSpinner.selectedItem.toString() == "" || quartierSpinner.selectedItem.toString() == "Quartiers") {
                                    immoList.filter {
                                        it.ville.equals(villeSpinner.selectedItem.toString());
                                    }.filter {
                                        it.type_cours.equals(
                                            findViewById<RadioButton>(
                                                radioTypeCours.checkedRadioButtonId
                                            ).text.toString()
                                        );
                                    }.filter {
                                        it.maison_meublee == (
                                            findViewById<RadioButton>(
                                                radioMaisonMeublee.checkedRadioButtonId
                                            ).text.toString()=="Oui"
                                        );
                                    }.filter { it.nb_chambres == radioNombreChambre.value.toInt(); }.size
                                }
                                else{
                                    immoList.filter {
                                        it.ville.equals(villeSpinner.selectedItem.toString());
                                    }.filter {
                                        it.quartier.equals(selectedItem);
                                    }.filter {
                                        it.type_cours.equals(
                                            findViewById<RadioButton>(
                                                radioTypeCours.checkedRadioButtonId
                                            ).text.toString()
                                        );
                                    }.filter {
                                        it.maison_meublee == (
                                            findViewById<RadioButton>(
                                                radioMaisonMeublee.checkedRadioButtonId
                                            ).text.toString()=="Oui"
                                        );
                                    }.filter { it.nb_chambres == radioNombreChambre.value.toInt(); }.size
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            quantiteTv.text = "$tailleImmobiliers maison(s) rétrouvée(s)"
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
            }

            // These filter listeners are installed only on the first load, so changing a control
            // before listings arrive updates nothing. Each recount takes its own control's new
            // value from the callback and reads the other controls from the views.
            radioTypeCours.setOnCheckedChangeListener { group, checkedId ->
                val radioButton: RadioButton = group.findViewById(checkedId)
                val selectedItem = radioButton.text.toString()
                try {
                    tailleImmobiliers = if (quartierSpinner.selectedItem.toString() == "" || quartierSpinner.selectedItem.toString() == "Quartiers") {
                        immoList.filter {
                            it.ville.equals(villeSpinner.selectedItem.toString());
                        }.filter {
                            it.type_cours.equals(selectedItem);
                        }.filter {
                            it.maison_meublee == (
                                findViewById<RadioButton>(
                                    radioMaisonMeublee.checkedRadioButtonId
                                ).text.toString()=="Oui"
                            );
                        }.filter { it.nb_chambres == radioNombreChambre.value.toInt(); }.size
                    }
                    else{
                        immoList.filter {
                            it.ville.equals(villeSpinner.selectedItem.toString());
                        }.filter {
                            it.quartier.equals(quartierSpinner.selectedItem.toString());
                        }.filter {
                            it.type_cours.equals(selectedItem);
                        }.filter {
                            it.maison_meublee == (
                                findViewById<RadioButton>(
                                    radioMaisonMeublee.checkedRadioButtonId
                                ).text.toString()=="Oui"
                            );
                        }.filter { it.nb_chambres == radioNombreChambre.value.toInt(); }.size
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                quantiteTv.text = "$tailleImmobiliers maison(s) rétrouvée(s)"
            }

            radioMaisonMeublee.setOnCheckedChangeListener { group, checkedId ->
                val radioButton: RadioButton = group.findViewById(checkedId)
                // Furnishing is matched as a boolean: the "Oui" button means maison_meublee true,
                // and any other button means false.
                val selectedItem = radioButton.text.toString() == "Oui"
                try {
                    tailleImmobiliers = if (quartierSpinner.selectedItem.toString() == "" || quartierSpinner.selectedItem.toString() == "Quartiers") {
                        immoList.filter {
                            it.ville.equals(villeSpinner.selectedItem.toString());
                        }.filter {
                            it.type_cours.equals(
                                findViewById<RadioButton>(
                                    radioTypeCours.checkedRadioButtonId
                                ).text.toString()
                            );
                        }.filter {
                            it.maison_meublee == selectedItem;
                        }.filter { it.nb_chambres == radioNombreChambre.value.toInt(); }.size
                    }
                    else{
                        immoList.filter {
                            it.ville.equals(villeSpinner.selectedItem.toString());
                        }.filter {
                            it.quartier.equals(quartierSpinner.selectedItem.toString());
                        }.filter {
                            it.type_cours.equals(
                                findViewById<RadioButton>(
                                    radioTypeCours.checkedRadioButtonId
                                ).text.toString()
                            );
                        }.filter {
                            it.maison_meublee == selectedItem;
                        }.filter { it.nb_chambres == radioNombreChambre.value.toInt(); }.size
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                quantiteTv.text = "$tailleImmobiliers maison(s) rétrouvée(s)"
            }

            // The room count comes from the value passed to the callback rather than from reading
            // the picker.
            radioNombreChambre.setClickNumberPickerListener { oldValue, value, type ->
                try {
                    tailleImmobiliers = if (quartierSpinner.selectedItem.toString() == "" || quartierSpinner.selectedItem.toString() == "Quartiers") {
                        immoList.filter {
                            it.ville.equals(villeSpinner.selectedItem.toString());
                        }.filter {
                            it.type_cours.equals(
                                findViewById<RadioButton>(
                                    radioTypeCours.checkedRadioButtonId
                                ).text.toString()
                            );
                        }.filter {
                            it.maison_meublee == (
                                findViewById<RadioButton>(
                                    radioMaisonMeublee.checkedRadioButtonId
                                ).text.toString()=="Oui"
                            );
                        }.filter { it.nb_chambres == value.toInt(); }.size
                    }
                    else{
                        immoList.filter {
                            it.ville.equals(villeSpinner.selectedItem.toString());
                        }.filter {
                            it.quartier.equals(quartierSpinner.selectedItem.toString());
                        }.filter {
                            it.type_cours.equals(
                                findViewById<RadioButton>(
                                    radioTypeCours.checkedRadioButtonId
                                ).text.toString()
                            );
                        }.filter {
                            it.maison_meublee == (
                                findViewById<RadioButton>(
                                    radioMaisonMeublee.checkedRadioButtonId
                                ).text.toString()=="Oui"
                            );
                        }.filter { it.nb_chambres == value.toInt(); }.size
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                quantiteTv.text = "$tailleImmobiliers maison(s) rétrouvée(s)"
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {}
    }

    fun arrowBackClick(view: View) {
        finish()
    }
}
