/*
 * Any click calls setFilterPanelVisible(false) on the activity; the clicked view itself is not
 * used, and nothing here applies or undoes a filter change.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Closes the adjust panel and brings the bars back. */
public final class FilterCompleteClickListener implements View.OnClickListener {
    public final ImageHandleActivity activity;

    public FilterCompleteClickListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setFilterPanelVisible(false);
    }
}
