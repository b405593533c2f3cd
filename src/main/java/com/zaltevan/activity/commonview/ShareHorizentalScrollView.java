/*
 * A horizontally scrolling row of eight share buttons, chosen by the device language. initViews
 * creates the inner LinearLayout and hands one of two fixed sets of icon, tag and label triples to
 * addShareItems. addShareItems inflates a layout with eight slots and fills them in order. Every
 * button carries its tag and a ShareClickListener built with this view. The static accessors
 * expose callback and currentView to code outside the class, and the host receives actions through
 * the ShareCallback set with setmCallback.
 */
package com.zaltevan.activity.commonview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import unnamed.DrawableIds;
import vhs.nice.beauty.camera.R;
import unnamed.ResourceUtil;
import unnamed.ShareClickListener;

public class ShareHorizentalScrollView extends HorizontalScrollView {
    /**
     * The scroll view's only direct child. HorizontalScrollView accepts a single child, so the
     * button row is added inside it.
     */
    public LinearLayout container;
    public ShareCallback callback;
    /**
     * Holds the badge view of the slot tagged "sync_instagram". It stays null if no slot has that
     * tag.
     */
    public View flagView;
    /**
     * Written through setCurrentView and read through getCurrentView. Nothing else in this class
     * uses it.
     */
    public View currentView;

    public ShareHorizentalScrollView(Context context) {
        super(context);
        initViews();
    }

    public ShareHorizentalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ShareHorizentalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        container = new LinearLayout(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(lp);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
        String shareType = "";
        Locale locale = Locale.getDefault();
        // getLanguage returns only the language part of the locale. So "zh" in any region picks
        // the first set, and every other language picks the second.
        String lang = locale.getLanguage();
        if (lang.compareTo("zh") == 0)
            shareType = shareType + "X";
        if (shareType.contains("X")) { // CN version
            addShareItems(DrawableIds.sync_more, "sync_more",
                    "\u66f4\u591a", // "更多"
                    DrawableIds.sync_moments, "sync_moment",
                    "\u670b\u53cb\u5708", // "朋友圈"
                    DrawableIds.sync_wechat, "sync_wechat",
                    "\u5fae\u4fe1\u597d\u53cb", // "微信好友"
                    DrawableIds.sync_qqzone, "sync_qqzone",
                    "QQ\u7a7a\u95f4", // "QQ空间"
                    DrawableIds.sync_qq, "sync_qq",
                    "QQ",
                    DrawableIds.sync_sina, "sync_sina",
                    "\u65b0\u6d6a\u5fae\u535a", // "新浪微博"
                    DrawableIds.sync_fb, "sync_facebook",
                    "Facebook",
                    DrawableIds.sync_instagram, "sync_instagram",
                    "Instagram");
        } else {

            // The same eight slots in a different order, with English labels.
            addShareItems(DrawableIds.sync_more, "sync_more",
                    "More",
                    DrawableIds.sync_messenger, "sync_messenger",
                    "Messenger",
                    DrawableIds.sync_fb, "sync_facebook",
                    "Facebook",
                    DrawableIds.sync_instagram, "sync_instagram",
                    "Instagram",
                    DrawableIds.sync_twitter, "sync_twitter",
                    "Twitter",
                    DrawableIds.sync_whatsapp, "sync_whatsapp",
                    "WhatsApp",
                    DrawableIds.sync_moments, "sync_moment",
                    "Moments",
                    DrawableIds.sync_sina, "sync_sina",
                    "Weibo");
        }
    }

