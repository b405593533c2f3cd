package unnamed

import android.view.View
import com.pelbezo.kunicam.activity.ImageHandleActivity
import org.wysaid.view.ImageGLSurfaceView
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView

/**
 * Toggles the light-leak type on the edit screen, then refreshes the type button label and the
 * preview filter.
 */
class LightLeakTypeClickListener(val activity: ImageHandleActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Must switch first, so the label and config string both read the new type.
        ImageHandleActivity.getFilterConfig(activity).switchLightleakType()
        (activity.getCachedView(ViewIds.lightleaklistcontainer) as TypeBtnRecylerView).typeButton.text = ImageHandleActivity.getFilterConfig(activity).getLightleakTypeName().toUpperCase()
        // 修改滤镜
        (activity.getCachedView(ViewIds.imageFilterGlView) as ImageGLSurfaceView).setFilterWithConfig(ImageHandleActivity.getFilterConfig(activity).buildFilterConfig())
        (activity.getCachedView(ViewIds.imageFilterGlView) as ImageGLSurfaceView).setFilterIGlobalTime(ImageHandleActivity.getGlobalTime(activity) / 1000)
    }
}
