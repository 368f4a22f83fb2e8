/*
 * Hub screen for partner services that opens the registration screen or the listing screen, or
 * closes itself.
 */
package com.talnoria.vlink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MainPartnerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_partner);

    }

    public void create_services(View view) {
        Intent intent = new Intent(this,PartnerRegisterActivity.class);
        startActivity(intent);
    }

    public void list_services(View view) {
        Intent intent = new Intent(this,SearchActivity.class);
        startActivity(intent);
    }


    /**
     * Only finishes this activity, which returns to whichever screen started it.
     */
    public void arrowBackClick(View view) {
        finish();
    }
}
