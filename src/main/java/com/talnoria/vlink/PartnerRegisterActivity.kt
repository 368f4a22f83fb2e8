/*
 * Collects a partner's details and saves them to the Firebase Realtime Database under "partners",
 * uploading the chosen photos to Firebase Storage. onCreate binds the views and starts child
 * listeners on "jobs" and "districts". The "jobs" listener fills the service spinner. Between
 * onStart and onStop, villeListener rebuilds the city spinner from "villes", and each city choice
 * refills the district spinner. The photo picker fills listPreviewImageUri, which both the
 * carousel and the upload loop read. save_form checks the fields and then calls createPartner or
 * updatePartner, depending on partnerId. toggleButton sets the save button's label from partnerId.
 */
package com.talnoria.vlink

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.FirebaseApp
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.database.ktx.getValue
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.synnapps.carouselview.CarouselView
import com.synnapps.carouselview.ImageListener

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class PartnerRegisterActivity : AppCompatActivity() {
    private lateinit var inputOwner: EditText
    private lateinit var inputDistrict: Spinner
    private lateinit var inputActivity: Spinner
    private lateinit var inputPhone1: EditText
    private lateinit var inputPhone2: EditText
    private lateinit var inputStructure: EditText
    private var btnSave: Button? = null
    private var mFirebaseInstance: FirebaseDatabase? = null

    private var mDatabase: FirebaseDatabase? = null
    private var mFirebaseDatabase: DatabaseReference? = null
    private var mPartnerListener: ChildEventListener? = null
    private var mPartnerReference: DatabaseReference? = null
    private var mDistrictReference: DatabaseReference? = null
    private var mJobsReference: DatabaseReference? = null
    private var mDistrictListener: ChildEventListener? = null
    private var mJobsListener: ChildEventListener? = null
    /**
     * Null or empty selects the create path in save_form and the "Enregistrer" label in
     * toggleButton. createPartner sets it back to null.
     */
    private var partnerId: String? = null
    private var carouselView: CarouselView? = null
    private lateinit var imageListener: ImageListener
    var BSelectImage: Button? = null
    /**
     * Holds the string form of the last URI from the most recent pick; with three photos picked,
     * it is the third one.
     */
    private var img_uri: String? = null
    private var i: Int = 0
    private var imagesRef: StorageReference? = null
    private var storage: FirebaseStorage? = null
    private var storageRef: StorageReference? = null
    private lateinit var villeDb: DatabaseReference
    /**
     * Matches exactly eight digits: "70123456" matches, while "7012345" and "+22670123456" do not.
     */
    private val bfPhoneFormatRegex = "^\\d{8}$"
    internal lateinit var villeSp: Spinner
    internal lateinit var quartierSp: Spinner
    /**
     * After villeListener runs, this holds the city names with the placeholder "Choisir une ville"
     * at index 0.
     */
    var villeDistincts = emptyList<String>()
    /**
     * Rebuilt from scratch on every "villes" data change; the city spinner's selection listener
     * looks districts up here by city name.
     */
    var villeList = ArrayList<Ville>()
    lateinit var adapterVille: ArrayAdapter<String>
    /**
     * villeListener may replace this field with a new adapter, so read it from the field each time
     * rather than keeping a reference.
     */
    lateinit var adapterQuartier: ArrayAdapter<String>
    /**
     * Shared by the picker callback, which fills it, the carousel's ImageListener, which reads it
     * by page position, and createPartner, which uploads each entry.
     */
    private val listPreviewImageUri = ArrayList<Uri?>()
    /**
     * Request code passed to startActivityForResult by imageChooser.
     */
    var SELECT_PICTURE = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner_register)
        // Initialises the default Firebase app before any database or storage instance is
        // requested below.
        FirebaseApp.initializeApp(this);
        villeDb = Firebase.database.getReference("villes")
        // Keeps the "villes" location synced into the local cache, so the city list can be served
        // locally when villeListener attaches in onStart.
        villeDb.keepSynced(true)
        inputOwner = findViewById(R.id.owner)
        inputDistrict = findViewById(R.id.district)
        inputActivity = findViewById(R.id.activity)
        inputPhone1 = findViewById(R.id.phone1)
        inputPhone2 = findViewById(R.id.phone2)
        inputStructure = findViewById(R.id.structure)
        btnSave = findViewById(R.id.btn_save)
        carouselView = findViewById(R.id.carouselViewView)
        inputPhone1.filters = arrayOf(RegexInputFilter(bfPhoneFormatRegex))
        // Runs after every edit: text matching the eight-digit rule turns black; anything else
        // turns red, including a partial "7012" or a cleared field.
        inputPhone1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val phone = s.toString()
                if (phone.matches(bfPhoneFormatRegex.toRegex())) {
                    inputPhone1.setTextColor(Color.BLACK)
                } else {
                    inputPhone1.setTextColor(Color.RED)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No operation
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // No operation
            }
        })
        inputPhone2.filters = arrayOf(RegexInputFilter(bfPhoneFormatRegex))
        // Same colouring rule as phone1, applied to the optional second phone.
        inputPhone2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val phone = s.toString()
                if (phone.matches(bfPhoneFormatRegex.toRegex())) {
                    inputPhone2.setTextColor(Color.BLACK)
                } else {
                    inputPhone2.setTextColor(Color.RED)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No operation
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // No operation
            }
        })
        inputPhone1.filters = arrayOf(RegexInputFilter(bfPhoneFormatRegex))
        inputPhone1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val phone = s.toString()
                if (phone.matches(bfPhoneFormatRegex.toRegex())) {
                    inputPhone1.setTextColor(Color.BLACK)
                } else {
                    inputPhone1.setTextColor(Color.RED)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No operation
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // No operation
            }
        })
        BSelectImage = findViewById(R.id.BSelectImage)
        // Opens the system photo picker restricted to images; the chosen URIs arrive in the
        // pickMultipleMedia callback, capped at 10.
        BSelectImage?.setOnClickListener { view: View? ->
            pickMultipleMedia.launch(
                PickVisualMediaRequest(PickVisualMedia.ImageOnly)
            )
        }
        storage = FirebaseStorage.getInstance()
        mDatabase = FirebaseDatabase.getInstance()
        mPartnerReference = mDatabase!!.getReference("partners")
        mDistrictReference = mDatabase!!.getReference("districts")
        mJobsReference = mDatabase!!.getReference("jobs")
        // Serves as the backing list of the service adapter, so the jobs listener can append to it
        // directly. Firebase delivers callbacks on the main thread after onCreate returns, so the
        // "Services" entry added below sits at index 0, ahead of every job.
        val spinnerArray: MutableList<String> = ArrayList()
        val districts: MutableList<String> = ArrayList()
        // Reacts only to additions, so entries changed or removed on the server stay as first
        // read. A child whose value is not a String makes the cast throw.
        mDistrictListener = mDistrictReference!!.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                districts.add(dataSnapshot.value as String)
            }

            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {}
            override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}
            override fun onCancelled(databaseError: DatabaseError) {}
        })
        mJobsListener = mJobsReference!!.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                // The list is changed behind the adapter's back, so the adapter must be told to
                // redraw.
                spinnerArray.add(dataSnapshot.value as String)
                (inputActivity.adapter as ArrayAdapter<*>).notifyDataSetChanged()
            }

            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {}
            override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}
            override fun onCancelled(databaseError: DatabaseError) {}
        })
        villeSp = findViewById(R.id.ville)
        // The district spinner and inputDistrict are the same view, so save_form reads whatever
        // district villeListener's adapters put there.
        quartierSp = inputDistrict
        // Starts empty, so the first city picked can refill it even when it has no districts.
        adapterQuartier = ArrayAdapter(this, android.R.layout.simple_spinner_item, ArrayList<String>())
        quartierSp.adapter = adapterQuartier
        val adapterActivity = ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerArray)
        adapterActivity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Placeholder entry; save_form refuses to save while it is still selected.
        adapterActivity.add("Services")
        inputActivity.adapter = adapterActivity
        inputActivity.prompt = "Service proposé"
        inputActivity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int,
                id: Long
            ) {
                inputActivity.selectedItem

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // partnerId is still null here, so the button reads "Enregistrer".
        toggleButton()
        // The carousel asks for an image by page position, which indexes listPreviewImageUri, so
        // the page count must never exceed that list's size.
        imageListener = ImageListener { position, imageView ->
            imageView.setImageURI(
                listPreviewImageUri[position]
            )
        }
    }


    // Registre le callback après que l'ouverture de la page est lancée
    var pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(10)) { uris ->
            // Callback est invoqué après la fermeture de la page du sélecteur
            if (uris.isNotEmpty()) {
                // Clearing first makes a new pick replace the previous selection instead of adding
                // to it.
                listPreviewImageUri.clear()
                // The page count is reset after each add, so once the loop ends it equals the
                // number of photos picked. Picking 3 gives 3 pages.
                uris.forEach {
                    listPreviewImageUri.add(it)
                    carouselView!!.setImageListener(imageListener)
                    carouselView!!.setPageCount(listPreviewImageUri.size)
                    img_uri = it.toString()
                }

            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }


    /**
     * Reads every field, checks the required ones and then dispatches: create when partnerId is
     * empty, update otherwise. Any failed check shows the same asterisk toast and writes nothing.
     */
    fun save_form(view: View?) {
        var owner = inputOwner.text.toString()
        var district: String
        try {
            // When the spinner has no selection, selectedItem is null and toString throws; the
            // catch turns that into an empty district.
            district = inputDistrict.selectedItem.toString()
        } catch (e: NullPointerException) {
            e.printStackTrace()
            district = ""
        }
        // The service spinner always contains "Services", so a selection exists here.
        val activity = inputActivity.selectedItem.toString()
        val phone1 = inputPhone1.text.toString()
        val phone2 = inputPhone2.text.toString()
        val structure = inputStructure.text.toString()
        var ville = ""
        try {
            // Only used for the database key in createPartner; the stored Partner takes its city
            // from the spinner again.
            ville = villeSp.selectedItem.toString()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(partnerId)) {
            // "Services" and "Choisir un quartier" are placeholder labels. A partner is saved only
            // when a real service, a district other than "Choisir un quartier", an owner and a
            // first phone are all present; phone2 and structure are optional.
            if (activity != "Services" && district != "Choisir un quartier" && owner.isNotEmpty()  && phone1.isNotEmpty()) createPartner(
                ville,
                owner,
                district,
                activity,
                phone1,
                phone2,
                structure
            ) else Toast.makeText(
                this,
                "Erreur: Veuillez renseigner tous les champs précédés d'un astérisque",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The update path applies the same required-field check but does not pass the city
            // along.
            if (activity != "Services" && district != "Choisir un quartier" && owner.isNotEmpty()  && phone1.isNotEmpty()) updatePartner(
                owner,
                district,
                activity,
                phone1,
                phone2,
                structure
            ) else Toast.makeText(
                this,
                "Erreur: Veuillez renseigner tous les champs précédés d'un astérisque",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun imageChooser() {

        // create an instance of the
        // intent of the type image
        val i = Intent()
        i.setType("image/*")
        i.setAction(Intent.ACTION_GET_CONTENT)

        // pass the constant to compare it
        // with the returned requestCode
        startActivityForResult(Intent.createChooser(i, "Select Picture"), SELECT_PICTURE)
    }

    /**
     * Writes each non-empty field as a separate child of the partner's node, so an empty value
     * leaves the stored one as it was. For example, phone2 "" keeps the old phone2. Each setValue
     * is a separate write.
     */
    private fun updatePartner(
        owner: String,
        district: String,
        activity: String,
        phone1: String,
        phone2: String,
        structure: String
    ) {
        if (!TextUtils.isEmpty(owner)) mFirebaseDatabase!!.child(partnerId!!).child("owner")
            .setValue(owner)
        if (!TextUtils.isEmpty(district)) mFirebaseDatabase!!.child(partnerId!!).child("district")
            .setValue(district)
        if (!TextUtils.isEmpty(activity)) mFirebaseDatabase!!.child(partnerId!!).child("activity")
            .setValue(activity)
        if (!TextUtils.isEmpty(phone1)) mFirebaseDatabase!!.child(partnerId!!).child("phone1")
            .setValue(phone1)
        if (!TextUtils.isEmpty(phone2)) mFirebaseDatabase!!.child(partnerId!!).child("phone2")
            .setValue(phone2)
        if (!TextUtils.isEmpty(structure)) mFirebaseDatabase!!.child(partnerId!!)
            .child("structure").setValue(structure)
    }

    private fun createPartner(
        ville: String,
        owner: String,
        district: String,
        activity: String,
        phone1: String,
        phone2: String,
        structure: String
    ) {
        // getInstance returns the default database, so this gives the same instance and "partners"
        // reference that onCreate already set.
        mDatabase = FirebaseDatabase.getInstance()
        mPartnerReference = mDatabase!!.getReference("partners")
        // Read again from the spinner, so Partner stores the city shown at save time, while the
        // key is built from the ville argument.
        val selectedVille: String = villeSp.selectedItem.toString()
        val partner =
            Partner(owner, selectedVille, district, activity, phone1, phone2, structure)
        // The key is the plain concatenation of the fields. For owner "Ali Ba", district "Zone 1",
        // ville "Bobo", activity "Plombier" and phone "70123456", the database key becomes
        // "AliBaZone1BoboPlombier70123456" once spaces, colons and the characters that a database
        // key can't hold ('.', '#', '$', '[', ']', '/') are removed. The same five values always
        // give the same key, so saving them again overwrites the earlier partner.
        val id = owner + district + ville + activity + phone1

        mPartnerReference!!.child(
            id.replace(" ".toRegex(), "").replace("[:.#$\\[\\]/]".toRegex(), "")
        ).setValue(partner) { databaseError: DatabaseError?, databaseReference: DatabaseReference? ->
            if (databaseError != null) {
                Toast.makeText(this, "Erreur: l'enregistrement a échoué, veuillez réessayer",
                    Toast.LENGTH_SHORT).show()
                return@setValue
            }
            val successIntent = Intent(
                this@PartnerRegisterActivity,
                PartnerRegisterResultSuccessActivity::class.java
            )
            finish()
            // finish() only marks the activity as finishing, so starting the next screen
            // afterwards still works. This runs once the server answers the write; a failed write
            // keeps the form open with a toast.
            startActivity(successIntent)
        }
        // Create a storage reference from our app
        storageRef = storage!!.getReference("partners")
        // Only spaces and slashes are stripped here, so this folder name equals the database key
        // only when no field contains a colon, '.', '#', '$', '[' or ']'.
        imagesRef = storageRef!!.child(id.replace("[ /]".toRegex(), ""))
        // The uploads start right after the database write is sent, not after it succeeds. Each
        // URI becomes one object in the folder named after the key, using the last segment of the
        // URI path as its file name. Two URIs ending in "photo.jpg" would therefore write the same
        // object.
        for (uri in listPreviewImageUri) {
            // Load the selected image and encode it as JPEG bytes
            var bitmap: Bitmap? = null
            try {
                bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val baos = ByteArrayOutputStream()
            // Quality 100 with no resizing, so each upload carries the full-resolution image.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val data = baos.toByteArray()
            val spaceRef = imagesRef!!.child(File(uri!!.path!!).name)
            val uploadTask = spaceRef.putBytes(data)
            // A failed upload reaches the empty listener and produces no message; a successful one
            // is only logged.
            uploadTask.addOnFailureListener { exception: Exception? -> }.addOnSuccessListener {
                Log.i(
                    "firebase store ",
                    "Félicitations pour votre premier enregistrement"
                )
            }
        }
        // Cleared right after the writes are sent, before their callbacks run, so the next
        // save_form takes the create path.
        partnerId = null
    }

    /**
     * Watches the node at partnerId. On every change it empties the four text fields, leaving the
     * spinners alone, and then recomputes the button label.
     */
    private fun addPartnerChangeListener() {
        // User data change listener
        mFirebaseDatabase!!.child(partnerId!!).addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // getValue returns null when the node has no data, for example after the node is
                // deleted.
                val partner: Partner? = dataSnapshot.getValue(Partner::class.java)

                // Check for null
                if (partner == null) {
                    Log.e(TAG, "Partner data is null!")
                    return
                }
                Log.e(
                    TAG,
                    "User data is changed!" + partner.name + ", " + partner.activity + ", " + partner.getActivity()
                )


                // clear edit text
                inputOwner.setText("")
                inputPhone1.setText("")
                inputPhone2.setText("")
                inputStructure.setText("")
                toggleButton()
            }

            override fun onCancelled(error: DatabaseError) {
                // Failed to read value
                Log.e(TAG, "Failed to read user", error.toException())
            }
        })
    }

    // Changing button text
    private fun toggleButton() {
        // The label depends on partnerId alone; null and "" both count as empty.
        if (TextUtils.isEmpty(partnerId)) {
            btnSave!!.setText("Enregistrer")
        } else {
            btnSave!!.setText("Mettre à jour")
        }
    }

    /**
     * Turns the "villes" tree into the city spinner and sets up how a city choice fills the
     * district spinner. Each child key is a city name, and that child's children are its
     * districts.
     */
    private val villeListener: ValueEventListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // Rebuild the list of cities with their districts
            // The list is cleared first because every data change delivers the full "villes" tree.
            villeList.clear()
            // Each city gets a fresh Quartier list built from its children.
            for (postSnapshot in snapshot.children) {
                val quartiers = ArrayList<Quartier>()
                for (quartierSnapshot in postSnapshot.children) {
                    // Districts are kept only when the city has more than one child. A city
                    // holding a single district "Zone 1" gets an empty list and later shows only
                    // "Choisir un quartier". A child that deserialises to null makes the !! throw.
                    if(postSnapshot.childrenCount > 1) {
                        val quartier = quartierSnapshot.getValue<Quartier>()
                        quartiers.add(quartier!!)
                    }
                }
                // A child snapshot always has a key, so the !! cannot fail here.
                villeList.add(Ville(postSnapshot.key!!, quartiers))
            }
            // Get distinct value using another list with all distinct
            villeDistincts =
                villeList.asSequence().distinctBy { it.nom }.map{it.nom}.toList()
            Log.d(TAG, "Les villes distingues reccupérés sont " + villeDistincts)


            // The placeholder goes first. Keys "Bobo" and "Ouagadougou" give ["Choisir une ville",
            // "Bobo", "Ouagadougou"].
            villeDistincts = listOf("Choisir une ville") + villeDistincts
            // A new adapter is built on every data change, and setting it on the spinner resets
            // the city selection.
            adapterVille = object : ArrayAdapter<String>(
                this@PartnerRegisterActivity,
                android.R.layout.simple_spinner_item,
                villeDistincts
            ) {
                // Position 0 cannot be picked from the dropdown, but it is still the spinner's
                // selection until another is set.
                override fun isEnabled(position: Int): Boolean {
                    return position != 0
                }

                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view = super.getDropDownView(position, convertView, parent) as TextView
                    // The placeholder is drawn grey to mark it as not selectable.
                    if (position == 0) {
                        view.setTextColor(Color.GRAY)
                    } else {
                        view.setTextColor(Color.BLACK)
                    }
                    return view
                }
            }

            adapterVille.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            villeSp.setAdapter(adapterVille)
            // More than one entry means at least one real city. In the example above, indexOf
            // gives 2; it gives -1 when no city has that name.
            if (adapterVille.count  > 1) {
                villeSp.setSelection(villeDistincts.indexOf("Ouagadougou"))
            }

            // Spinner reports its initial and programmatic selections too, so the district spinner
            // is filled as soon as the city list arrives.
            villeSp.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selectedItemText: String = villeSp.getItemAtPosition(position) as String
                    Log.d(TAG, "La ville selectionnée est : ${selectedItemText}")
                    // City names are the keys under "villes", so the first matching Ville holds
                    // the districts for the picked name; the placeholder matches none and gets
                    // no districts.
                    var quartierDistincts = villeList.filter{it.nom==selectedItemText}
                        .map{it.quartier}.firstOrNull().orEmpty()
                        .map{it.nom}
                    Log.d(TAG, "Les quartiers de la ville selectionnée sont : ${quartierDistincts}")
                    // The placeholder is prepended, so a size of 1 means the city has no
                    // districts.
                    quartierDistincts = listOf("Choisir un quartier") + quartierDistincts

                    // Refills the current adapter in place, which leaves only the placeholder
                    // selected, and save_form then refuses to save.
                    if(quartierDistincts.size <= 1){
                        adapterQuartier.clear()
                        quartierDistincts = listOf("Choisir un quartier")+emptyList<String>()
                        adapterQuartier.addAll(quartierDistincts)
                        adapterQuartier.notifyDataSetChanged()
                    } else{
                        // For "Bobo" with districts A and B, the list is [placeholder, A, B].
                        adapterQuartier =  object : ArrayAdapter<String>(
                            this@PartnerRegisterActivity,
                            android.R.layout.simple_spinner_item,
                            quartierDistincts
                        ) {
                            override fun isEnabled(position: Int): Boolean {
                                return position != 0
                            }

                            override fun getDropDownView(
                                position: Int,
                                convertView: View?,
                                parent: ViewGroup
                            ): View {
                                val view = super.getDropDownView(
                                    position,
                                    convertView,
                                    parent
                                ) as TextView
                                if (position == 0) {
                                    view.setTextColor(Color.GRAY)
                                } else {
                                    view.setTextColor(Color.BLACK)
                                }
                                return view
                            }
                        }

                        adapterQuartier.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        quartierSp.setAdapter(adapterQuartier)
                        // Preselects the first real district, so save_form passes its district
                        // check without the user touching this spinner.
                        quartierSp.setSelection(1)
                    }

                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })
        }

        override fun onCancelled(databaseError: DatabaseError) {
        }
    }

    override fun onStart() {
        super.onStart()
        // Each attach delivers the whole "villes" tree again, so returning to the screen rebuilds
        // both spinners and moves the city back to "Ouagadougou".
        villeDb.addValueEventListener(villeListener)
    }

    override fun onStop() {
        // Detached while the screen is not visible, so the spinners are not rebuilt in the
        // background.
        villeDb.removeEventListener(villeListener)
        super.onStop();
    }

    override fun onDestroy() {
        // Removes the two child listeners that onCreate attached; both must still be non-null
        // here.
        mDistrictReference!!.removeEventListener(mDistrictListener!!)
        mJobsReference!!.removeEventListener(mJobsListener!!)
        super.onDestroy()
    }

    /**
     * Sees every touch before the views do. Any touch clears the error on a focused EditText. A
     * touch outside that field's visible area also drops its focus and hides the keyboard. The
     * event is always passed on, so normal handling continues.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val view = currentFocus
        if (view is EditText) {
            val r = Rect()
            view.setError(null)
            view.getGlobalVisibleRect(r)
            val rawX = event.rawX.toInt()
            val rawY = event.rawY.toInt()
            if (!r.contains(rawX, rawY)) {
                view.clearFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
            }
        }

        return super.dispatchTouchEvent(event)
    }

    companion object {
        /**
         * Log tag shared by villeListener and the partner listener.
         */
        internal const val TAG = "Partner"
        private const val RC_SIGN_IN = 123
    }

    /**
     * Closes the screen and returns to the previous activity on the back stack.
     */
    fun arrowBackClick(view: View) {
        finish()
    }
}
