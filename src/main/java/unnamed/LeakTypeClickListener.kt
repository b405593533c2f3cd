package unnamed

import android.view.View
import com.zaltevan.activity.commonview.TCollageAdjustContainerView
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView

class LeakTypeClickListener(
        val view: TCollageAdjustContainerView) : View.OnClickListener {
    override fun onClick(v: View?) {
                // Only the current group filter switches when one exists. Otherwise every filter
                // in the list switches. A null or empty list switches nothing.
                if (TCollageAdjustContainerView.getFilterTarget(view)?.getCurrentGroupFilter() != null) {
                    TCollageAdjustContainerView.getFilterTarget(view)?.getCurrentGroupFilter()?.switchLightleakType()
                } else if (TCollageAdjustContainerView.getFilterTarget(view)?.getGroupFilterList() != null) {
                    if (TCollageAdjustContainerView.getFilterTarget(view)?.getGroupFilterList()!!.size > 0) {
                        for (filter in TCollageAdjustContainerView.getFilterTarget(view)?.getGroupFilterList()!!) {
                            filter.switchLightleakType()
                        }
                    }
                }
                // Refresh runs even when no filter was switched.
                TCollageAdjustContainerView.getFilterTarget(view)?.refreshFilter(true)
                 (view.getCachedView(IdRes.leaklistcontianer) as TypeBtnRecylerView).typeButton.text = view.getGaldevioGroupFilter2()?.getLightleakTypeName()?.toUpperCase()
    }
}
