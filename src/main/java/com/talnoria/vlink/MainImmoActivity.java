/*
 * Hub screen for property listings that opens the publish screen or the search screen, or closes
 * itself.
 */
package com.talnoria.vlink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MainImmoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_immo);

    }

    /**
     * Each handler takes the clicked View, which is the signature Android requires for a method
     * named in a layout's onClick attribute.
     */
    public void publish_immo(View view) {
        Intent intent = new Intent(this,ImmoRegisterActivity.class);
        startActivity(intent);
    }

    public void search_immo(View view) {
        Intent intent = new Intent(this,ImmoSearchActivity.class);
        startActivity(intent);
    }


    public void arrowBackClick(View view) {
        finish();
    }
}
