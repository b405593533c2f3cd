package unnamed

import android.view.View
import com.zaltevan.activity.commonview.TCollageAdjustContainerView
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView

class LomoMaskClickListener(val view: TCollageAdjustContainerView) : View.OnClickListener {
    override fun onClick(v: View?) {
                // Only the current group filter switches when one exists. Otherwise every filter
                // in the list switches. A null or empty list switches nothing.
                if (TCollageAdjustContainerView.getFilterTarget(view)?.getCurrentGroupFilter() != null) {
                    TCollageAdjustContainerView.getFilterTarget(view)?.getCurrentGroupFilter()?.switchLomomaskType()
                } else if (TCollageAdjustContainerView.getFilterTarget(view)?.getGroupFilterList() != null) {
                    if (TCollageAdjustContainerView.getFilterTarget(view)?.getGroupFilterList()!!.size > 0) {
                        for (filter in TCollageAdjustContainerView.getFilterTarget(view)?.getGroupFilterList()!!) {
                            filter.switchLomomaskType()
                        }
                    }
                }
                // Refresh runs even when no filter was switched.
                TCollageAdjustContainerView.getFilterTarget(view)?.refreshFilter(true)
                (view.getCachedView(IdRes.lomomaskcontianer) as TypeBtnRecylerView).typeButton.text = view.getGaldevioGroupFilter2()?.getLomomaskTypeName()?.toUpperCase()
    }
}
