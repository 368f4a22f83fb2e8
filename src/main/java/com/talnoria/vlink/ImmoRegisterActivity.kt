package com.talnoria.vlink

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.chip.Chip
import com.google.firebase.FirebaseApp
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.synnapps.carouselview.CarouselView
import com.synnapps.carouselview.ImageListener

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

import pl.polak.clicknumberpicker.ClickNumberPickerView

private const val TAG = "ImmoRegisterActivity"

class ImmoRegisterActivity : AppCompatActivity() {

    private lateinit var spinnerVille: Spinner
    private lateinit var spinnerDistrict: Spinner
    private lateinit var radioMaisonMeublee: RadioGroup
    private lateinit var radioModalitesLoyer: RadioGroup
    private lateinit var radioTypeCours: RadioGroup
    private lateinit var radioNombreChambre: ClickNumberPickerView
    private lateinit var checkCuisineInterne: CheckBox
    private lateinit var checkCuisineExterne: CheckBox
    private lateinit var radioNombreDoucheInterne: ClickNumberPickerView
    private lateinit var radioNombreDoucheExterne: ClickNumberPickerView
    private lateinit var editBailleur: EditText
    private lateinit var editPhone1: EditText
    private lateinit var editPhone2: EditText
    var btn_save_immo: Button? = null
    private lateinit var editLoyerValeur: EditText

    private lateinit var mDatabase: FirebaseDatabase
    private lateinit var mStorage: FirebaseStorage
    private lateinit var mDistrictReference: DatabaseReference
    private lateinit var mImmoStorageReferenceOcc: StorageReference
    /**
     * String form of the most recently picked photo URI; both picker paths overwrite it.
     */
    private var img_uri: String? = null

    private var checkCommoditesGarage: Chip? = null
    private var checkCommoditesDependance: Chip? = null
    private var checkCommoditesClimatisation: Chip? = null
    private var checkCommoditesVentillation: Chip? = null
    private var checkCommoditesPlafond: Chip? = null
    private var checkCommoditesCarreaux: Chip? = null
    private var checkGarageInterne: CheckBox? = null
    private var checkGarageExterne: Chip? = null
    var immo_photo_button: Button? = null
    private lateinit var immo_photo_carousel: CarouselView
    private lateinit var imageListener: ImageListener
    /**
     * Picked photo URIs in pick order. The carousel's ImageListener reads them by page index and
     * save_immo uploads each one, so the carousel pageCount must follow this list's size.
     */
    private val listPreviewImageUri: ArrayList<Uri> = ArrayList()

    private lateinit var villeDb: DatabaseReference
    lateinit var villeSp: Spinner
    /**
     * Villes rebuilt from the latest "villes" snapshot; the ville spinner listener looks up a
     * ville's quartiers here by name.
     */
    var villeList: ArrayList<Ville> = ArrayList()
    var villeDistincts: List<String> = emptyList()
    lateinit var quartierSp: Spinner
    /**
     * Starts as the district adapter set in onCreate and is replaced whenever the chosen ville has
     * quartiers. Each assignment is paired with setting it on the quartier spinner, so it always
     * names that spinner's current adapter.
     */
    lateinit var adapterQuartier: ArrayAdapter<String>
    lateinit var adapterVille: ArrayAdapter<String>

