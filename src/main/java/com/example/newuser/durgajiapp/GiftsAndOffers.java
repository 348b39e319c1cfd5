/*
 * Shows the offers screen; onCreate only inflates activity_gifts_and_offers and reads no extras or
 * saved state.
 */
package com.example.newuser.durgajiapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class GiftsAndOffers extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gifts_and_offers);
    }
}
