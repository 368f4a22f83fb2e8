/*
 * Shows a list of property listings received as a JSON array under "immos_detail_key", which
 * ImmoSearchActivity fills with its search matches. onCreate decodes the array with Gson and
 * orders it newest first. It then hands the array to ImmoListAdapter for the ListView. If the
 * array has items, it hides the no-data frame and shows the first item's ville as a header; if it
 * is empty, it shows the no-data frame.
 */
package com.talnoria.vlink

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ImmoListActivity : AppCompatActivity() {

    var immoList: ArrayList<Immobilier>? = null

    protected var adapter: ImmoListAdapter? = null
    protected lateinit var listView: ListView
    protected lateinit var immo_nodata_layout: FrameLayout
    protected lateinit var immo_list: LinearLayoutCompat
    protected lateinit var immo_list_critere: TextView

    protected var is_result = false
    protected var immo_type_cours: String? = null
    protected var immo_maison_meublee: String? = null
    protected var immo_nb_chambres: String? = null
    protected var immo_district: String? = null
    protected var immobilier: Immobilier? = null

    /**
     * Decoded listings backing the adapter; its initial empty list is overwritten in onCreate
     * before anything reads it.
     */
    private var immoListRebuild: ArrayList<Immobilier> = ArrayList()

    protected lateinit var mImmoReference: Query
    protected var mImmoListener: ValueEventListener? = null
    protected var mDatabase:  FirebaseDatabase? = null
    protected var immobilier_id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_immo_list)

        immo_list = findViewById(R.id.immo_list)
        listView = findViewById(R.id.immo_list_list)
        immo_nodata_layout = findViewById(R.id.immo_no_data_framelayout)
        immo_list_critere = findViewById(R.id.immo_list_critere)
        //Get the passed intent data

        immoList = ArrayList()
        val gson = Gson()
        val itemsList =
            object : TypeToken<ArrayList<Immobilier?>?>() {}.type
        // Gson builds an ArrayList of Immobilier from the extra through the TypeToken type, so the
        // element type survives generic erasure.
        immoListRebuild = gson.fromJson(
            intent.getStringExtra("immos_detail_key"),
            itemsList
        )
        // Newest entries first
        if (immoListRebuild.size > 1) {
            // create_date is written in ImmoRegisterActivity with the fixed-width, zero-padded
            // pattern yyyy-MM-dd HH:mm:ss. Because its fields run from year down to second,
            // comparing the strings as text orders them by time, and descending order puts the
            // latest listing first.
            immoListRebuild.sortByDescending { it.create_date }
        }
        adapter = ImmoListAdapter(immoListRebuild, applicationContext)
        listView.adapter = adapter
        if (immoListRebuild.size > 0) {
            immo_nodata_layout.setVisibility(View.GONE)
            // Every result sent by ImmoSearchActivity matched one ville, so the first item's ville
            // names the whole list.
            immo_list_critere.setText(
                immoListRebuild[0].ville
            )
        } else {
            immo_nodata_layout.setVisibility(View.VISIBLE)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    fun contactClick(view: View) {
    }
}
