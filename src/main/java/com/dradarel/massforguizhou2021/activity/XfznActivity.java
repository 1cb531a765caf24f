/*
 * Shows a fixed guide screen: it inflates activity_xfzn, sets the title text, shows the back
 * arrow, and closes when the arrow is tapped.
 */
package com.dradarel.massforguizhou2021.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradarel.massforguizhou2021.R;

public class XfznActivity extends AppCompatActivity {

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xfzn);

        // bind must run after setContentView and before navTitle or navLeft are used, or those
        // fields are still null.
        ButterKnife.bind(this);
        navTitle.setText("信访指南");
        navLeft.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.nav_left)
    public void onViewClicked() {
        finish();
    }
}
