/*
 * Shows the layout for a successful partner registration; return_partner_home, which takes a View
 * as click handlers do, closes this screen and opens MainPartnerActivity.
 */
package com.talnoria.vlink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class PartnerRegisterResultSuccessActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_register_result_success);
    }


    public void return_partner_home(View view) {
        Intent intent = new Intent(this,MainPartnerActivity.class);
        // finish() only asks for this activity to close, so the start below still runs, and this
        // screen is not left behind to come back to.
        finish();
        startActivity(intent);
    }
}
