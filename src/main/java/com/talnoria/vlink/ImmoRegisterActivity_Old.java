/*
 * Registers a rental property listing. onCreate binds the form widgets, fills the district spinner
 * from the "districts" node of Firebase Realtime Database, and wires the photo and save buttons.
 * Picked photo URIs build up in listPreviewImageUri, which both the carousel preview and the
 * upload loop read. On save, save_immo checks the district and rent, builds an Immobilier and
 * writes it under "immobiliers/<id>". It then uploads each photo as a JPEG to the Storage folder
 * "immobiliers/<id>/". The district listener added in onCreate is removed in onDestroy.
 */
package com.talnoria.vlink;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.polak.clicknumberpicker.ClickNumberPickerView;

public class ImmoRegisterActivity_Old extends AppCompatActivity {
    Button btn_save_immo,immo_photo_button;
    private EditText editBailleur,editPhone1, editPhone2,editLoyerValeur;
    private CheckBox checkCuisineInterne,checkCuisineExterne;
    private ClickNumberPickerView radioNombreChambre,radioNombreDoucheInterne,radioNombreDoucheExterne;
    private CheckBox checkGarageExterne,checkGarageInterne,checkCommoditesGarage,checkCommoditesDependance,checkCommoditesClimatisation,checkCommoditesVentillation,checkCommoditesPlafond,checkCommoditesCarreaux;
    private RadioGroup radioModalitesLoyer,radioMaisonMeublee,radioTypeCours;
    private Spinner spinnerDistrict;
    private FirebaseDatabase mDatabase;
    private FirebaseStorage mStorage;
    private StorageReference mImmoStorageReferenceOcc;
    private DatabaseReference mDistrictReference;
    private ChildEventListener mDistrictListener;
    private String img_uri;

    private CarouselView immo_photo_carousel;
    private ImageListener imageListener;
    /**
     * Photo URIs in the order they were picked; entry i is shown on carousel page i, and save_immo
     * uploads every entry. Nothing here removes entries, so the list holds every successful pick
     * made on this screen.
     */
    private ArrayList<Uri> listPreviewImageUri = new ArrayList<>();
    private ImageView[] listPreviewImage;
    private String bfPhoneFormatRegex = "^\\d{8}$";


