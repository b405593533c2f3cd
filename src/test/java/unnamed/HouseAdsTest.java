/*
 * Runs LocalConfig's house-ad download against an HttpServer on this machine, whose handler counts
 * requests and answers with the status and body the test sets. setUp clears LocalConfig's cached
 * instance, starts the server on a free port and stores its address in the house_ads_url
 * preference. download() triggers a fetch, waits for the request and then for the stored request
 * time, and finally idles the main looper. showPromo binds the stored config into a hidden card,
 * checks the card is shown and clicks it, so the next started activity carries the promo link.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import galdevio.camera.com.adslib.locads.LocalConfig;

/** The house-ad config download, from a server on this machine that the setting points at. */
@RunWith(RobolectricTestRunner.class)
public class HouseAdsTest {

    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    private int status = 200;
    private String body = "";
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        LocalConfig.localConfig = null;
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/adsconfig.json", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // For HttpServer, -1 means no response body; an empty body can't use 0, which would
            // mean a chunked body of unknown length.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Prefs.putString(activity, "house_ads_url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/adsconfig.json");
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    private void download() throws InterruptedException {
        // The first loop waits up to 2 s for the server to count a new request.
        int before = requests.get();
        LocalConfig.instance().downloadConfig(activity);
        for (int i = 0; i < 200 && requests.get() == before; i++) Thread.sleep(10);
        // The answer is stored on OkHttp's thread: wait for it (a failed one stores nothing).
        for (int i = 0; i < 300 && Prefs.getLong(activity, "config_requesttime", 0) == 0; i++) Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView showPromo() {
        FrameLayout card = new FrameLayout(activity);
        card.setVisibility(View.GONE);
        TextView title = new TextView(activity);
        LocalConfig.instance().handleConfigView(activity, card, new ImageView(activity), title);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        return title;
    }

    @Test
    public void downloadedPromoShowsItsTitleOpensItsLinkAndIsFetchedOnceADay() throws Exception {
        body = "{\"vhs.nice.beauty.camera\": {\"adtitle\": \"Served promo\", \"adimage\": \"\","
                + " \"adurl\": \"https://example.org/promo\", \"adcontent\": \"\", \"needShowBannerAds\": false}}";
        download();
        assertEquals(1, requests.get());
        assertTrue(Prefs.getString(activity, "currentAdsconfiginfo", "").contains("Served promo"));
        assertEquals("Served promo", showPromo().getText().toString());
        assertEquals("https://example.org/promo", shadowOf(activity).getNextStartedActivity().getDataString());
        // The download also sets the banner flag from needShowBannerAds in the served entry.
        assertEquals(false, LocalConfig.instance().needShowBannerAds);

        // The stored request time is still recent, so this call sends nothing; the 300 ms sleep
        // gives a request time to arrive if one were sent.
        LocalConfig.instance().downloadConfig(activity);
        Thread.sleep(300);
        assertEquals(1, requests.get());
    }

    @Test
    public void emptyOrFailedDownloadLeavesTheBuiltInPromo() throws Exception {
        // A 500 answer stores no config and no request time.
        status = 500;
        download();
        status = 200;
        // The request time is cleared so the next download is not skipped; it then gets a 200 with
        // an empty body, sent with length -1.
        Prefs.putLong(activity, "config_requesttime", 0L);
        download();
        assertEquals(2, requests.get());
        // Neither download stored a promo, so the card shows the built-in title "AD" and opens the
        // built-in store link.
        assertEquals("AD", showPromo().getText().toString());
        assertEquals("market://details?id=com.example.promotedapp",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
