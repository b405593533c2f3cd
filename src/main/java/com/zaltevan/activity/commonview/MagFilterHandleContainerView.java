/*
 * A bottom panel for picking a lookup filter and adjusting the photo it applies to. initViews
 * inflates the layout and wires each button and the opacity slider to a listener object built with
 * this view. It also fills a horizontal list with the lookup filters from FilterFactory. Results
 * go to the host through the Callback set with setCallback, which the static getCallback exposes
 * to code outside the class. Taps in the filter list come back through FilterHandleListener and
 * are forwarded as onFilterSelected.
 */
package com.zaltevan.activity.commonview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import unnamed.ChoosePhotoClickListener;
import unnamed.FilterAdapter;
import unnamed.FilterAllClickListener;
import unnamed.FilterFactory;
import unnamed.FilterHandleListener;
import unnamed.FilterItem;
import unnamed.FilterType;
import unnamed.HorizontalFlipClickListener;
import vhs.nice.beauty.camera.R;
import unnamed.OkClickListener;
import unnamed.OpacitySeekListener;
import unnamed.RotateClickListener;
import unnamed.VerticalFlipClickListener;

import com.pelbezo.kunicam.util.CenterLinearManager;

public class MagFilterHandleContainerView extends ConstraintLayout implements
        FilterHandleListener {
    public ImageButton okButton;
    public ImageButton chooseButton;

    public RecyclerView filterList;
    public TCollageSliderView opacitySlider;
    public Button filterAllButton;

    public FilterAdapter filterAdapter;
    /**
     * May be null. onFilterItemClick checks it before use.
     */
    public Callback callback;

    public MagFilterHandleContainerView(Context context) {
        super(context);
        initViews();
    }

    public MagFilterHandleContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_container_magfilter_handle,this,true);
        okButton = findViewById(R.id.btn_filter_ok);
        okButton.setOnClickListener(new OkClickListener(this));
        chooseButton = findViewById(R.id.btn_choosephoto);
        chooseButton.setOnClickListener(new ChoosePhotoClickListener(this));
        ImageButton rotate = findViewById(R.id.btn_rotate_photo);
        rotate.setOnClickListener(new RotateClickListener(this));
        ImageButton horizonFlip = findViewById(R.id.btn_horizon_flip);
        horizonFlip.setOnClickListener(new HorizontalFlipClickListener(this));
        ImageButton verticalFlip = findViewById(R.id.btn_vertical_flip);
        verticalFlip.setOnClickListener(new VerticalFlipClickListener(this));
        filterAllButton=findViewById(R.id.filterAllButton);
        filterAllButton.setOnClickListener(new FilterAllClickListener(this));
        opacitySlider = findViewById(R.id.scn_opacity_seekbar);
        opacitySlider.setEnabled(true);
        // The value is set before the slider's listener is attached, so this starting value of 1.0
        // is not delivered to it.
        opacitySlider.setProgressValue(1.0f);
        opacitySlider.setSeekListener(new OpacitySeekListener(this),200);
        filterList = findViewById(R.id.filterlistview);
        // A horizontal list, not reversed. onFilterItemClick scrolls it with
        // smoothScrollToPosition to bring the tapped filter into view.
        CenterLinearManager lm = new CenterLinearManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        filterList.setLayoutManager(lm);
        List<FilterItem> data = FilterFactory.getFilterList(FilterType.FILTER_LOOKUP);
        filterAdapter = new FilterAdapter(data,false);
        filterList.setAdapter(filterAdapter);
        // The adapter reports taps back to onFilterItemClick on this view.
        filterAdapter.setListener(this);

        // A clickable view consumes touches, so taps on empty parts of the panel do not reach
        // views beneath it.
        setClickable(true);
    }

    public static Callback getCallback(MagFilterHandleContainerView view) {
        return view.callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setFilterAllButtonVisiable(boolean flag){
        if(flag){
            filterAllButton.setVisibility(View.VISIBLE);
        }else{
            // GONE also removes the button's space from the layout, unlike INVISIBLE.
            filterAllButton.setVisibility(View.GONE);
        }
    }

    public void setRenderBmp(Bitmap bmp) {
        filterAdapter.setRenderBitmap(bmp);
    }

    @Override
    public void onFilterItemClick(@NotNull FilterItem fi, int position) {
        // The host is told first, then the list scrolls. With no callback the list still scrolls.
        if(callback!=null){
            callback.onFilterSelected(this,fi);
        }
        filterList.smoothScrollToPosition(position);
    }

    @Override
    public void onFilterListChanged() {

    }

    /**
     * Every event passes the panel itself, so one host can tell several panels apart.
     */
    public interface Callback{
        void onConfirm(MagFilterHandleContainerView view);
        void onOpacityChanged(MagFilterHandleContainerView view, float progress);
        void onFilterSelected(MagFilterHandleContainerView view, FilterItem fi);
        void onFilterAllToggled(MagFilterHandleContainerView view, boolean flag);
        void onChoosePhoto(MagFilterHandleContainerView view);
        void onRotate(MagFilterHandleContainerView view);
        void onFlip(MagFilterHandleContainerView view);
        void onVerticalFlip(MagFilterHandleContainerView view);
    }
}
