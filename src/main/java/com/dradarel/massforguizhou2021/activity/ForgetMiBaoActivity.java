/*
 * Screen that only inflates the activity_forget_mi_bao layout; it binds no views and handles no
 * input, so all it shows comes from that layout.
 */
package com.dradarel.massforguizhou2021.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dradarel.massforguizhou2021.R;

public class ForgetMiBaoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_mi_bao);

    }
}
