/*
 * When the unlock dialog reports a finished video, walks every adjust tool from
 * FilterPresets.provider and hands each still-locked one's purchase id to LicenseChecker, together
 * with the activity.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** A video watched to its end in the unlock dialog unlocks the editor's locked adjust tools. */
public final class AdjustUnlockListener implements UnlockDialogListener {
    public final ImageHandleActivity activity;

    public AdjustUnlockListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnlocked() {
        for (FilterItem item : FilterPresets.provider.getAdjustFilters()) {
            if (item.isLocked()) {
                LicenseChecker.unlockFilter(activity, item.getPurchaseId());
            }
        }
    }
}
