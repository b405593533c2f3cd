/*
 * Builds the share row straight from the application context and reads its eight labels in slot
 * order. This shows that the default locale at construction decides which targets appear, in what
 * order, and which tag each button carries. Locale.setDefault changes the whole JVM, so the locale
 * is restored after each test.
 */
package com.pelbezo.kunicam.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltevan.activity.commonview.ShareHorizentalScrollView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import vhs.nice.beauty.camera.R;

@RunWith(RobolectricTestRunner.class)
public class ShareRowTest {
    /**
     * Read when the test object is created, before any test changes the locale.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    private static String labels(ShareHorizentalScrollView row) {
        // The slots sit two levels down: in the first child of the row's first child. Each label
        // is followed by a comma, including the last one.
        View slots = ((ViewGroup) row.getChildAt(0)).getChildAt(0);
        StringBuilder out = new StringBuilder();
        int[] texts = {R.id.shareText1, R.id.shareText2, R.id.shareText3, R.id.shareText4,
                R.id.shareText5, R.id.shareText6, R.id.shareText7, R.id.shareText8};
        for (int id : texts) {
            out.append(((TextView) slots.findViewById(id)).getText()).append(',');
        }
        return out.toString();
    }

    @Test
    public void eightTargetsChosenByLanguage() {
        // Set before construction because the row picks its targets when it is built.
        Locale.setDefault(Locale.US);
        ShareHorizentalScrollView row = new ShareHorizentalScrollView(RuntimeEnvironment.getApplication());
        assertEquals("More,Messenger,Facebook,Instagram,Twitter,WhatsApp,Moments,Weibo,", labels(row));
        // WhatsApp's button carries the tag the share screen handles.
        assertEquals("sync_whatsapp", row.findViewById(R.id.shareImage6).getTag());
        assertNotNull(row.findViewById(R.id.shareImage6).getBackground());

        // The second locale gives a different list and order. The escaped text is compared as it
        // stands.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        ShareHorizentalScrollView zh = new ShareHorizentalScrollView(RuntimeEnvironment.getApplication());
        assertEquals("\u66f4\u591a,\u670b\u53cb\u5708,\u5fae\u4fe1\u597d\u53cb,QQ\u7a7a\u95f4,QQ,"
                + "\u65b0\u6d6a\u5fae\u535a,Facebook,Instagram,", labels(zh));
        // In this locale the same slot id carries a different tag, so the screen tells targets
        // apart by tag rather than by view id.
        assertEquals("sync_qqzone", zh.findViewById(R.id.shareImage4).getTag());
    }
}
