/*
 * Runs the one-photo collage editor. onCreate wires the views, applies the first colour background
 * and loads the photo from the intent. Every change to the photo or to the shared
 * GroupFilterConfig goes through setModified(true), which sends the photo and filter to the GL
 * view and puts the rendered bitmap on the HandleBmpView on the UI thread. The filter and adjust
 * panels call back into this activity to change that config, flip or rotate, or pick another
 * photo. Save hands the target size to a CollageSaveTask on a new thread.
 */
package com.zaltevan.activity.compose;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbezo.kunicam.activity.BaseActivity;
import com.raed.drawingview.BrushView;
import com.raed.drawingview.DrawingView;
import com.zaltevan.activity.commonview.HandleBmpView;
import com.zaltevan.activity.commonview.MagFilterHandleContainerView;
import com.zaltevan.activity.commonview.TCollageAdjustContainerView;
import com.zaltevan.activity.commonview.TCollageBGView;

import org.wysaid.view.ImageGLSurfaceView;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import unnamed.AdEligibility;
import unnamed.BgDataManager;
import unnamed.BgItemInfo;
import unnamed.CollageFilterHolder;
import unnamed.CollageSaveTask;
import unnamed.FilterItem;
import unnamed.FilterType;
import unnamed.GroupFilterConfig;
import vhs.nice.beauty.camera.R;

/**
 * The one-photo collage: the photo (intent data) on a chosen background, moved by gestures, with
 * its own filter and adjustments and a drawing over it; Save writes the picture and opens the
 * share screen.
 */
