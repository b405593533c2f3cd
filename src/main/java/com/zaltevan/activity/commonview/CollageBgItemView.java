/*
 * Shows one background choice in the collage background lists as a thumbnail inside a sized
 * container. It adds a check mark that is visible only while the item is selected, and a lock icon
 * for items still locked. bind copies the data in and sizes everything in dp. Image items get
 * larger sizes than plain ones. setSelected is overridden so that the view's selected state and
 * the check mark always change together.
 */
package com.zaltevan.activity.commonview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.BgItemInfo;
import unnamed.DensityUtils;
import unnamed.DrawableIds;
import vhs.nice.beauty.camera.R;
import unnamed.LicenseChecker;

public class CollageBgItemView extends FrameLayout {
    public ImageView bgImageView;
    public ImageView checkImageView;
    public FrameLayout container;
    /**
     * Holds the item from the latest bind call and is returned by getFrameItemInfo; it stays null
     * until bind runs.
     */
    public BgItemInfo itemInfo;
    public String TAG = "CollageBgItemView";
    public ImageView lockView;


    public CollageBgItemView(Context context) {
        this(context, null);
    }

    public CollageBgItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollageBgItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    public final void initView() {
        inflate(getContext(), R.layout.view_collage_bg_item, this);
        bgImageView = findViewById(R.id.bg_img_view);
        checkImageView = findViewById(R.id.check_img_view);
        container = findViewById(R.id.container);
        lockView = findViewById(R.id.lockview);
        // This call must come after the findViewById lookups, because the override reads
        // checkImageView. It starts the check mark hidden.
        setSelected(false);
    }

    public BgItemInfo getFrameItemInfo() {
        return itemInfo;
    }

    public void bind(BgItemInfo info, boolean selected) {
        // The sizes are in dp: a 40 dp thumbnail in a 56 dp container. On a density-2 screen
        // dip2px turns 56 into 112 px.
        int r = 40;
        int cr = 56;
        itemInfo = info;
        checkImageView.setImageResource(DrawableIds.collage_check_oval);
        // items with an image get a larger thumbnail and a different check mark
        if (!TextUtils.isEmpty(info.getImagePath())) {
            checkImageView.setImageResource(DrawableIds.collage_check);
            cr = 71;
            r = 55;
        }
        bgImageView.setImageBitmap(itemInfo.getThumbBitmap(DensityUtils.dip2px(getContext(), r), DensityUtils.dip2px(getContext(), r), DensityUtils.dip2px(getContext(), 40)));
        container.getLayoutParams().width = DensityUtils.dip2px(getContext(), cr);
        container.getLayoutParams().height = DensityUtils.dip2px(getContext(), cr);
        // The license check runs only when needUnlock is true, because && stops early. Items that
        // need no unlock never query it.
        if (itemInfo.needUnlock && !LicenseChecker.isUnlocked(getContext(), "LALALAAAA", itemInfo.getItemId()))
            lockView.setVisibility(VISIBLE);
        else
            lockView.setVisibility(GONE);
        setSelected(selected);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            checkImageView.setVisibility(View.VISIBLE);
            checkImageView.setSelected(true);
            checkImageView.setEnabled(true);
        } else {
            // INVISIBLE keeps the check mark's space, so the cell does not shift when the
            // selection changes.
            checkImageView.setVisibility(View.INVISIBLE);
        }
    }

}
