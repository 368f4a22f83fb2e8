/*
 * Displays the activity_legal layout and holds no state or handlers of its own.
 */
package com.talnoria.vlink;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LegalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal);

    }


}
