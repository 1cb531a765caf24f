/*
 * Shows the activity_jyzn layout under a title bar that reads 建议指南, with a back arrow that closes
 * the screen.
 */
package com.dradarel.massforguizhou2021.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dradarel.massforguizhou2021.R;

/**
 * Static guide screen (建议流程). Its content comes entirely from the activity_jyzn layout.
 */
public class JyznActivity extends AppCompatActivity {

    ImageView navLeft;
    TextView navTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls, or they return null.
        setContentView(R.layout.activity_jyzn);

        navLeft = findViewById(R.id.nav_left);
        navTitle = findViewById(R.id.nav_title);
        navTitle.setText("建议指南");
        navLeft.setVisibility(View.VISIBLE);
        navLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