    /**
     * The triples are icon resource id, tag and label, filled into slots 1 to 8 in argument order.
     * The layout must hold every shareImageN and shareTextN id. Otherwise findViewById returns
     * null and the NullPointerException that follows is not caught here.
     */
    public void addShareItems(int shareImg1, String shareTag1, String shareText1,
                               int shareImg2, String shareTag2, String shareText2,
                               int shareImg3, String shareTag3, String shareText3,
                               int shareImg4, String shareTag4, String shareText4,
                               int shareImg5, String shareTag5, String shareText5,
                               int shareImg6, String shareTag6, String shareText6,
                               int shareImg7, String shareTag7, String shareText7,
                               int shareImg8, String shareTag8, String shareText8) {
        try {
            // Inflated with no parent. The row gets its layout parameters only when it is added to
            // container at the end.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.share_horizental_scrollview, null);
            /*first share button*/
            View shareImgView1 = v.findViewById(R.id.shareImage1);
            TextView shareTextView1 = v.findViewById(R.id.shareText1);
            // The tag match ignores case. If several slots matched, the last one checked would own
            // flagView.
            if (shareTag1.equalsIgnoreCase("sync_instagram")) {
                flagView = v.findViewById(R.id.flag_new1);
            }
            View lineLayout = v.findViewById(R.id.lineHorizLayout1);
            shareTextView1.setText(shareText1);
            // The tag is what tells the buttons apart, since they all use the same listener class.
            shareImgView1.setTag(shareTag1);
            // Each button gets its own listener instance holding this view.
            shareImgView1.setOnClickListener(new ShareClickListener(this));
            Drawable shareImg = ResourceUtil.getDrawable(getContext(), shareImg1);
            // If the drawable cannot be resolved, the button keeps whatever background the layout
            // gave it.
            if (shareImg != null) {
                // The icon is set as the view's background, not as image content.
                shareImgView1.setBackgroundDrawable(shareImg);
            }

            /*second share button*/
            if (shareTag2.equalsIgnoreCase("sync_instagram")) {
                // Slot 2 reads its badge view before the other lookups, unlike slot 1. The result
                // is the same.
                flagView = v.findViewById(R.id.flag_new2);
            }
            View shareImgView2 = v.findViewById(R.id.shareImage2);
            TextView shareTextView2 = v.findViewById(R.id.shareText2);
            View lineLayout2 = v.findViewById(R.id.lineHorizLayout2);
            shareTextView2.setText(shareText2);
            shareImgView2.setTag(shareTag2);
            shareImgView2.setOnClickListener(new ShareClickListener(this));
            Drawable shareDrawable2 = ResourceUtil.getDrawable(getContext(), shareImg2);
            if (shareDrawable2 != null) {
                shareImgView2.setBackgroundDrawable(shareDrawable2);
            }

            /*3rd share button*/
            if (shareTag3.equalsIgnoreCase("sync_instagram")) {
                flagView = v.findViewById(R.id.flag_new3);
            }
            View shareImgView3 = v.findViewById(R.id.shareImage3);
            TextView shareTextView3 = v.findViewById(R.id.shareText3);
            View lineLayout3 = v.findViewById(R.id.lineHorizLayout3);
            shareTextView3.setText(shareText3);
            shareImgView3.setTag(shareTag3);
            shareImgView3.setOnClickListener(new ShareClickListener(this));
            Drawable shareDrawable3 = ResourceUtil.getDrawable(getContext(), shareImg3);
            if (shareDrawable3 != null) {
                shareImgView3.setBackgroundDrawable(shareDrawable3);
            }

            /*4th share button*/
            if (shareTag4.equalsIgnoreCase("sync_instagram")) {
                flagView = v.findViewById(R.id.flag_new4);
            }
            View shareImgView4 = v.findViewById(R.id.shareImage4);
            TextView shareTextView4 = v.findViewById(R.id.shareText4);
            View lineLayout4 = v.findViewById(R.id.lineHorizLayout4);
            shareTextView4.setText(shareText4);
            shareImgView4.setTag(shareTag4);
            shareImgView4.setOnClickListener(new ShareClickListener(this));
            Drawable shareDrawable4 = ResourceUtil.getDrawable(getContext(), shareImg4);
            if (shareDrawable4 != null) {
                shareImgView4.setBackgroundDrawable(shareDrawable4);
            }

            /*5th share button*/
            if (shareTag5.equalsIgnoreCase("sync_instagram")) {
                flagView = v.findViewById(R.id.flag_new5);
            }
            View shareImgView5 = v.findViewById(R.id.shareImage5);
            TextView shareTextView5 = v.findViewById(R.id.shareText5);
            View lineLayout5 = v.findViewById(R.id.lineHorizLayout5);
            shareTextView5.setText(shareText5);
            shareImgView5.setTag(shareTag5);
            shareImgView5.setOnClickListener(new ShareClickListener(this));
            Drawable shareDrawable5 = ResourceUtil.getDrawable(getContext(), shareImg5);
            if (shareDrawable5 != null) {
                shareImgView5.setBackgroundDrawable(shareDrawable5);
            }

            /*6th share button*/
            if (shareTag6.equalsIgnoreCase("sync_instagram")) {
                flagView = v.findViewById(R.id.flag_new6);
            }
            View shareImgView6 = v.findViewById(R.id.shareImage6);
            TextView shareTextView6 = v.findViewById(R.id.shareText6);
            View lineLayout6 = v.findViewById(R.id.lineHorizLayout6);
            shareTextView6.setText(shareText6);
            shareImgView6.setTag(shareTag6);
            shareImgView6.setOnClickListener(new ShareClickListener(this));
            Drawable shareDrawable6 = ResourceUtil.getDrawable(getContext(), shareImg6);
            if (shareDrawable6 != null) {
                shareImgView6.setBackgroundDrawable(shareDrawable6);
            }

            /*7th share button*/
            if (shareTag7.equalsIgnoreCase("sync_instagram")) {
                flagView = v.findViewById(R.id.flag_new7);
            }
            View shareImgView7 = v.findViewById(R.id.shareImage7);
            TextView shareTextView7 = v.findViewById(R.id.shareText7);
            View lineLayout7 = v.findViewById(R.id.lineHorizLayout7);
            shareTextView7.setText(shareText7);
            shareImgView7.setTag(shareTag7);
            shareImgView7.setOnClickListener(new ShareClickListener(this));
            Drawable shareDrawable7 = ResourceUtil.getDrawable(getContext(), shareImg7);
            if (shareDrawable7 != null) {
                shareImgView7.setBackgroundDrawable(shareDrawable7);
            }

            /*8th share button*/
            if (shareTag8.equalsIgnoreCase("sync_instagram")) {
                flagView = v.findViewById(R.id.flag_new8);
            }
            View shareImgView8 = v.findViewById(R.id.shareImage8);
            TextView shareTextView8 = v.findViewById(R.id.shareText8);
            View lineLayout8 = v.findViewById(R.id.lineHorizLayout8);
            shareTextView8.setText(shareText8);
            shareImgView8.setTag(shareTag8);
            shareImgView8.setOnClickListener(new ShareClickListener(this));
            Drawable shareDrawable8 = ResourceUtil.getDrawable(getContext(), shareImg8);
            if (shareDrawable8 != null) {
                shareImgView8.setBackgroundDrawable(shareDrawable8);
            }

            // The row is added only after all eight slots are filled. If a NotFoundException is
            // thrown earlier, the catch skips this line and container stays empty.
            container.addView(v);
        } catch (Resources.NotFoundException ex) {
            // The failure is logged and not rethrown, so a missing resource leaves the scroll view
            // blank instead of failing the layout.
            Log.e("ShareHorizentalScrollVi", ex.getMessage());
        }

    }

    public static View getCurrentView(ShareHorizentalScrollView view) {
        return view.currentView;
    }

    public static ShareCallback getCallback(ShareHorizentalScrollView view) {
        return view.callback;
    }

    public static View setCurrentView(ShareHorizentalScrollView view, View current) {
        view.currentView = current;
        // Returns the value it stored, so a caller can chain it in an expression.
        return current;
    }

    public void setmCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public interface ShareCallback {
        /**
         * actionName and param are passed through exactly as the caller supplies them. This
         * interface puts no rule on their values.
         */
        void onShareAction(String actionName, Object param);
    }
}
