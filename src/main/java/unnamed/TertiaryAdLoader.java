/*
 * Constructor only: it passes the context to RewardedAdLoader and leaves all loading to
 * subclasses.
 */
package unnamed;

import android.content.Context;

/** A third rewarded-video network after AdMob and Facebook; the app sets up none. */
public abstract class TertiaryAdLoader extends RewardedAdLoader {

    public TertiaryAdLoader(Context context) {
        super(context);
    }
}
