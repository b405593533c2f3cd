/*
 * Renders a collage into a new width-by-height bitmap, saves it as a timestamped photo and reports
 * back on the UI thread. The background is drawn first, then the transformed image from bmpView,
 * then any drawing layer, so later layers cover earlier ones. On success a SuccessRunnable
 * carrying the saved file is posted.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zaltevan.activity.compose.CollageComposeSingleActivity;

import java.io.File;

public class CollageSaveTask implements Runnable {

    public final CollageComposeSingleActivity activity;

    public final int width;

    public final int height;

    public CollageSaveTask(CollageComposeSingleActivity activity, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        try {
            // The output bitmap has exactly the requested size, and each layer below is scaled to
            // fill it.
            Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas cs = new Canvas(image);
            // 绘制背景
            if (activity.previewView.getVisibility() == View.VISIBLE) {
                Paint paint1 = new Paint();
                paint1.setFilterBitmap(true);
                int color = Color.WHITE;
                Bitmap mbm = null;
                // A bitmap already shown in the preview takes priority. Otherwise the color stays
                // white unless the current item supplies a background color.
                Drawable drawable = activity.previewView.getDrawable();
                if (drawable instanceof BitmapDrawable
                        && (((BitmapDrawable) drawable).getBitmap() != null)) {
                    mbm = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    if (CollageComposeSingleActivity.getCurrentItem(activity) != null) {
                        color = CollageComposeSingleActivity.getCurrentItem(activity).getBackgroundColor();
                    } else {
                        if (CollageComposeSingleActivity.getCurrentItem(activity).imagePath == null
                                || StringUtils.isEmpty(CollageComposeSingleActivity.getCurrentItem(activity).imagePath)) {
                            mbm = CollageComposeSingleActivity.getCurrentItem(activity).getBackgroundBitmap();
                        } else {
                            Bitmap tmp = CollageComposeSingleActivity.getCurrentItem(activity).getBackgroundBitmap();
                            Bitmap.Config config;
                            BitmapDrawable draw = new BitmapDrawable(activity.getResources(), tmp);
                            // A background that is not opaque keeps its alpha with ARGB_8888,
                            // while an opaque one uses the smaller RGB_565 before it is scaled to
                            // the output size.
                            if (draw.getOpacity() != PixelFormat.OPAQUE)
                                config = Bitmap.Config.ARGB_8888;
                            else
                                config = Bitmap.Config.RGB_565;

                            mbm = ResourceUtil.scaleBitmap(tmp, width, height, config);
                        }
                    }
                }
                if (mbm != null) {
                    Matrix matrix = new Matrix();
                    // Each axis is scaled on its own, so the aspect ratio is not kept: a 500x1000
                    // bitmap drawn into a 1000x1000 output gets scales of 2.0 and 1.0.
                    matrix.setScale(width / (float) mbm.getWidth(), height
                            / (float) mbm.getHeight());
                    cs.drawBitmap(mbm, matrix, paint1);
                } else {
                    cs.drawColor(color);
                }
            } else {
                cs.drawColor(Color.WHITE);
            }

            activity.bmpView.drawTransformed(cs, width, height);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true); //画笔为抗锯齿
            paint.setStrokeWidth(4);
            if (activity.drawingView != null) {
                Bitmap bitmap = activity.drawingView.getBitmap();
                // The drawing layer is stretched from its own full bounds to the canvas bounds, so
                // it lines up with the output whatever its size.
                cs.drawBitmap(
                        bitmap,
                        new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                        new Rect(0, 0, cs.getWidth(), cs.getHeight()), paint);
            }
            File file = PhotoSaveTool.savePhotoWithTimestamp(activity, image);
            PhotoSaveTool.scanPhoto(file.getAbsolutePath(), activity);
            // Recycling waits until after the save, because saving reads the bitmap's pixels.
            if (!image.isRecycled()) {
                image.recycle();
            }

            activity.runOnUiThread(new SuccessRunnable(this, file));
        } catch (Throwable t) {
            // 忽略异常，下面的收尾回调照常执行
        }

        // 无论成功与否都会执行
        activity.runOnUiThread(new FailureRunnable(this));
    }
}
