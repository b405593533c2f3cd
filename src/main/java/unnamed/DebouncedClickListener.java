package unnamed;

import android.view.View;

// Forwards a click only when it follows the previous click within 500 ms.
public class DebouncedClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;

    /**
     * Starting at 0 means the very first click is never forwarded.
     */
    public long lastClickTime = 0L;

    public DebouncedClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        long curr = System.currentTimeMillis();
        if (curr - lastClickTime <= 500L) {
            delegate.onClick(v);
        }
        // Updated on every click, forwarded or not, so each later quick click also passes.
        lastClickTime = curr;
    }
}
