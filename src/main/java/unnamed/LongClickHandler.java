/*
 * Long-click listener that calls the presenter only when its settings enable long clicks. It
 * always returns false, so the event is not consumed.
 */
package unnamed;

import android.view.View;

public class LongClickHandler implements View.OnLongClickListener {
    public final LongClickPresenter presenter;

    public LongClickHandler(LongClickPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onLongClick(View v) {
        if (presenter.settings.longClickEnabled) {
            presenter.onLongClicked();
        }
        return false;
    }
}