    // photo picker allowing up to 10 images
    var pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(maxItems = 10),  ActivityResultCallback { uris ->
            if (uris.isNotEmpty()) {
                // A non-empty pick replaces the earlier photos rather than adding to them; a
                // dismissed picker leaves the current photos untouched.
                listPreviewImageUri.clear()
                uris.forEach {
                    listPreviewImageUri.add(it)
                    immo_photo_carousel.apply {
                        setImageListener(imageListener)
                        // pageCount is reset after each added URI, so after the loop it equals the
                        // number picked; for example, three URIs end with pageCount 3.
                        pageCount = listPreviewImageUri.size
                    }
                    // After the loop img_uri holds the last URI of the pick.
                    img_uri = it.toString()
                }

            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_immo_register)
        // Sets up the default Firebase app before Firebase.database is read just below.
        FirebaseApp.initializeApp(this)

        villeDb = Firebase.database.getReference("villes")
        // keepSynced keeps the "villes" data synchronized in the local cache even while no
        // listener is attached, such as between onStop and onStart.
        villeDb.keepSynced(true)
        villeSp = findViewById(R.id.ville)
        quartierSp = findViewById(R.id.district)

        // Each spinner is reachable under two names that point to the same Spinner object.
        spinnerVille = villeSp
        spinnerDistrict = quartierSp
        radioMaisonMeublee = findViewById(R.id.immo_maison_meublee)
        radioModalitesLoyer = findViewById(R.id.immo_modalite_loyer)
        radioTypeCours = findViewById(R.id.immo_type_cours)
        radioNombreChambre = findViewById(R.id.immo_nombre_chambres)
        checkCuisineInterne = findViewById(R.id.immo_cuisine_interne)
        checkCuisineExterne = findViewById(R.id.immo_cuisine_externe)
        radioNombreDoucheInterne = findViewById(R.id.immo_nombre_douches_interne)
        radioNombreDoucheExterne = findViewById(R.id.immo_nombre_douches_externe)
        checkCommoditesGarage = findViewById(R.id.immo_commodites_garage)
        checkCommoditesDependance = findViewById(R.id.immo_commodites_dependance)
        checkCommoditesClimatisation = findViewById(R.id.immo_commodites_climatisation)
        checkCommoditesVentillation = findViewById(R.id.immo_commodites_ventillation)
        checkCommoditesPlafond = findViewById(R.id.immo_commodites_plafond)
        checkCommoditesCarreaux = findViewById(R.id.immo_commodites_carreaux)
        editBailleur = findViewById(R.id.immo_bailleur_valeur)
        editPhone1 = findViewById(R.id.phone1)
        editPhone2 = findViewById(R.id.phone2)
        editLoyerValeur = findViewById(R.id.immo_loyer_valeur)
        btn_save_immo = findViewById(R.id.btn_save_immo)

        immo_photo_button = findViewById(R.id.immo_photo_button)

        // findViewById returns null when the layout has no such view, so the click handler is
        // attached only when the button was found.
        if ( immo_photo_button != null ) {
            immo_photo_button!!.setOnClickListener {
                // launch the photo picker for images
                pickMultipleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        }

        /**
         *  the carousel shows the picked images
         */
        immo_photo_carousel = findViewById(R.id.immo_photo_carousel)

        // Carousel pages map one to one onto listPreviewImageUri, with position running from 0 to
        // pageCount - 1.
        imageListener = ImageListener { position, imageView ->
            imageView.setImageURI(listPreviewImageUri.get(position))
        }

        /**
         * Get firebase instance
         */
        mStorage = FirebaseStorage.getInstance()
        mDatabase = FirebaseDatabase.getInstance()

        mDistrictReference = mDatabase.getReference("districts")

        // Backing list for adapterDistrict. Firebase appends district names to it as children
        // arrive, possibly after the adapter below is built, which is why onChildAdded notifies
        // the spinner's adapter.
        val districts = ArrayList<String>()
        mDistrictReference.addChildEventListener(object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                    // Each child of "districts" must hold a plain String value for this cast to
                    // succeed.
                    districts.add(dataSnapshot.value as String)
                    (spinnerDistrict.adapter as ArrayAdapter<*>).notifyDataSetChanged()
                }

                override fun onChildChanged(
                    dataSnapshot: DataSnapshot,
                    previousChildName: String?
                ) {
                }

                override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {

                }

                override fun onCancelled(databaseError: DatabaseError) {

                }
            })

