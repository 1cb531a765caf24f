/*
 * A LinearLayout row that inflates item_user_center into itself, binds its icon, title and click
 * area, and shows a UserCenterBean's icon resource and name when one is set.
 */
package com.dradarel.massforguizhou2021.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.UserCenterBean;

public class UserCenterItemView extends LinearLayout {

    @BindView(R.id.main_icon)
    ImageView mainIcon;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.item_click)
    LinearLayout itemClick;
    UserCenterBean userCenterBean;

    public UserCenterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the parent attaches the children directly to the row, so the bind
        // that follows can find them.
        inflater.inflate(R.layout.item_user_center, this);
        ButterKnife.bind(this);
    }

    /**
     * The bean must not be null, and this must be called after construction, because it reads icon
     * and name right away.
     */
    public void setUserCenterBean(UserCenterBean userCenterBean) {
        this.userCenterBean = userCenterBean;
        mainIcon.setImageResource(userCenterBean.icon);
        mainTitle.setText(userCenterBean.name);
    }

    /**
     * Clicks on item_click arrive here, but the body is empty, so they have no effect.
     */
    @OnClick(R.id.item_click)
    public void onViewClicked() {
    }
}
