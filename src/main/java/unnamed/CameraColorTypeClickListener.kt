/*
 * On click, advances the camera activity's color type, shows its upper-cased name on the color
 * list's type button, then reapplies a filter config rebuilt from that state to the camera view.
 */
package unnamed

import android.view.View
import com.pelbezo.kunicam.activity.ImageCameraActivity
import org.wysaid.view.CameraRecordGLSurfaceView
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView

class CameraColorTypeClickListener(val activity: ImageCameraActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Switch first, because the label and the rebuilt config below both read this new state.
        activity.getFilterState().switchColorType()
        (activity.getChildView(ViewIds.colorlistcontainer) as TypeBtnRecylerView).typeButton.text = activity.getFilterState().getColorTypeName().toUpperCase()
        // 修改滤镜
        (activity.getChildView(ViewIds.cameraView) as CameraRecordGLSurfaceView).setFilterWithConfig(activity.getFilterState().buildFilterConfig())
    }
}
