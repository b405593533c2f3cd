package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/** Finds a bound view for the ButterKnife view bindings. */
public final class ViewFinder {

    public static <T> T findView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
