/*
 * Entry screen: onCreate inflates activity_first and wires the start button so that every tap
 * launches MainActivity, with no other state kept.
 */
package com.example.newuser.durgajiapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class First extends AppCompatActivity {

    Button start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // First.this is needed because a plain this here would be the anonymous listener,
                // not a Context.
                startActivity(new Intent(First.this, MainActivity.class));
            }
        });
    }
}
