package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradarel.massforguizhou2021.R;

/**
 * Shown after a letter is filed. Extra "xfxsmc" names the form: 网上投诉, 人民建议征集 or 专题征集.
 */
public class SubmitSuccessActivity extends BaseActivity implements View.OnClickListener {

    ImageView navLeft;
    TextView navTitle;
    TextView successTextView;
    Button backHomeBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_success);
        navLeft = findViewById(R.id.nav_left);
        navTitle = findViewById(R.id.nav_title);
        successTextView = findViewById(R.id.successTextView);
        backHomeBtn = findViewById(R.id.backHomeBtn);
        navLeft.setOnClickListener(this);
        backHomeBtn.setOnClickListener(this);

        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("提交成功");
        successTextView.setText(getIntent().getStringExtra("xfxsmc") + "提交成功");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
            case R.id.backHomeBtn:
                // CLEAR_TOP closes every screen above the home screen; SINGLE_TOP keeps the
                // existing home screen instead of creating it again.
                intent = new Intent(mActivity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
