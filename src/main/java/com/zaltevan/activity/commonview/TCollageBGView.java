/*
 * A background picker with two horizontal lists, one of color backgrounds and one of image
 * backgrounds, each backed by its own BgAdapter. Item clicks go to listener objects built with
 * this view, which can reach selectItem through the static selectItemOf. selectItem marks the
 * choice by name in both adapters and reports it to the Listener. Both lists stay empty until
 * loadBackgrounds fills them once from BgDataManager.
 */
package com.zaltevan.activity.commonview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zaltevan.activity.commonview.common.HorizontalListView;

import java.util.List;

import unnamed.BgAdapter;
import unnamed.BgDataManager;
import unnamed.BgItemInfo;
import unnamed.BgTouchListener;
import unnamed.ColorItemClickListener;
import unnamed.DownClickListener;
import vhs.nice.beauty.camera.R;
import unnamed.ImageItemClickListener;

public class TCollageBGView extends LinearLayout {
    public BgAdapter colorAdapter;
    public BgAdapter imageAdapter;
    public HorizontalListView imageList;
    public CollageBgItemView itemView;
    public HorizontalListView colorList;
    public Listener listener;
    /**
     * Guards loadBackgrounds so the adapters are filled at most once per view.
     */
    public boolean initialized = false;

    public TCollageBGView(Context context) {
        this(context, null);
    }

    public TCollageBGView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCollageBGView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_collage_compose_bg, this, true);
        colorList = findViewById(R.id.color_bg_listview);
        colorAdapter = new BgAdapter(context);
        colorList.setAdapter(colorAdapter);
        colorList.setOnItemClickListener(new ColorItemClickListener(this));
        imageList = findViewById(R.id.image_bg_listview);
        imageAdapter = new BgAdapter(context);
        imageList.setAdapter(imageAdapter);
        imageList.setOnItemClickListener(new ImageItemClickListener(this));
        findViewById(R.id.down_iv).setOnClickListener(new DownClickListener(this));
        // The touch listener covers the whole view, including the area around the two lists.
        setOnTouchListener(new BgTouchListener(this));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadBackgrounds() {
        if (initialized) {
            // Later calls return at once, so the lists do not pick up changes made to
            // BgDataManager's lists afterwards.
            return;
        }
        initialized = true;
        List<BgItemInfo> itemInfoArrayList = BgDataManager.getInstance().getColorBgList();
        colorAdapter.setItems(itemInfoArrayList);

        List<BgItemInfo> bgImageInfoList = BgDataManager.getInstance().getImageBgList();
        imageAdapter.setItems(bgImageInfoList);
    }

    public final void selectItem(BgItemInfo item) {
        if (item != null) {
            // Both adapters receive the name, because nothing here records which list the item
            // came from.
            colorAdapter.setSelectedName(item.getName());
            imageAdapter.setSelectedName(item.getName());
        }
        // The listener is told even when item is null. In that case the adapters' selections are
        // left unchanged.
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }

    public static void selectItemOf(TCollageBGView view, BgItemInfo item) {
        view.selectItem(item);
    }

    public interface Listener {
        void onItemSelected(BgItemInfo info);
    }
}
