/*
 * Builds three horizontal filter lists over the camera preview, all reporting to this activity.
 * The activity keeps the chosen light leak, grain and colour in one GroupFilterConfig and rebuilds
 * the preview's filter after each pick. The light-leak tab swaps the leak list in over the grain
 * list. Capture first shows a countdown; callCapturePhoto then puts the bitmap and the filter
 * state in SharedPhotoHolder and opens ImageHandleActivity. The static call methods give the
 * listener classes a way into private state.
 */
package com.pelbezo.kunicam.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.pelbezo.kunicam.util.CenterLinearManager;

import org.wysaid.view.CameraRecordGLSurfaceView;

import java.util.List;

import galdevio.camera.com.commonlib.view.TypeBtnRecylerView;
import unnamed.AdEligibility;
import unnamed.FilterListAdapter;
import unnamed.CameraColorTypeClickListener;
import unnamed.CameraLightLeakClickListener;
import unnamed.CameraLightLeakTabClickListener;
import unnamed.ColorFilterItem;
import unnamed.FilterItem;
import unnamed.FilterItemClickListener;
import unnamed.FilterPresets;
import unnamed.FilterType;
import unnamed.GrainFilterItem;
import unnamed.GrainListResetRunnable;
import unnamed.GroupFilterConfig;
import unnamed.ImageCameraCountdown;
import unnamed.LightLeakFilterItem;
import unnamed.SharedPhotoHolder;
import unnamed.SilentShutterCallback;
import vhs.nice.beauty.camera.R;

/**
 * The camera screen: a live preview with light-leak, colour and grain lists, and a timed capture
 * that hands the picture and the chosen filters to the editor.
 */
public class ImageCameraActivity extends BaseActivity implements FilterItemClickListener {

    /**
     * The editor receives this same object through SharedPhotoHolder, not a copy.
     */
    private final GroupFilterConfig filterState = new GroupFilterConfig();
    /**
     * Null means no tab is selected.
     */
    private FrameLayout selectedTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_camera);
        TypeBtnRecylerView leaks = (TypeBtnRecylerView) getChildView(R.id.lightleaklistcontainer);
        setupList(leaks.recyclerView, FilterPresets.provider.getLightLeakFilters());
        // The type button shows the state's current light-leak type name in upper case; its
        // listener is handed this activity.
        leaks.typeButton.setText(filterState.getLightleakTypeName().toUpperCase());
        leaks.typeButton.setOnClickListener(new CameraLightLeakClickListener(this));
        TypeBtnRecylerView colors = (TypeBtnRecylerView) getChildView(R.id.colorlistcontainer);
        setupList(colors.recyclerView, FilterPresets.provider.getColorFilters());
        colors.typeButton.setText(filterState.getColorTypeName().toUpperCase());
        colors.typeButton.setOnClickListener(new CameraColorTypeClickListener(this));
        // The grain list has no type button, only the list itself.
        setupList((RecyclerView) getChildView(R.id.grainlistview), FilterPresets.provider.getDustFilters());
        getChildView(R.id.lightleakbutton).setOnClickListener(new CameraLightLeakTabClickListener(this));
        getChildView(R.id.capturebutton).setOnClickListener(v -> {
            getChildView(R.id.delayTimeContainer).setVisibility(View.VISIBLE);
            // The delay view is shown before a 3000 ms countdown ticking every 1000 ms;
            // callCapturePhoto hides it again.
            new ImageCameraCountdown(this, 3000, 1000).start();
        });
    }

    private void setupList(RecyclerView list, List<FilterItem> items) {
        list.setLayoutManager(new CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Every list reports to this same listener, so onFilterInfoChanged tells the lists apart
        // by the item's class.
        FilterListAdapter adapter = new FilterListAdapter(items, true);
        adapter.setListener(this);
        list.setAdapter(adapter);
    }

    /**
     * Public wrapper over findViewById so listener classes can reach this screen's views.
     */
    public View getChildView(int id) {
        return findViewById(id);
    }

    public GroupFilterConfig getFilterState() {
        return filterState;
    }

    /**
     * Tapping the selected tab again deselects it. The light-leak list shows in the grain list's
     * place while its tab is selected; the grain list slides out and comes back after.
     */
    public static void callSelectFilterTab(ImageCameraActivity activity, FrameLayout layout) {
        // Tapping the light-leak button twice selects it and then clears the selection, bringing
        // the grain list back.
        activity.selectedTab = activity.selectedTab == layout ? null : layout;
        // Only the light-leak button counts; any other selected layout, or none, hides the leak
        // list.
        boolean leaks = activity.selectedTab == activity.getChildView(R.id.lightleakbutton);
        activity.getChildView(R.id.lightleakbutton).setSelected(leaks);
        activity.getChildView(R.id.lightleaklistcontainer).setVisibility(leaks ? View.VISIBLE : View.GONE);
        View grain = activity.getChildView(R.id.grainlistview);
        if (leaks) {
            // Moves the grain list down by its own current height, out of its place; if the list
            // has not been laid out yet, its height is 0 and it does not move.
            grain.setTranslationY(grain.getHeight());
        } else {
            // Posted to the grain view, so the reset runs after the leak list's GONE change has
            // been laid out.
            grain.post(new GrainListResetRunnable(activity));
        }
    }

    /** Takes the picture and opens it in the editor with the filters chosen here. */
    public static void callCapturePhoto(ImageCameraActivity activity) {
        activity.getChildView(R.id.delayTimeContainer).setVisibility(View.GONE);
        CameraRecordGLSurfaceView camera = (CameraRecordGLSurfaceView) activity.getChildView(R.id.cameraView);
        camera.takePicture(SilentShutterCallback.instance, (Bitmap bmp) -> {
            // Both fields are set before the editor starts, so they are in place when it opens.
            SharedPhotoHolder.sourceBitmap = bmp;
            SharedPhotoHolder.filterConfig = activity.filterState;
            activity.startActivity(new Intent(activity, ImageHandleActivity.class));
        });
    }

    /** A chosen light leak, colour or grain goes into the filter state and the preview. */
    @Override
    public void onFilterInfoChanged(FilterItem item, int index) {
        // A locked item stays out unless the app is bought or the item unlocked for 24 hours.
        if (item.isLocked() && !AdEligibility.isFilterUnlocked(this, item.getKey(), item.getPurchaseId())) {
            // The item is ignored silently; the preview and state stay as they were.
            return;
        }
        if (item instanceof LightLeakFilterItem) {
            filterState.setLightLeak(item.getResourceName());
        } else if (item instanceof GrainFilterItem) {
            filterState.setDust(item.getResourceName());
        } else if (item instanceof ColorFilterItem) {
            ColorFilterItem color = (ColorFilterItem) item;
            filterState.setColorBlend(color.red(), color.green(), color.blue());
            // An inverted colour item turns colour blending off but still stores its RGB.
            filterState.setColorBlendEnabled(!color.isInverted());
            // A ColorBlend strength of 0 becomes 1; any other value, such as 0.4, is kept.
            if (filterState.getFilterParams(FilterType.ColorBlend).value == 0f) {
                filterState.getFilterParams(FilterType.ColorBlend).value = 1f;
            }
        }
        ((CameraRecordGLSurfaceView) getChildView(R.id.cameraView)).setFilterWithConfig(filterState.buildFilterConfig());
    }

    @Override
    public void toggleLookupSeekBar() {
    }
}
