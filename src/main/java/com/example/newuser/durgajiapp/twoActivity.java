/*
 * Shows one passage picked by index: the caller passes the int extra "key", and onCreate looks up
 * that position in the texts string array.
 */
package com.example.newuser.durgajiapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class twoActivity extends AppCompatActivity {

    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);

        // A missing extra gives 0, the first text; a key outside the array throws
        // ArrayIndexOutOfBoundsException.
        int key = getIntent().getIntExtra("key", 0);
        text = findViewById(R.id.text);
        text.setText(getResources().getStringArray(R.array.texts)[key]);
    }
}
