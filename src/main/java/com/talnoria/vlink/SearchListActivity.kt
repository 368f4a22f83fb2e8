/*
 * Shows a list of partners received as a JSON array under "partners_detail_key". onCreate decodes
 * the array with Gson, shuffles it, and binds it to the ListView through PartnerListAdapter. If
 * the list has partners, it hides the no-data frame and shows the first partner's activity as a
 * header. If the list is empty, it shows the no-data frame instead.
 */
package com.talnoria.vlink

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections

class SearchListActivity : AppCompatActivity() {
    private var partnerListRebuild = ArrayList<Partner>()
    private var adapter: PartnerListAdapter? = null
    private var p: Partner? = null

    private var mDatabase: FirebaseDatabase? = null
    private lateinit var listView: ListView
    protected lateinit var partner_nodata_layout: FrameLayout

    protected var partner_list: LinearLayout? = null


    private var services: String? = null
    private var district: String? = null
    private var partner_id: String? = null
    private var random: Long = 0
    protected var is_result = false

    private var mPartnerReference: Query? = null
    private var mPartnerListener: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_list)
        listView = findViewById(R.id.list)
        partner_list = findViewById(R.id.partner_list)
        partner_nodata_layout = findViewById(R.id.partner_no_data_framelayout)
        val gson = Gson()
        val itemsList =
            object : TypeToken<ArrayList<Partner?>?>() {}.type
        // Gson rebuilds an ArrayList of Partner from the JSON through the TypeToken type, so the
        // element type survives generic erasure.
        partnerListRebuild = gson.fromJson(
            intent.getStringExtra("partners_detail_key"),
            itemsList
        )
        // The order is random on every open, so no partner stays first; the header therefore shows
        // the activity of whichever partner lands first.
        Collections.shuffle(partnerListRebuild)
        val adapter = PartnerListAdapter(partnerListRebuild, applicationContext)
        listView.setAdapter(adapter)
        if (partnerListRebuild.size > 0) {
            partner_nodata_layout.setVisibility(View.GONE)
            val critere = findViewById<TextView>(R.id.critere)
            critere.setText(
                partnerListRebuild[0].activity
            )
        } else {
            partner_nodata_layout.setVisibility(View.VISIBLE)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        private const val TAG = "PartnerListActivity"
    }
}
