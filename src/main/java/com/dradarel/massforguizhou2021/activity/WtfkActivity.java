/*
 * Displays the activity_wtfk layout and nothing more, with no view binding, data loading or click
 * handling.
 */
package com.dradarel.massforguizhou2021.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dradarel.massforguizhou2021.R;

public class WtfkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wtfk);
    }
}
