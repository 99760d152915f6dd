/*
 * Launcher screen whose two buttons each start another activity with an explicit intent and no
 * extras: category opens CategoryActivity and latest opens NewMovieActivity. The launcher never
 * calls finish, so it stays beneath the opened screen and Back returns to it.
 */
package com.privirix.onlinelite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: opens the two top-level screens, the categories and the latest movies.
 */
public class UtamaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utama);

        findViewById(R.id.category).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(UtamaActivity.this, CategoryActivity.class));
            }
        });
        findViewById(R.id.latest).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(UtamaActivity.this, NewMovieActivity.class));
            }
        });
    }
}