public class CollageComposeSingleActivity extends BaseActivity implements TCollageBGView.Listener,
        MagFilterHandleContainerView.Callback, CollageFilterHolder {
    /**
     * The request code for the picker started by onChoosePhoto; onActivityResult matches against
     * it.
     */
    public static final int REQUEST_PHOTO = 1;
    public static final int[] BRUSH_COLORS = {Color.WHITE, Color.RED, Color.BLACK};

    public ImageView previewView;
    public HandleBmpView bmpView;
    public DrawingView drawingView;
    public ImageGLSurfaceView glView;
    public TCollageBGView bgView;
    public MagFilterHandleContainerView filterView;
    public TCollageAdjustContainerView adjustView;
    public TextView valueText;
    /**
     * Read when the activity is constructed, so the colour background list must hold at least one
     * item by then.
     */
    public BgItemInfo currentItem = BgDataManager.getInstance().getColorBgList().get(0);
    public final GroupFilterConfig groupFilter = new GroupFilterConfig();
    public Bitmap photo;
    public File savedFile;
    /**
     * An index into BRUSH_COLORS, starting at 0 (white).
     */
    public int brushColor;

    public static void start(Context context, Uri photo) {
        context.startActivity(new Intent(context, CollageComposeSingleActivity.class).setData(photo));
    }

    public static BgItemInfo getCurrentItem(CollageComposeSingleActivity activity) {
        return activity.currentItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_compose_single);
        previewView = findViewById(R.id.previewView);
        bmpView = findViewById(R.id.bmpView);
        drawingView = findViewById(R.id.drawingView);
        // Drawing stays off until the draw button is toggled on, so touches reach the photo's
        // gestures first.
        drawingView.setEnabled(false);
        glView = findViewById(R.id.glView);
        valueText = findViewById(R.id.valueText);
        bgView = findViewById(R.id.bgView);
        bgView.setListener(this);
        bgView.loadBackgrounds();
        filterView = findViewById(R.id.filterView);
        filterView.setCallback(this);
        filterView.setFilterAllButtonVisiable(false);
        adjustView = findViewById(R.id.adjustView);
        adjustView.setFilterDelegate(this);
        final BrushView brushView = findViewById(R.id.brushView);
        brushView.setDrawingView(drawingView);
        brushView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles through the colours: 0 goes to 1, 1 to 2, and 2 back to 0.
                brushColor = (brushColor + 1) % BRUSH_COLORS.length;
                drawingView.getBrushSettings().setColor(BRUSH_COLORS[brushColor]);
            }
        });
        drawingView.getBrushSettings().setColor(BRUSH_COLORS[brushColor]);
        findViewById(R.id.bgButton).setOnClickListener(new PanelClickListener(bgView));
        findViewById(R.id.filterButton).setOnClickListener(new PanelClickListener(filterView));
        findViewById(R.id.adjustButton).setOnClickListener(new PanelClickListener(adjustView));
        findViewById(R.id.drawButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                drawingView.setEnabled(v.isSelected());
            }
        });
        findViewById(R.id.saveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // The corner and border radii scale with screen density, for example 12 × 3 = 36 px on a
        // density-3 screen. The shadow radius is a fixed 50.
        bmpView.setCornerRadius(getResources().getDisplayMetrics().density * 12);
        bmpView.setShadowRadius(50);
        bmpView.setBorderRadius(getResources().getDisplayMetrics().density * 8);
        // Shows the default background before the photo is loaded.
        onItemSelected(currentItem);
        setPhoto(getIntent().getData());
    }

    /** Shows one panel, or hides it when it is already shown; the others close. */
    public class PanelClickListener implements View.OnClickListener {
        public final View panel;

        public PanelClickListener(View panel) {
            this.panel = panel;
        }

        @Override
        public void onClick(View v) {
            // The panel's visibility is read before all three panels are hidden; tapping the
            // button of an open panel then closes it.
            int shown = panel.getVisibility();
            bgView.setVisibility(View.GONE);
            filterView.setVisibility(View.GONE);
            adjustView.setVisibility(View.GONE);
            panel.setVisibility(shown == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    public void setPhoto(Uri uri) {
        Bitmap bitmap = null;
        try {
            // Two passes over the stream: first only the size is read, then the bitmap is decoded
            // at a reduced sample size. The stream is opened again for the second pass because the
            // first one was used up.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // The sample size doubles until the longer side fits in 2048 px. A 5000 px side gives
            // 5000, then 2500, then 1250, so inSampleSize ends at 4.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            Toast.makeText(this, "Can't open this photo", Toast.LENGTH_SHORT).show();
            return;
        }
        showPhoto(bitmap);
        // The filter panel is given the decoded bitmap to draw its previews.
        filterView.setRenderBmp(bitmap);
    }

    /** The photo becomes the source of every render; the canvas shows it filtered. */
    public void showPhoto(Bitmap bitmap) {
        photo = bitmap;
        setModified(true);
    }

    public void save() {
        // Nothing is saved without a photo or before the canvas is laid out; a width of 0 would
        // divide by zero below.
        if (photo == null || bmpView.getWidth() == 0) {
            return;
        }
        savedFile = null;
        // The output is at least 1080 px wide and keeps the canvas's aspect ratio. A 800 px photo
        // on a 1000 × 1250 canvas gives 1080 × 1350.
        int width = Math.max(photo.getWidth(), 1080);
        int height = Math.round(width * bmpView.getHeight() / (float) bmpView.getWidth());
        new Thread(new CollageSaveTask(this, width, height)).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with a URI replaces the photo; a cancelled pick keeps the current
        // one.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            setPhoto(data.getData());
        }
    }

    // The background picker.

    @Override
    public void onItemSelected(BgItemInfo info) {
        // A null selection is ignored and the current background stays.
        if (info == null) {
            return;
        }
        currentItem = info;
        Bitmap bitmap = info.getBackgroundBitmap();
        // An image background wins; otherwise the item's plain colour fills the preview.
        if (bitmap != null) {
            previewView.setImageBitmap(bitmap);
        } else {
            previewView.setImageDrawable(new ColorDrawable(info.getBackgroundColor()));
        }
    }

    // The filter panel.

    @Override
    public void onConfirm(MagFilterHandleContainerView view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onOpacityChanged(MagFilterHandleContainerView view, float progress) {
        // Only the lookup filter's intensity changes; the render then comes from setModified.
        groupFilter.applyIntensity(progress, FilterType.FILTER_LOOKUP, (ImageGLSurfaceView) null);
        setModified(true);
    }

    @Override
    public void onFilterSelected(MagFilterHandleContainerView view, FilterItem fi) {
        // A locked filter applies only when the licence or its own unlock covers it; otherwise the
        // current filter stays.
        if (fi.isLocked() && !AdEligibility.isFilterUnlocked(this, fi.getKey(), fi.getPurchaseId())) {
            Toast.makeText(this, "Locked", Toast.LENGTH_SHORT).show();
            return;
        }
        groupFilter.setLookupFilter(fi.getResourceName());
        setModified(true);
    }

    /** One photo: its filter already is every photo's, so the button is hidden. */
    @Override
    public void onFilterAllToggled(MagFilterHandleContainerView view, boolean flag) {
    }

    @Override
    public void onChoosePhoto(MagFilterHandleContainerView view) {
        // The result comes back through onActivityResult under REQUEST_PHOTO.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO);
    }

    /** A quarter turn clockwise (the view draws its rotation negated). */
    @Override
    public void onRotate(MagFilterHandleContainerView view) {
        // The rotation is kept on the view and not baked into the photo, so it does not re-render
        // the filter.
        bmpView.rotation -= 90;
        bmpView.invalidate();
    }

    @Override
    public void onFlip(MagFilterHandleContainerView view) {
        // A scale of -1 on x mirrors the photo left to right; the flip below uses -1 on y to
        // mirror it top to bottom.
        flip(-1, 1);
    }

    @Override
    public void onVerticalFlip(MagFilterHandleContainerView view) {
        flip(1, -1);
    }

    public void flip(float sx, float sy) {
        if (photo != null) {
            Matrix m = new Matrix();
            m.setScale(sx, sy);
            // The mirrored copy becomes the new photo and is rendered again through showPhoto.
            showPhoto(Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), m, true));
        }
    }

    // What the adjust panel changes.

    @Override
    public GroupFilterConfig getGroupFilter() {
        return groupFilter;
    }

    @Override
    public List<GroupFilterConfig> getFilterList() {
        // One photo has no list of per-photo configs, so null is returned.
        return null;
    }

    @Override
    public Object getGlView() {
        return glView;
    }

    /** On render the photo goes through the filter, and the canvas shows what comes back. */
    @Override
    public void setModified(boolean render) {
        // With false nothing is rendered.
        if (render) {
            // The GL view gets the photo and the current config together, so the result always
            // pairs this photo with this filter.
            glView.setImageBitmap(photo);
            glView.setFilterWithConfig(groupFilter.buildFilterConfig());
            glView.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
                @Override
                public void get(final Bitmap result) {
                    // A null result leaves the canvas showing the last render.
                    if (result == null) {
                        return;
                    }
                    // The renderer may answer from its own thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The canvas takes the new bitmap, lays out again in case its size
                            // changed, and is redrawn.
                            bmpView.setSrcBitmap(result);
                            bmpView.requestLayout();
                            bmpView.markDirty();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void displayValue(String value, boolean show) {
        valueText.setText(value);
        // The panel's current value is shown while the panel reports one and is hidden otherwise.
        valueText.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
