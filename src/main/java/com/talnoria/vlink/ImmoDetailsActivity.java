/*
 * Shows the full details of one listing, downloads its photos into a carousel and lets the user
 * phone the landlord. onCreate rebuilds the Immobilier from the JSON extra, points immo_img_ref at
 * that listing's storage folder and fills the text views once. onStart then lists and downloads
 * the folder's images on every start, but only when the connection flag from the intent is set.
 * contactClick checks the call permission and hands off to makePhoneCall, which either dials
 * phone1 directly or offers a popup with both numbers.
 */
package com.talnoria.vlink;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import java.util.ArrayList;

public class ImmoDetailsActivity extends AppCompatActivity {
    /**
     * Overwritten by every download callback, so it only ever holds the most recently decoded
     * image; the carousel reads from the list below instead.
     */
    private Bitmap bitmap;
    /**
     * Set in onCreate to the folder named after the listing id under "immiliers"-style root path;
     * onStart lists this folder to find the photos.
     */
    private StorageReference immo_img_ref;
    private CarouselView carouselView;
    private ImageListener imageListener;


    private Immobilier immobilier = null;
    protected String immobilier_id = null;
    /**
     * Backs the carousel: page i shows element i, and elements are appended in the order downloads
     * finish, not the order the listing returned them.
     */
    protected ArrayList<Bitmap> listPreviewImageBitmapArray = new ArrayList<>();

    private TextView value_immobilier_quartier,
            value_immobilier_type_cours,
            value_immobilier_douche_externe,
            value_immobilier_douche_interne,
            value_immobilier_nb_chambres,
            value_immobilier_cuisine_externe,
            value_immobilier_cuisine_interne,
            value_immobilier_maison_meublee,
            value_immobilier_commodite_garage,
            value_immobilier_commodite_dependance,
            value_immobilier_commodite_climatisation,
            value_immobilier_commodite_plafond,
            value_immobilier_commodite_carreaux,
            value_immobilier_commodite_ventillation,
            value_immobilier_bailleurs,
            value_immobilier_phone1,
            value_immobilier_phone2,
            value_immobilier_loyer,
            value_immobilier_modalites,
            value_immobilier_date;

    private CardView created_immobilier_ctn;

