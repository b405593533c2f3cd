package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceUtil {

    /** The drawable of the given id; a missing one throws Resources.NotFoundException. */
    public static Drawable getDrawable(Context context, int id) {
        return context.getResources().getDrawable(id, context.getTheme());
    }
}
