/*
 * Reads the editor's shared GroupFilterConfig through ImageHandleActivity.getFilterConfig at each
 * step, so every read sees the type just switched. It writes the new type name onto the light-leak
 * container's type button, sets a rebuilt config on the GL view, and then passes the activity's
 * global time to that view.
 */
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
        // From Overlay (index 3) the switch wraps to 0, so the button reads SCREEN and the next
        // build blends the light leak in sr mode.
        activity.findViewById<TypeBtnRecylerView>(ViewIds.lightleaklistcontainer).typeButton.text = ImageHandleActivity.getFilterConfig(activity).getLightleakTypeName().toUpperCase()
        // 修改滤镜
        activity.findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).setFilterWithConfig(ImageHandleActivity.getFilterConfig(activity).buildFilterConfig())
        activity.findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).setFilterIGlobalTime(ImageHandleActivity.getGlobalTime(activity) / 1000)
    }
}
