/*
 * Styles the common-library TwoLineSeekBar when it is built: 12 dp thumb, 1.7 dp lines, ios7_gray
 * base line, and bgcolor for progress and thumb.
 */
package com.pelbezo.kunicam.view;

import android.content.Context;
import android.util.AttributeSet;

import galdevio.camera.com.commonlib.TwoLineSeekBar;

import vhs.nice.beauty.camera.R;

public class NormalTwoLineSeekBar extends galdevio.camera.com.commonlib.TwoLineSeekBar {

    public NormalTwoLineSeekBar(Context context, AttributeSet attr) {
        // Only this two-argument constructor exists, matching inflation from XML.
        super(context, attr);
        //设置游标大小
        setThumbSize(dpToPx(12.0f));

        //设置线宽
        setLineWidth(dpToPx(1.7f));

        //设置进度条颜色
        setBaseLineColor(getResources().getColor(R.color.ios7_gray));
        //设置线条进度颜色
        setLineColor(getResources().getColor(R.color.bgcolor));
        //设置游标颜色
        setThumbColor(getResources().getColor(R.color.bgcolor));

    }
}
