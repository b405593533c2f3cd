/*
 * Either kind of background fits in one type: a null imagePath means a plain colour, and anything
 * else names an asset picture. getThumbBitmap draws either kind into a rounded rectangle, so the
 * list can show colours and pictures alike.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.IOException;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * One collage background: a plain colour, or a picture in the assets (imagePath). A locked one
 * (needUnlock) is usable once LicenseChecker unlocks it by its name.
 */
public class BgItemInfo {
    public final String name;
    public final int color;
    public final String imagePath;
    /**
     * Left mutable, unlike the other fields, so the flag can change after construction.
     */
    public boolean needUnlock;

    public BgItemInfo(String name, int color, String imagePath, boolean needUnlock) {
        this.name = name;
        this.color = color;
        this.imagePath = imagePath;
        this.needUnlock = needUnlock;
    }

    public String getName() {
        return name;
    }

    public String getItemId() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getBackgroundColor() {
        return color;
    }

    /** The picture, or null for a colour. */
    public Bitmap getBackgroundBitmap() {
        if (imagePath == null) {
            return null;
        }
        try {
            // The picture is decoded afresh on each call, sampled by BitmapUtil toward 2048 x
            // 2048. A missing or unreadable asset yields null, and the entry then draws as its
            // colour.
            return BitmapUtil.loadBitmap(BaseApplication.appContext, imagePath, 2048, 2048);
        } catch (IOException e) {
            return null;
        }
    }

    /** A width x height thumbnail with rounded corners: the picture, centre-cropped, or the colour. */
    public Bitmap getThumbBitmap(int width, int height, int radius) {
        Bitmap thumb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        Bitmap picture = getBackgroundBitmap();
        if (picture != null) {
            BitmapShader shader = new BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Taking the larger ratio makes the picture cover the whole thumbnail. For a 100 x 100
            // thumbnail from a 400 x 200 picture, scale is max(0.25, 0.5) = 0.5, giving 200 x 100,
            // and the x translate of (100 - 200) / 2 = -50 centres it, cropping 50 px from each
            // side.
            float scale = Math.max(width / (float) picture.getWidth(), height / (float) picture.getHeight());
            Matrix m = new Matrix();
            m.setScale(scale, scale);
            m.postTranslate((width - picture.getWidth() * scale) / 2, (height - picture.getHeight() * scale) / 2);
            shader.setLocalMatrix(m);
            paint.setShader(shader);
        }
        new Canvas(thumb).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return thumb;
    }
}
