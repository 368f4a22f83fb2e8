package com.talnoria.vlink

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson

/**
 * File-private, so it does not clash with the same-named TAG in other files of this package.
 */
private const val TAG = "SearchActivity"

/**
 * Search screen for Partner records. It filters by ville, district and activity, shows a live
 * match count in quantiteTv, and sends the matches to SearchListActivity.
 */
class SearchActivity : AppCompatActivity() {
    private lateinit var mPartnerReference: DatabaseReference
    private var partnerList = arrayListOf<Partner>()
    lateinit var adapterQuartier: ArrayAdapter<String>

    lateinit var villeSpinner: Spinner
    lateinit var quartierSpinner: Spinner
    lateinit var serviceSpinner: Spinner
    lateinit var quantiteTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        //Connexion à Firebase
        mPartnerReference = FirebaseDatabase.getInstance().getReference("partners")

        villeSpinner = findViewById(R.id.ville)
        quartierSpinner = findViewById(R.id.district)
        serviceSpinner = findViewById(R.id.activity)
        quantiteTv = findViewById(R.id.quantite_tv)
    }

    override fun onStart() {
        super.onStart()
        // The listener is attached in onStart and removed in onStop, so no data callbacks arrive
        // while the activity is stopped.
        mPartnerReference.addValueEventListener(partnerListener)
    }

    override fun onStop() {
        mPartnerReference.removeEventListener(partnerListener)
        super.onStop()
    }

    /**
     * The partners of the selected city, narrowed to the selected district and service unless
     * their placeholder ("Quartiers", "Services") or nothing is selected.
     */
    private fun partnersTrouves(): List<Partner> {
        val ville = villeSpinner.selectedItem?.toString() ?: ""
        val quartier = quartierSpinner.selectedItem?.toString() ?: ""
        val service = serviceSpinner.selectedItem?.toString() ?: ""
        return partnerList.filter { it.ville == ville }
            .filter { quartier == "" || quartier == "Quartiers" || it.district == quartier }
            .filter { service == "" || service == "Services" || it.activity == service }
    }

    fun make_search(view: View?) {
        val resultIntent = Intent(this, SearchListActivity::class.java)
            .putExtra("partners_detail_key", Gson().toJson(partnersTrouves()))
        startActivity(resultIntent)
    }

    /**
     * Shared by the three spinners: a new city first refills the districts with its own, then the
     * count is redone from the current selections.
     */
    private val filterListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (parent === villeSpinner) {
                val ville = villeSpinner.selectedItem.toString()
                // For example ["Zogona", "", "Cissin"] becomes ["Quartiers", "Cissin", "Zogona"].
                val quartierDistincts = partnerList.filter { it.ville == ville }
                    .mapNotNull { it.district }.filter { it.isNotEmpty() }.distinct().sorted()
                adapterQuartier.clear()
                adapterQuartier.addAll(listOf("Quartiers") + quartierDistincts)
                // Back to "Quartiers", so no district of the previous city stays selected.
                quartierSpinner.setSelection(0)
            }
            quantiteTv.text = "${partnersTrouves().size} partenaire(s) trouvé(s)"
            quantiteTv.visibility = View.VISIBLE
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private val partnerListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // As in ImmoSearchActivity, the list is built only once per activity instance, so
            // coming back from the results keeps the chosen filters.
            if (partnerList.isNotEmpty()) return
            for (postSnapshot in dataSnapshot.children) {
                val partner = postSnapshot.getValue(Partner::class.java) ?: continue
                // The child key under "partners" becomes the partner's id.
                partner.id = postSnapshot.key
                // A partner with an empty ville is counted under "Ouagadougou".
                if (partner.ville.isNullOrEmpty()) partner.ville = "Ouagadougou"
                partnerList.add(partner)
            }
            // sortedBy is stable, so this only moves "Ouagadougou" to the front, where it is the
            // first selection, and keeps the others alphabetical.
            val villeDistincts = partnerList.map { it.ville }.distinct().sorted()
                .sortedBy { if (it == "Ouagadougou") 0 else 1 }
            Log.d(TAG, "Les villes distingues sont $villeDistincts")
            // "Services" is the placeholder for any service, as "Quartiers" is for any district.
            val serviceDistincts = listOf("Services") + partnerList.mapNotNull { it.activity }
                .filter { it.isNotEmpty() }.distinct().sorted()

            villeSpinner.adapter = spinnerAdapter(villeDistincts)
            serviceSpinner.adapter = spinnerAdapter(serviceDistincts)
            // Filled with the districts of the city when one is selected.
            adapterQuartier = spinnerAdapter(listOf("Quartiers"))
            quartierSpinner.adapter = adapterQuartier
            villeSpinner.onItemSelectedListener = filterListener
            quartierSpinner.onItemSelectedListener = filterListener
            serviceSpinner.onItemSelectedListener = filterListener
        }

        override fun onCancelled(databaseError: DatabaseError) {}
    }

    /**
     * The adapter gets its own ArrayList, so clear() and addAll() can change it later.
     */
    private fun spinnerAdapter(items: List<String>): ArrayAdapter<String> {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, ArrayList(items))
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        return adapter
    }

    fun arrowBackClick(view: View) {
        finish()
    }
}
