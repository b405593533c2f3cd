/*
 * On click, advances the light-leak type on the collage view's filter target, through its group
 * filter or else each filter in its list, marks the target modified, and relabels the leak type
 * button.
 */
package unnamed

import android.view.View
import com.zaltevan.activity.commonview.TCollageAdjustContainerView
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView
import vhs.nice.beauty.camera.R

class LeakTypeClickListener(
        val view: TCollageAdjustContainerView) : View.OnClickListener {
    override fun onClick(v: View?) {
                // A group filter wins; the list is used only when the group filter is null.
                if (TCollageAdjustContainerView.getFilterTarget(view)?.getGroupFilter() != null) {
                    TCollageAdjustContainerView.getFilterTarget(view)?.getGroupFilter()?.switchLightleakType()
                } else if (TCollageAdjustContainerView.getFilterTarget(view)?.getFilterList() != null) {
                    // An empty list switches nothing, but the target is still marked modified
                    // below.
                    if (TCollageAdjustContainerView.getFilterTarget(view)?.getFilterList()!!.size > 0) {
                        for (filter in TCollageAdjustContainerView.getFilterTarget(view)?.getFilterList()!!) {
                            filter.switchLightleakType()
                        }
                    }
                }
                // The label comes from the view's own group filter rather than the target, and
                // becomes null if that filter is null.
                TCollageAdjustContainerView.getFilterTarget(view)?.setModified(true)
                 (view.getCachedView(R.id.leaklistcontianer) as TypeBtnRecylerView).typeButton.text = view.getGaldevioGroupFilter()?.getLightleakTypeName()?.toUpperCase()
    }
}
