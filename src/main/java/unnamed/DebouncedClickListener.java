package unnamed;

import android.view.View;

// Forwards a click only when more than 500 ms have passed since the previous click.
public class DebouncedClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;

    /**
     * Starting at 0 means the very first click is always forwarded.
     */
    public long lastClickTime = 0L;

    public DebouncedClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        long curr = System.currentTimeMillis();
        if (curr - lastClickTime > 500L) {
            delegate.onClick(v);
        }
        // Updated on every click, forwarded or not, so a run of quick clicks passes only its first.
        lastClickTime = curr;
    }
}
