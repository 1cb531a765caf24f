/*
 * Draws a vertical timeline to the left of each RecyclerView row. getItemOffsets reserves a left
 * gutter and a top gap for every child, and onDraw paints a node icon and connecting line segments
 * into that space. The two bitmaps are decoded once in the constructor and reused on every draw
 * pass.
 */
package com.dradarel.massforguizhou2021.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.massforguizhou2021.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {


    private final Paint mPaint ;
    private final Paint mPaint1 ;
    private final Paint mPaint2 ;

    private final Bitmap mIcon;
    private final Bitmap mIcon_first;

    /**
     * Pixel sizes fixed in the constructor: a 100 left gutter, a 20 top gap, and a 20 half-size
     * used to offset icons and line ends around the node centre.
     */
    private int itemView_leftinterval;
    private int itemView_topintervarl;
    private int circle_radius;


    public DividerItemDecoration(Context context) {
        mPaint = new Paint();
        mPaint.setColor(Color.GRAY);


        mPaint1 = new Paint();
        mPaint1.setColor(Color.BLUE);
        mPaint1.setTextSize(30);


        mPaint2 = new Paint();
        mPaint2.setColor(Color.BLUE);
        mPaint2.setTextSize(15);

        itemView_leftinterval = 100;
        itemView_topintervarl = 20;
        circle_radius = 20;

        mIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.yuan);
        mIcon_first = BitmapFactory.decodeResource(context.getResources(), R.mipmap.yuan_select);

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //留出来的左边
        outRect.set(itemView_leftinterval, itemView_topintervarl, 0, 0);

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        // Only attached children are visited, so i counts visible rows rather than adapter
        // positions; the first and last visible rows get the end styling even when more items are
        // scrolled out of view.
        for (int i = 0; i < childCount; i++) {

            View view = parent.getChildAt(i);

            //画节点图标和垂直线
            float startx = (float) view.getLeft() - itemView_leftinterval / 3;
            float starty = (float) view.getTop() - itemView_topintervarl + 60;


            if (i == 0) {
                c.drawBitmap(mIcon, startx - circle_radius, starty - circle_radius, mPaint);
            }
            // Rows after the first also get a line from the top of their gap down to just above
            // the node, joining the line drawn below the previous row.
            if (i != 0) {
                c.drawBitmap(mIcon, startx - circle_radius, starty - circle_radius, mPaint);
                c.drawLine(startx, view.getTop() - itemView_topintervarl, startx, starty - circle_radius, mPaint);

            }
            if (i < childCount - 1) {
                c.drawLine(startx, starty + circle_radius, startx, view.getBottom(), mPaint);

            }
            // The last row's special icon is painted over the plain one drawn by an earlier
            // branch; with a single child, both the i == 0 branch and this one run.
            if (i == childCount - 1) {
                c.drawBitmap(mIcon_first, startx - circle_radius, starty - circle_radius, mPaint);

            }
        }


    }
}