    //permission pour l'appel telephonique
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 54;
    /**
     * Comes from the "is_connected" extra and defaults to false when that extra is absent, in
     * which case onStart shows a toast and downloads nothing.
     */
    private Boolean isConnected = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immo_details);
        final Intent intent = getIntent();
        // The extra is expected to hold JSON produced by ImmoListAdapter with Gson from the same
        // Immobilier type, so field names match on both sides.
        String immo_json = intent.getStringExtra("immo_detail_key");
        immobilier = new Gson().fromJson(immo_json, Immobilier.class);
        isConnected = intent.getBooleanExtra("is_connected",false);

        // The id must be non-null because it becomes a child path segment on the next line.
        immobilier_id = immobilier.id;
        immo_img_ref = FirebaseStorage.getInstance().getReference("immobiliers").child(immobilier_id);

        //recuperation element
        value_immobilier_quartier = findViewById(R.id.value_immobilier_quartier);
        value_immobilier_type_cours = findViewById(R.id.value_immobilier_type_cours);
        value_immobilier_date = findViewById(R.id.value_immobilier_date);
        created_immobilier_ctn = findViewById(R.id.created_immobilier_ctn);

        value_immobilier_douche_interne = findViewById(R.id.value_immobilier_douche_interne);
        value_immobilier_douche_externe = findViewById(R.id.value_immobilier_douche_externe);
        value_immobilier_nb_chambres = findViewById(R.id.value_immobilier_nb_chambres);
        value_immobilier_cuisine_interne = findViewById(R.id.value_immobilier_cuisine_interne);
        value_immobilier_cuisine_externe = findViewById(R.id.value_immobilier_cuisine_externe);

        value_immobilier_maison_meublee = findViewById(R.id.value_immobilier_maison_meublee);
        value_immobilier_commodite_garage = findViewById(R.id.value_immobilier_commodite_garage);
        value_immobilier_commodite_dependance = findViewById(R.id.value_immobilier_commodite_dependance);
        value_immobilier_commodite_climatisation = findViewById(R.id.value_immobilier_commodite_climatisation);
        value_immobilier_commodite_ventillation = findViewById(R.id.value_immobilier_commodite_ventillation);
        value_immobilier_commodite_plafond = findViewById(R.id.value_immobilier_commodite_plafond);
        value_immobilier_commodite_carreaux = findViewById(R.id.value_immobilier_commodite_carreaux);

        value_immobilier_bailleurs = findViewById(R.id.value_immobilier_bailleurs);

        value_immobilier_loyer = findViewById(R.id.value_immobilier_loyer);
        value_immobilier_modalites = findViewById(R.id.value_immobilier_modalites);


        
        //preparation du carousel
        carouselView = findViewById(R.id.immoCarouselView);



        //recuperation de la ville ou du quartier
        String emplacement =(immobilier.getQuartier().contains("quartier") || immobilier.getQuartier().isEmpty())? immobilier.getVille(): immobilier.getVille()+","+immobilier.getQuartier() ;
        // The location is the city alone when the district is empty or contains the word
        // "quartier", otherwise "city,district"; e.g. ville "V", quartier "Q" gives "V,Q", while
        // quartier "quartier 12" gives just "V".
        value_immobilier_quartier.setText(emplacement);

        value_immobilier_type_cours.setText(immobilier.getType_cours());
        value_immobilier_douche_interne.setText(String.valueOf(immobilier.getDouche_interne()));
        value_immobilier_douche_externe.setText(String.valueOf(immobilier.getDouche_externe()));
        value_immobilier_nb_chambres.setText(String.valueOf(immobilier.getNb_chambres()));
        // Boolean amenities are shown as "Oui" or "Non"; the getters are unboxed here, so each
        // must return a non-null value.
        value_immobilier_cuisine_interne.setText( (immobilier.getCuisine_interne()) ? "Oui": "Non");
        value_immobilier_cuisine_externe.setText(immobilier.getCuisine_externe() ? "Oui": "Non");

        value_immobilier_commodite_carreaux.setText( (immobilier.getCommodite_carreaux()) ? "Oui": "Non" );
        value_immobilier_commodite_plafond.setText( (immobilier.getCommodite_plafond()) ? "Oui": "Non" );
        value_immobilier_commodite_ventillation.setText( (immobilier.getCommodite_ventillation()) ? "Oui": "Non" );
        value_immobilier_commodite_climatisation.setText( (immobilier.getCommodite_climatisation()) ? "Oui": "Non" );
        value_immobilier_commodite_dependance.setText( (immobilier.getCommodite_dependance()) ? "Oui": "Non" );
        value_immobilier_commodite_garage.setText( (immobilier.getCommodite_garage()) ? "Oui": "Non" );

        value_immobilier_maison_meublee.setText( (!immobilier.getMaison_meublee()) ? "Non": "Oui");
        // Rent is shown as the bare number here, without the " FCFA" suffix the list row adds.
        value_immobilier_loyer.setText(String.valueOf(immobilier.getLoyer()));
        value_immobilier_modalites.setText(immobilier.getModalites());

        value_immobilier_bailleurs.setText(immobilier.getBailleurs());

        //affichage de la date de l'immo si elle existe
        if(!immobilier.getCreate_date().isEmpty()){
            // The date container is made visible only for a non-empty create date; otherwise it
            // keeps whatever visibility the layout gives it. getCreate_date must not return null.
            created_immobilier_ctn.setVisibility(View.VISIBLE);
            value_immobilier_date.setText(immobilier.getCreate_date());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs after onCreate and again every time the activity comes back to the
        // foreground, which is why the list is cleared first: without it, returning to the screen
        // would append a second copy of every photo.
        if(isConnected ) {

            //les images sont rechargees a chaque demarrage
            listPreviewImageBitmapArray.clear();

            //recuperation de la liste des photos
            immo_img_ref.listAll()
                    .addOnSuccessListener(new OnSuccessListener<ListResult>() {
                        // Listing is asynchronous; each file item in the folder is then downloaded
                        // on its own, so photos arrive one by one.
                        @Override
                        public void onSuccess(ListResult listResult) {
                            //recuperation des photos d'annonces
                            for (StorageReference prefix : listResult.getPrefixes()) {
                                //recuperation des "dossiers"

                            }
                            //pour chaque element de la liste d'image
                            for (final StorageReference item : listResult.getItems()) {
                                //téléchargement des images
                                item.getBytes(1024 * 1024 * 32).addOnSuccessListener(new OnSuccessListener<byte[]>() {
                                    // The getBytes cap is 1024 * 1024 * 32 = 33,554,432 bytes, so
                                    // any photo larger than 32 MiB does not reach this callback.
                                    @Override
                                    public void onSuccess(byte[] bytes) {
                                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                        //ajout de l'image a la liste
                                        listPreviewImageBitmapArray.add(bitmap);
                                        // The listener is replaced after each download but always
                                        // reads the shared list by position, so it stays valid as
                                        // the list grows.
                                        carouselView.setImageListener(new ImageListener() {
                                            @Override
                                            public void setImageForPosition(int position, ImageView imageView) {
                                                imageView.setImageBitmap(listPreviewImageBitmapArray.get(position));
                                            }
                                        });
                                        // The page count tracks downloads finished so far; e.g.
                                        // with three photos in the folder, after two have arrived
                                        // the carousel has two pages and gains the third when the
                                        // last one completes.
                                        carouselView.setPageCount(listPreviewImageBitmapArray.size());
                                    }
                                });

                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // Only a failed listing reaches this toast; the carousel then stays
                            // empty.
                            Toast.makeText(ImmoDetailsActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    });

            //====================fin download===========================

        }else {
            // Shown when the flag from the list screen was false; no storage request is made in
            // that case.
            Toast.makeText(this, "Vériifiez votre connexion internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Takes the tapped view, which later anchors the popup menu. When CALL_PHONE is not yet
     * granted, this tap only requests it and places no call; the user must tap again after
     * granting.
     */
    public void contactClick(View view){
        //test si on a la permission d'appeler
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=PackageManager.PERMISSION_GRANTED){
            //On a pas la permission --> On vas la demander!
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE},MY_PERMISSIONS_REQUEST_CALL_PHONE);
        }else{
            makePhoneCall(this.immobilier.getPhone1(),view);
        }


    }

    /**
     * Both branches use ACTION_CALL, which dials immediately rather than opening the dialer, so it
     * needs the CALL_PHONE permission checked in contactClick.
     */
    private void makePhoneCall(String phone1, View view) {
        final PopupMenu popupMenu = new PopupMenu(this, view);
        // A second number counts only if it has at least 8 characters; e.g. "12345678" gives the
        // two-item popup, while "1234567" or null falls through to calling phone1 directly.
        if(immobilier.phone2 !=null && immobilier.phone2.length() >= 8){
            popupMenu.getMenu().add(Menu.NONE, 1, Menu.NONE, immobilier.phone1);
            // Giving phone2 order 1 against Menu.NONE (0) for phone1 keeps phone1 first in the
            // popup.
            popupMenu.getMenu().add(Menu.NONE, 2, 1, immobilier.phone2);

            //affichage du popupmenu
            popupMenu.show();

            //listener sur les elements du popups
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // The item title is the phone number text itself, so the chosen item's title
                    // becomes the tel: URI.
                    intent.setData(Uri.parse("tel:" + menuItem.getTitle()));
                    // If the permission was revoked in the meantime, ACTION_CALL throws
                    // SecurityException; it is caught and logged and no call is made.
                    try{
                        startActivity(intent);
                    }catch (SecurityException e){
                        e.printStackTrace();
                    }


                    return false;
                }
            });
        }else{
            //ici on va appelé directe à partir du numero1
            Intent intent = new Intent(Intent.ACTION_CALL);
            // The phone1 argument is used only in this direct branch; the popup branch reads both
            // numbers from the immobilier fields.
            intent.setData(Uri.parse("tel:" + phone1));
            try{
                startActivity(intent);
            }catch (SecurityException e){
                e.printStackTrace();
            }
        }

    }

}
