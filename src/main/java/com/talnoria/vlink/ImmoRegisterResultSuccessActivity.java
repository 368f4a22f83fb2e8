/*
 * Confirmation screen shown after a listing is saved; its return handler goes back to the property
 * home screen.
 */
package com.talnoria.vlink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ImmoRegisterResultSuccessActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immo_register_result_success);
    }


    public void return_immo_home(View view) {
        Intent intent = new Intent(this,MainImmoActivity.class);
        // Finishing this screen first means that pressing back from the home screen does not
        // return here.
        finish();
        startActivity(intent);
    }
}