    /**
     * Request code sent with the chooser intent and compared in onActivityResult to recognise the
     * picture result.
     */
    int SELECT_PICTURE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immo_register);
        spinnerDistrict = findViewById(R.id.district);
        radioMaisonMeublee = findViewById(R.id.immo_maison_meublee);
        radioModalitesLoyer = findViewById(R.id.immo_modalite_loyer);
        radioTypeCours = findViewById(R.id.immo_type_cours);
        radioNombreChambre = findViewById(R.id.immo_nombre_chambres);
        checkCuisineInterne = findViewById(R.id.immo_cuisine_interne);
        checkCuisineExterne = findViewById(R.id.immo_cuisine_externe);
        radioNombreDoucheInterne = findViewById(R.id.immo_nombre_douches_interne);
        radioNombreDoucheExterne = findViewById(R.id.immo_nombre_douches_externe);
        editBailleur = findViewById(R.id.immo_bailleur_valeur);
        editPhone1 = findViewById(R.id.phone1);
        editPhone2 = findViewById(R.id.phone2);
        editLoyerValeur = findViewById(R.id.immo_loyer_valeur);
        btn_save_immo = findViewById(R.id.btn_save_immo);
        immo_photo_button = findViewById(R.id.immo_photo_button);

        immo_photo_button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                imageChooser();
            }
        });

        immo_photo_carousel = findViewById(R.id.immo_photo_carousel);
        // Maps each carousel page to the URI at the same index; setPageCount in onActivityResult
        // keeps page positions within the list's size.
        imageListener =new ImageListener() {
            @Override
            public void setImageForPosition(int position, ImageView imageView) {

                imageView.setImageURI(listPreviewImageUri.get(position));
            }
        };

        mStorage = FirebaseStorage.getInstance();
        mDatabase = FirebaseDatabase.getInstance();
        mDistrictReference = mDatabase.getReference("districts");


        // Backing list shared by the listener below and the spinner adapter, so appending here and
        // notifying the adapter is what makes a new district appear.
        List<String> districts = new ArrayList<>();

        // onChildAdded fires once for each existing child and again for each child added later, so
        // the spinner fills as data arrives. Changes, removals and moves are ignored, so a renamed
        // or deleted district stays listed until the screen is recreated.
        mDistrictListener = mDistrictReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                // Each child under "districts" must hold a plain string for this cast. The adapter
                // cast relies on the spinner holding the ArrayAdapter built below over this same
                // list.
                districts.add((String) dataSnapshot.getValue());
                ((ArrayAdapter<?>) spinnerDistrict.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {}
            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {}
            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {}
            @Override
            public void onCancelled(DatabaseError databaseError) {}
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, districts);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The placeholder is appended to the districts list before any district arrives, so it
        // sits at position 0 and is the initial selection; save_immo refuses to save while it is
        // selected.
        adapter.add("Quartiers");
        spinnerDistrict.setAdapter(adapter);
        spinnerDistrict.setPrompt("Quartiers");



        spinnerDistrict.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> adapterView, View view, int i, long l) {
                        // Shows the chosen district as a toast for a selection other than the
                        // placeholder.
                        if(spinnerDistrict.getSelectedItem() != "Quartiers")
                            Toast.makeText(ImmoRegisterActivity_Old.this,
                                    spinnerDistrict.getSelectedItem().toString(),
                                    Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

        // The record and its photos both live under nodes named "immobiliers", in Database and
        // Storage respectively, and save_immo gives them the same id path.
        btn_save_immo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                save_immo(mDatabase.getReference("immobiliers"), mStorage.getReference("immobiliers"));
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Detaches the district listener so database updates stop reaching this destroyed activity
        // and its spinner.
        mDistrictReference.removeEventListener(mDistrictListener);
        super.onDestroy();
    }


    // this function is triggered when
    // the Select Image Button is clicked
    void imageChooser() {

        // create an instance of the
        // intent of the type image
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);

        // pass the constant to compare it
        // with the returned requestCode
        startActivityForResult(Intent.createChooser(i, "Select Picture"), SELECT_PICTURE);


    }



    // this function is triggered when user
    // selects the image from the imageChooser
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // checking request code and result code
        // if request code is SELECT_PICTURE and
        // result code is RESULT_OK
        // then add the image to the carousel
        if (resultCode == RESULT_OK) {

            if (requestCode == SELECT_PICTURE) {
                // Get the url of the image from data
                Uri selectedImageUri = data.getData();


                // A result without a URI is ignored, leaving the list and the carousel unchanged.
                if (null != selectedImageUri) {

                    listPreviewImageUri.add(selectedImageUri);
                    // The listener is set again on each pick and the page count raised to the list
                    // size; for example, the third pick gives three pages, with the newest at
                    // position 2.
                    immo_photo_carousel.setImageListener(imageListener);
                    immo_photo_carousel.setPageCount(listPreviewImageUri.size());
                    img_uri = selectedImageUri.toString();
                }

            }
        }
    }

    public void onChipClick(View view) {}

    /**
     * Reads the form, validates it, then starts the database write and the photo uploads. Both run
     * asynchronously and independently of each other, so photos are uploaded even if the record
     * write later fails. The success screen opens only from the write's completion callback.
     */
    private void save_immo(DatabaseReference mDatabaseReference, StorageReference storageRef){
        String bailleurs = editBailleur.getText().toString();
        String phone1 = editPhone1.getText().toString();
        String phone2 = editPhone2.getText().toString();
        String district = spinnerDistrict.getSelectedItem().toString();
        // The placeholder means no district was chosen, so nothing is written and no photos are
        // sent.
        if (district.equals("Quartiers")) {
            Toast.makeText(this, "Veuillez choisir un quartier", Toast.LENGTH_SHORT).show();
            return;
        }
        // The checked button of each radio group is looked up by its id and its label text is
        // used, so the stored values follow the button labels in the layout.
        RadioButton maisonMeublee = findViewById(radioMaisonMeublee.getCheckedRadioButtonId());
        RadioButton modalitesLoyer = findViewById(radioModalitesLoyer.getCheckedRadioButtonId());
        String strMaisonMeublee = maisonMeublee.getText().toString();
        String strModalitesLoyer = modalitesLoyer.getText().toString();
        String strTypeCours = ((RadioButton)findViewById(radioTypeCours.getCheckedRadioButtonId())).getText().toString();
        // Picker values are cast to int, which drops any fractional part.
        Integer nombreChambre = (int) radioNombreChambre.getValue();
        Boolean cuisineInterne = checkCuisineInterne.isChecked();
        Boolean cuisineExterne = checkCuisineExterne.isChecked();
        Integer nombreDoucheInterne = (int) radioNombreDoucheInterne.getValue();
        Integer nombreDoucheExterne = (int) radioNombreDoucheExterne.getValue();

        // The rent field must hold a whole number. Empty or non-numeric text is refused with an
        // error on the field before anything is saved.
        Integer loyer;
        try {
            loyer = Integer.parseInt(editLoyerValeur.getText().toString());
        } catch (NumberFormatException e) {
            editLoyerValeur.setError("Veuillez saisir un loyer valide");
            editLoyerValeur.requestFocus();
            return;
        }

        Immobilier immobilier = new Immobilier();
        immobilier.setBailleurs(bailleurs);
        immobilier.setPhone1(phone1);
        immobilier.setPhone2(phone2);
        immobilier.setQuartier(district);
        // Only a label equal to "Oui", ignoring case, marks the house as furnished; any other
        // label stores false.
        immobilier.setMaison_meublee(strMaisonMeublee.equalsIgnoreCase("Oui"));
        // Rent terms are normalised to exactly "Journalier" or "Mensuel": "journalier" becomes
        // "Journalier" and any other label becomes "Mensuel".
        immobilier.setModalites(strModalitesLoyer.equalsIgnoreCase("Journalier")?"Journalier":"Mensuel");
        immobilier.setType_cours(strTypeCours);
        immobilier.setNb_chambres(nombreChambre);
        immobilier.setCuisine_interne(cuisineInterne);
        immobilier.setCuisine_externe(cuisineExterne);
        immobilier.setDouche_interne(nombreDoucheInterne);
        immobilier.setDouche_externe(nombreDoucheExterne);
        immobilier.setLoyer(loyer);
        // The id is district + phone1 + "-" + Date.toString(), and then every space and colon is
        // removed from the whole string, including spaces inside the district name. Date.toString
        // has the form "EEE MMM dd HH:mm:ss zzz yyyy", so district "Zone 1" with phone "70000000"
        // gives an id starting "Zone170000000-", followed by weekday, month, day, time digits,
        // zone and year run together. Resolution is one second, so two saves with the same
        // district and phone in the same second share an id, and the second overwrites the first.
        String id = district.concat(phone1).concat("-").concat(Date.from(Instant.now()).toString()).replaceAll(" ","").replaceAll(":","");
        immobilier.setId(id);
        // setValue serialises the Immobilier through its public getters and replaces whatever was
        // stored at this id.
        mDatabaseReference.child(id).setValue(immobilier, new DatabaseReference.CompletionListener() {
            @Override public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                // On failure the user stays on the form and can try again. On success the result
                // screen opens on top, and this activity is not finished.
                if (databaseError != null) {
                    Toast.makeText(ImmoRegisterActivity_Old.this,
                            "Erreur: l'enregistrement a échoué, veuillez réessayer",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(ImmoRegisterActivity_Old.this,ImmoRegisterResultSuccessActivity.class);
                startActivity(intent);
            }
        });

        // Photos go into a Storage folder named with the same id as the record, which ties them to
        // it.
        mImmoStorageReferenceOcc = storageRef.child(id);

        for (Uri uri: listPreviewImageUri) {
            Bitmap bitmap = null;
            try {
                // getBitmap decodes the whole image into memory; an IOException is only printed
                // and leaves bitmap null.
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // skip images that could not be read
            if (bitmap == null) {
                continue;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Re-encodes every photo as JPEG at quality 100 whatever its source format, so the
            // uploaded bytes are not the picked file itself.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            final byte[] data = byteArrayOutputStream.toByteArray();
            // The object name is the last segment of the URI path. Two picks whose paths end in
            // the same segment map to the same object, and the later upload replaces the earlier
            // one.
            File file = new File(uri.getPath());
            UploadTask uploadTask = mImmoStorageReferenceOcc.child(file.getName()).putBytes(data);

            // Each upload reports on its own: a failure shows a toast, a success is only logged,
            // and nothing waits for all uploads to finish.
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Toast.makeText(ImmoRegisterActivity_Old.this,
                            "Erreur: l'envoi d'une photo a échoué", Toast.LENGTH_SHORT).show();
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    Log.i("firebase store ", "Félicitations pour votre premier enregistrement");
                }
            });

        }


    }
}