        // Specify layout to be used when list of consecutive items appears
        val adapterDistrict = ArrayAdapter(
            this, android.R.layout.simple_spinner_item, districts
        )
        adapterDistrict.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Placeholder entry, then set the ArrayAdapter on the Spinner
        adapterDistrict.add("Quartiers")
        // This adapter is shown until a ville with quartiers is selected, which replaces it with
        // adapterQuartier; a first ville without quartiers refills it instead.
        spinnerDistrict.setAdapter(adapterDistrict)
        adapterQuartier = adapterDistrict
        spinnerDistrict.setPrompt("Quartiers")
        spinnerDistrict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?,
                position: Int, id: Long
            ) {
                spinnerDistrict.selectedItem
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // The database and Storage references are both rooted at "immobiliers"; save_immo appends
        // the generated id to each.
        btn_save_immo?.setOnClickListener {
            val mImmoReference = mDatabase.getReference("immobiliers")
            val mImmoStorageReference = mStorage.getReference("immobiliers")
            save_immo(mImmoReference, mImmoStorageReference)
        }
    }

    /**
     * Rebuilds villeList, the ville adapter and the ville selection listener from each "villes"
     * snapshot. Each child of "villes" is a ville whose key is its name and whose children are
     * quartier objects.
     */
    private val villeListener: ValueEventListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {

            villeList.clear()

            for (villeSnapshot in snapshot.children) {

                var villeQuartier = ArrayList<Quartier>()

                for (quartierSnapshot in villeSnapshot.children) {
                    // Quartiers are parsed only when the ville has more than one child. A ville
                    // with exactly one child therefore ends with an empty quartier list and
                    // behaves like a ville without quartiers.
                    if (villeSnapshot.childrenCount > 1) {
                        val quartier =
                            quartierSnapshot.getValue(object : GenericTypeIndicator<Quartier>() {})!!
                        villeQuartier.add(quartier)
                    }

                }

                // The snapshot key becomes the ville name, so the node name, not a stored field,
                // is what the spinner shows and what save_immo stores.
                villeList.add(Ville(nom = villeSnapshot.key!!, quartier = villeQuartier))

            }

            // implement distinct for ville
            villeDistincts = villeList.distinctBy { it.nom }.map { it.nom }
            Log.d(TAG, "Les villes distingues reccupérés sont $villeDistincts")

            // Put the hint first, then create the adapter and set it to the spinner
            villeDistincts = listOf("Choisir une ville") + villeDistincts

            // The hint sits at index 0, greyed in the dropdown and disabled by isEnabled, so it
            // cannot be picked from the list; real villes start at index 1.
            adapterVille = object : ArrayAdapter<String>(
                this@ImmoRegisterActivity,
                android.R.layout.simple_spinner_item,
                villeDistincts
            ) {
                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    var view = super.getDropDownView(position, convertView, parent)
                    var textView = view as TextView

                    // Add a hint color for "Choisir une ville"
                    if (position == 0) {
                        textView.setTextColor(Color.GRAY)
                    } else {
                        textView.setTextColor(Color.BLACK)
                    }
                    return view
                }

                override fun isEnabled(position: Int): Boolean {
                    // disable the first item (Choisir une ville)
                    return position != 0
                }
            }

            adapterVille.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            villeSp.adapter = adapterVille

            // Select Ouagadougou by default
            if (adapterVille.count > 1) {
                // The guard skips the default when only the hint exists. With villes
                // [Bobo-Dioulasso, Ouagadougou], the list is [hint, Bobo-Dioulasso, Ouagadougou]
                // and the selection lands on index 2.
                villeSp.setSelection(villeDistincts.indexOf("Ouagadougou"))
            }

            // handle the ville click
            villeSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Get the selected value in ville spinner
                    val selectedValue = villeSp.getItemAtPosition(position) as String
                    Log.d(TAG, "La ville selectionnée est : $selectedValue")


                    // Get the associated quartiers based on the selected ville
                    var quartiers = villeList.filter { it.nom == selectedValue }.firstOrNull()
                        ?.quartier.orEmpty()
                        .map { it.nom }
                    Log.d(
                        TAG,
                        "Les quartiers de la ville selectionnée sont : $quartiers"
                    )

                    // A ville with quartiers A and B gives [Choisir un quartier, A, B]. A ville
                    // with none gives only the hint, which makes hasAdditionalItems false.
                    quartiers = listOf("Choisir un quartier") + quartiers

                    // Check if there are any additional items (more than one)
                    val hasAdditionalItems = quartiers.size > 1

                    // With no quartiers, the current adapter is refilled in place rather than
                    // replaced. On the first such ville that adapter is still the district
                    // adapter, so its district entries are dropped as well.
                    if (!hasAdditionalItems) {
                        // If no additional items, clear the adapter and add a well-defined hint
                        adapterQuartier.clear()
                        quartiers = listOf("Choisir un quartier")
                        adapterQuartier.addAll(quartiers)
                        adapterQuartier.notifyDataSetChanged()
                    } else {
                        // Create a new adapter for the quartier spinner
                        adapterQuartier = object : ArrayAdapter<String>(
                            this@ImmoRegisterActivity,
                            android.R.layout.simple_spinner_item,
                            quartiers
                        ) {

                            // Same grey, disabled hint treatment as the ville adapter, applied to
                            // index 0 of the quartier list.
                            override fun getDropDownView(
                                position: Int,
                                convertView: View?,
                                parent: ViewGroup
                            ): View {
                                var view = super.getDropDownView(position, convertView, parent)

                                var textView = view as TextView
                                // Add a hint color for "Choisir un quartier"
                                if (position == 0) {
                                    textView.setTextColor(Color.GRAY)
                                } else {
                                    textView.setTextColor(Color.BLACK)
                                }
                                return view
                            }

                            override fun isEnabled(position: Int): Boolean {
                                // disable the first item (Choisir un quartier)
                                return position != 0
                            }
                        }

                        adapterQuartier.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                        // Update the quartier spinner
                        quartierSp.adapter = adapterQuartier

                        // Select the first quartier after the hint
                        quartierSp.setSelection(1)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        }

        override fun onCancelled(error: DatabaseError) {}

    }

    /**
     * Attaching here delivers the current "villes" data at once and again on each change. Every
     * delivery rebuilds both spinners and, when villes exist, moves the ville selection back to
     * the default.
     */
    override fun onStart() {
        super.onStart()
        //get community villes from firebase data base
        villeDb.addValueEventListener(villeListener)
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart so villeListener stops rebuilding views while the screen is hidden.
        villeDb.removeEventListener(villeListener)
    }

    /**
     * Runs for every touch before any child sees it. It clears any error on the focused EditText,
     * so validation errors from save_immo vanish on the next touch. A touch outside that field's
     * visible rect also drops focus and hides the keyboard. The event is then passed on, so the
     * touched view still handles it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        // Dismiss keyboard on touch outside of EditText box
        val v = currentFocus

        if (v is EditText) {
            val outRect = Rect()
            with(v) {
                error = null
                getGlobalVisibleRect(outRect)
            }
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                v.clearFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to recognise
     * the picture result.
     */
    var SELECT_PICTURE = 200
    /**
     * Opens the system chooser for any image type through ACTION_GET_CONTENT; the single chosen
     * URI comes back in onActivityResult.
     */
    fun imageChooser() {

        // create an instance of the
        // intent of the type image
        val i = Intent()
        i.type = "image/*"
        i.action = Intent.ACTION_GET_CONTENT

        // pass the constant to compare it
        // with the returned requestCode
        startActivityForResult(Intent.createChooser(i, "Select Picture"), SELECT_PICTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // checking the result code and the request code
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PICTURE) {
                // Get the url of the image from data
                val selectedImageUri: Uri? = data!!.data
                if (selectedImageUri != null) {
                    // Unlike the multi-photo picker, this path appends to the current photos
                    // instead of replacing them.
                    listPreviewImageUri.add(selectedImageUri)
                    immo_photo_carousel.apply {
                        setImageListener(imageListener)
                        pageCount = listPreviewImageUri.size
                    }
                    img_uri = selectedImageUri.toString()
                }

            }
        }
    }

    /**
     * Returns true only when every given field has non-blank text. Every field is checked even
     * after a blank one, so all blank fields get the required-field error and focus ends on the
     * last blank one. For example, blank bailleur and loyer fields both get flagged, and focus is
     * left on loyer.
     */
    private fun isAnyStringNullOrEmpty(vararg editTexts: EditText?): Boolean {
        var nonEmpty = true
        for (editText in editTexts) {
            editText?.error = null
            val value = editText?.text
            val str = value.toString()
            // Trimming characters up to ' ' strips spaces and control characters, so a field
            // holding only spaces counts as blank.
            if (str.trim { it <= ' ' }.length == 0) {
                editText?.error = "Ce champ est requis"
                editText?.requestFocus()
                nonEmpty = false
            }
        }
        return nonEmpty
    }

    /**
     * Validates the form, writes one Immobilier record under a generated id, and uploads the
     * picked photos under the same id. Each of the three radio groups needs a checked button,
     * because the checked button's text is read without a null check.
     */
    private fun save_immo(
        mImmoReference: DatabaseReference,
        mImmoStorageReference: StorageReference
    ) {

        // The save goes on only when bailleur, first phone and rent are all filled; otherwise the
        // field errors set by the check are the only feedback.
        if(isAnyStringNullOrEmpty(editBailleur, editPhone1, editLoyerValeur)){
            Log.d(TAG, "Les champs obligatoires ont été remplis")

            // A first phone shorter than 8 characters after trimming stops the save with an error
            // on that field; for example, "7012345" is refused.
            if(editPhone1.text.toString().trim().length < 8){
                editPhone1.error = "Numéro invalide, Veuillez saisir un numéro correct"
                editPhone1.requestFocus()
                return
            }

            val bailleur = editBailleur.text.toString()
            val phone1 = editPhone1.text.toString()
            val phone2 = editPhone2.text.toString()
            // Only a selected entry containing "Choisir" is stored as an empty quartier. Any other
            // text, including the initial "Quartiers" entry, is stored as it stands.
            val quartier =
                if (spinnerDistrict.selectedItem.toString().contains("Choisir")) "" else spinnerDistrict.selectedItem.toString()
            val ville = spinnerVille.selectedItem.toString()
            val lastRadioSelectionMaisonMeublee =
                findViewById<RadioButton>(radioMaisonMeublee.checkedRadioButtonId)
            val lastRadioSelectionModalitesLoyer =
                findViewById<RadioButton>(radioModalitesLoyer.checkedRadioButtonId)
            val maisonMeublee = lastRadioSelectionMaisonMeublee.text.toString()
            val modaliteLoyer = lastRadioSelectionModalitesLoyer.text.toString()
            val lastRadioSelectionTypeCours =
                findViewById<RadioButton>(radioTypeCours.checkedRadioButtonId)
            val typeCours = lastRadioSelectionTypeCours.text.toString()
            val nb_chambres = radioNombreChambre.value.toInt()
            val cuisineInterne = checkCuisineInterne.isChecked
            val cuisineExterne = checkCuisineExterne.isChecked
            val douche_interne = radioNombreDoucheInterne.value.toInt()
            val douche_externe = radioNombreDoucheExterne.value.toInt()
            val commodite_garage = checkCommoditesGarage?.isChecked
            val commodite_dependance = checkCommoditesDependance?.isChecked
            val commodite_climatisation = checkCommoditesClimatisation?.isChecked
            val commodite_ventillation = checkCommoditesVentillation?.isChecked
            val commodite_plafond = checkCommoditesPlafond?.isChecked
            val commodite_carreaux = checkCommoditesCarreaux?.isChecked
            // toInt throws NumberFormatException unless the rent text is a whole number within Int
            // range; "25000" passes but "25 000" does not.
            val loyer = editLoyerValeur.text.toString().toInt()

            var immo = Immobilier()
            // setting all the attributes
            immo.bailleurs = bailleur
            immo.phone1 = phone1
            immo.phone2 = phone2
            immo.ville = ville
            immo.quartier = quartier

            // Stored as a boolean that is true only for the text "Oui", in any case.
            immo.maison_meublee = maisonMeublee.equals("Oui", ignoreCase = true)
            // Any rent mode other than "Journalier" is stored as "Mensuel".
            immo.modalites = if (modaliteLoyer.equals("Journalier", ignoreCase = true)) "Journalier" else "Mensuel"
            immo.type_cours = typeCours
            immo.nb_chambres = nb_chambres
            immo.cuisine_interne = cuisineInterne
            immo.cuisine_externe = cuisineExterne
            immo.douche_interne = douche_interne
            immo.douche_externe = douche_externe
            immo.commodite_garage = commodite_garage
            immo.commodite_dependance = commodite_dependance
            immo.commodite_climatisation = commodite_climatisation
            immo.commodite_ventillation = commodite_ventillation
            immo.commodite_plafond = commodite_plafond
            immo.commodite_carreaux = commodite_carreaux

            immo.loyer = loyer
            val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss") // 24h format
            // Fixed-width local time text, which ImmoListActivity compares as a string to put the
            // newest listings first.
            immo.create_date = LocalDateTime.now().format(dateFormatter)


            // The id joins quartier, ville, first phone, a dash and Date.toString, then removes
            // every space and colon. Spaces inside names vanish too, so quartier "Cite An III"
            // becomes "CiteAnIII". The same id is the database child key and the Storage folder.
            val id = ("$quartier$ville$phone1-${Date.from(Instant.now())}")
                .replace(" ".toRegex(), "")
                .replace(":".toRegex(), "")
            immo.id = id

            // The record is written first, and the photo uploads start right after without waiting
            // for it. Once the write is stored, the completion callback closes this screen and
            // opens the success screen; a failed write keeps the form open with a toast.
            mImmoReference.child(id).setValue(immo) { error, ref ->
                if (error != null) {
                    Toast.makeText(this, "Erreur: l'enregistrement a échoué, veuillez réessayer",
                        Toast.LENGTH_SHORT).show()
                    return@setValue
                }
                val successIntent =
                    Intent(this@ImmoRegisterActivity, ImmoRegisterResultSuccessActivity::class.java)
                // Finishing before starting the next screen leaves the success screen with no form
                // behind it on the back stack.
                finish()
                startActivity(successIntent)
            }

            // Kept in a field so every upload below goes into the one folder named by the id.
            mImmoStorageReferenceOcc = mImmoStorageReference.child(id)

            // Each photo is decoded to a Bitmap and re-encoded as JPEG at quality 100, so the
            // stored bytes are JPEG whatever the source format was.
            for (v in this.listPreviewImageUri) {
                val bmp = try {
                    MediaStore.Images.Media.getBitmap(this.contentResolver, v)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                val baos = ByteArrayOutputStream()
                bmp!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val data = baos.toByteArray()

                // The Storage object name is the last segment of the URI path; for example, a path
                // ending in /1234 gives an object named 1234 inside the listing's folder.
                val uploadTask = mImmoStorageReferenceOcc.child(File(v.path!!).name).putBytes(data)
                uploadTask.addOnFailureListener {
                    // Upload failures are ignored
                }.addOnSuccessListener {
                    // taskSnapshot.metadata contains file metadata such as size, content-type, etc.
                    Log.i("firebase store ", "Félicitations pour votre premier enregistrement")
                }
            }

        }


    }

    /**
     * Closes the form without saving anything.
     */
    fun arrowBackClick(view: View) {
        finish()
    }

    fun onChipClick(view: View) {
    }

}
