package unnamed

import android.view.View
import com.pelbezo.kunicam.activity.ImageHandleActivity
import org.wysaid.view.ImageGLSurfaceView
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView

/**
 * Toggles the colour type on the edit screen, then refreshes the type button label and the preview
 * filter.
 */
class ColorTypeClickListener(val activity: ImageHandleActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Must switch first, so the label and config string both read the new type.
        ImageHandleActivity.getFilterConfig(activity).switchColorType()
        (activity.getCachedView(ViewIds.colorlistcontainer) as TypeBtnRecylerView).typeButton.text = ImageHandleActivity.getFilterConfig(activity).getColorTypeName().toUpperCase()
        // 修改滤镜
        (activity.getCachedView(ViewIds.imageFilterGlView) as ImageGLSurfaceView).setFilterWithConfig(ImageHandleActivity.getFilterConfig(activity).buildFilterConfig())
        (activity.getCachedView(ViewIds.imageFilterGlView) as ImageGLSurfaceView).setFilterIGlobalTime(ImageHandleActivity.getGlobalTime(activity) / 1000)
    }
}
