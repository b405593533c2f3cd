/*
 * Holds the text, image and link for two locally configured house ads in one shared instance, and
 * fills them from a JSON string cached in prefs. downloadConfig first applies the cached copy,
 * then, once more than a day has passed since the last successful fetch, downloads a fresh payload
 * in the background, stores it, applies it and records the time. The handleConfigView methods read
 * those fields to show or hide a view, load its image with Glide and open the link on click. The
 * card-view variant overwrites the first ad's fields with fixed values, so any later
 * handleConfigView call sees those values too.
 */
package galdevio.camera.com.adslib.locads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppNameHelper;
import unnamed.AdEventTracker;
import unnamed.AdRemoteConfig;
import com.bumptech.glide.request.RequestOptions;
import okhttp3.Call;
import unnamed.Constants;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import vhs.nice.beauty.camera.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import unnamed.LicenseChecker;
import okhttp3.OkHttpClient;
import unnamed.Prefs;
import com.bumptech.glide.Priority;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Callback;
import com.pelbezo.kunicam.PolarApplication;
import galdevio.camera.com.commonlib.BaseApplication;
import unnamed.StringUtils;
import unnamed.UrlOpener;

public class LocalConfig {


    /**
     * Shared instance created lazily by instance(); every caller reads and writes the same fields.
     */
    public static LocalConfig localConfig;

    /**
     * Second ad, filled from the keys ending in "2" and shown only by handleConfigView2.
     */
    public String myAdTitle2 = "";
    public String myAdImage2 = "";
    public String myAdContent2 = "";
    public String myAdUrl2 = "";

    /**
     * First ad, used by handleConfigView, setScreenAdsTextToView and the card view.
     */
    public String myAdTitle = "";
    public String myAdContent = "";
    public String myAdImage = "";
    public String myAdUrl = "";
    /**
     * When true the ads show even if LicenseChecker reports the app as licensed; otherwise only
     * unlicensed installs see them.
     */
    public boolean needShow = false;
    /**
     * Set from config only and not read in this class; it keeps its last value when the key is
     * absent or JSON null.
     */
    public boolean directShowAds = false;
    public boolean needShowBannerAds = true;


    /**
     * Returns the same object on every call after the first, so fields loaded by downloadConfig
     * are visible to the view methods.
     */
    public static LocalConfig instance() {
        if (localConfig == null) {
            localConfig = new LocalConfig();

        }
        return localConfig;
    }

    /**
     * The same settings are built inline in each view method: 200x200 target size, the bundled
     * icon as placeholder and error image, high priority and full disk caching.
     */
    public static RequestOptions getGlideOptions() {
        RequestOptions options = new RequestOptions()
                .override(200,200)
                .placeholder(R.drawable.icon_kodaapp)
                .error(R.drawable.icon_kodaapp)

                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        return options;
    }

    /**
     * Reads the config last saved to prefs, not the network payload, and takes the object keyed by
     * this app's package name. Each group has its own try, so a missing key skips only that group.
     * Fields assigned before the failing key in a group keep their new values. If the stored
     * string is empty or not JSON, storedConfig stays null and every step fails, leaving all fields
     * unchanged. Always returns "".
     */
    private String handleAdsConfigJson(Context context)
    {
        // The key must match the one written by saveCurrentAdsConifg; with nothing stored the
        // default "" fails to parse.
        String adsConfigJson = Prefs.getString(context,"currentAdsconfiginfo","");
        String packageName = context.getPackageName();

        JSONObject storedConfig = null;
        try {
            storedConfig = new JSONObject(adsConfigJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject appConfig = null;
        try{
            // When the package key is missing, appConfig stays null, and each later group throws a
            // NullPointerException that its own catch swallows.
            appConfig = storedConfig.getJSONObject(packageName);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        try {
            this.myAdTitle = appConfig.getString("adtitle");
            this.myAdImage = appConfig.getString("adimage");
            this.myAdUrl = appConfig.getString("adurl");
            this.myAdContent = appConfig.getString("adcontent");
        }catch (Throwable e)
        {
            e.printStackTrace();
        }
        try
        {
            // isNull is true for an absent key too, so both leave the old value; a non-boolean
            // value still throws and is caught.
            if(!appConfig.isNull("directShowAds"))
                this.directShowAds = appConfig.getBoolean("directShowAds");
        }catch (Throwable e)
        {
            e.printStackTrace();
        }
        try {
            this.myAdTitle2 = appConfig.getString("adtitle2");
            this.myAdImage2 = appConfig.getString("adimage2");
            this.myAdUrl2 = appConfig.getString("adurl2");
            this.myAdContent2 = appConfig.getString("adcontent2");
        }catch (Throwable e)
        {
            e.printStackTrace();
        }
        try {
            // Absent or non-boolean values keep the default false, or whatever an earlier parse
            // set.
            this.needShow = appConfig.getBoolean("needShow");
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        try {
            this.needShowBannerAds = appConfig.getBoolean("needShowBannerAds");
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }


        return "";
    }

    private boolean needRequest(Context context)
    {
        long lastConfigRequestTime = Prefs.getLong(context,"config_requesttime",0);
        long currentTime = System.currentTimeMillis();
        // 1000*60*60*24 is 86,400,000 ms, one day, and fits in an int. With no saved time the
        // stored 0 makes the difference the whole epoch time, so the first run always fetches.
        if(currentTime - lastConfigRequestTime > 1000*60*60*24)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Stores the raw response body without checking it; handleAdsConfigJson copes with text that
     * is not JSON.
     */
    private void saveCurrentAdsConifg(Context context,String jsonstring)
    {
        Prefs.putString(context,"currentAdsconfiginfo",jsonstring);
    }

    /**
     * Written only after a successful response, so a failed or non-2xx fetch is retried on the
     * next downloadConfig call.
     */
    private void setLastConfigRequestTime(Context context)
    {
        Prefs.putLong(context,"config_requesttime",System.currentTimeMillis());

    }




    /**
     * The context is cast to Activity, so callers must pass one; a plain application context
     * throws ClassCastException here.
     */
    public void downloadConfig(final Context context) {
        AdRemoteConfig.getInstance().fetchConfig((Activity)context);
        // Applies the cached config at once, so the view methods have values before, or without,
        // any network reply.
        handleAdsConfigJson(context);


        if(needRequest(context)) {

            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();

            // The download URL comes from the application object, which must be a PolarApplication
            // for this cast to succeed.
            builder.url(((PolarApplication) BaseApplication.getInstance()).getCurrentUrl());

            // enqueue returns at once; the callback runs on an OkHttp worker thread, so the fields
            // may change after this method has returned.
            client.newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response)
                        throws IOException {
                    try {
                        // Saving, then parsing, then stamping the time keeps the stored string and
                        // the fields in step; an exception before the stamp leaves the fetch due
                        // again.
                        if (response.isSuccessful()) {
                            String payload = response.body().string();
                            saveCurrentAdsConifg(context,payload);

                            handleAdsConfigJson(context);

                            setLastConfigRequestTime(context);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                }

            });
        }
    }

    public void handleConfigView(final Activity activity, View configAdView,ImageView adImageView,TextView adTextView){

        // With no configured link, every app except the promoted one falls back to a fixed link,
        // the title "AD" and no image URL.
        if(myAdUrl.length() == 0 && !AppNameHelper.getAppName(activity).equalsIgnoreCase(Constants.PROMOTED_APP_NAME))
        {
            myAdUrl = "com.example.promotedapp";
            myAdTitle = "AD";
            myAdImage = ""; // the bundled icon_kodaapp
        }


        if(myAdTitle.length() == 0)
        {
            myAdTitle = "AD";
        }


        // Example: needShow false on a licensed install hides the view; needShow true with an
        // empty myAdUrl hides it too.
        if( (needShow || (!LicenseChecker.isLicensed(activity)) ) && myAdUrl.length()>0)
        {
            AdEventTracker.logEvent("LocalAds_Event","config","show");
            configAdView.setVisibility(View.VISIBLE);
            // The listener reads myAdUrl when clicked, not when attached, so a later overwrite
            // such as the card view's changes where it leads.
            configAdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdEventTracker.logEvent("LocalAds_Event","config","click");
                    UrlOpener.open(myAdUrl, activity);
                }
            });

            if(adImageView != null) {

                RequestOptions options = new RequestOptions()
                        .override(200,200)
                        .placeholder(R.drawable.icon_kodaapp)
                        .error(R.drawable.icon_kodaapp)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                RequestBuilder<Bitmap> builder = Glide.with(activity)
                        .asBitmap().apply(options);


                // Glide loads asynchronously; the placeholder shows until the load ends and the
                // bundled icon replaces a failed load.
                builder.load(this.myAdImage);
                builder.into(adImageView);

            }

            if(adTextView != null)
            {
                adTextView.setText(this.myAdTitle);
            }
        }
        else
        {
            configAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors handleConfigView for the second ad and logs under "config2", but has no fallback
     * link, so an empty myAdUrl2 always hides the view.
     */
    public void handleConfigView2(final Activity activity, View configAdView,ImageView adImageView,TextView adTextView){

        myAdUrl2.length();


        if(myAdTitle2.length() == 0)
        {
            myAdTitle2 = "AD";
        }


        if( (needShow || (!LicenseChecker.isLicensed(activity)) ) && myAdUrl2.length()>0)
        {
            AdEventTracker.logEvent("LocalAds_Event","config2","show");
            configAdView.setVisibility(View.VISIBLE);
            configAdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdEventTracker.logEvent("LocalAds_Event","config2","click");
                    UrlOpener.open(myAdUrl2, activity);
                }
            });

            if(adImageView != null) {

                RequestOptions options = new RequestOptions()
                        .override(200,200)
                        .placeholder(R.drawable.icon_kodaapp)
                        .error(R.drawable.icon_kodaapp)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                RequestBuilder<Bitmap> builder = Glide.with(activity)
                        .asBitmap().apply(options);


                builder.load(this.myAdImage2);
                builder.into(adImageView);

            }

            if(adTextView != null)
            {
                adTextView.setText(this.myAdTitle2);
            }
        }
        else
        {
            configAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the default options that handleConfigView uses and passes them to the five-argument
     * overload.
     */
    public void handleConfigViewForCardView(final Activity activity, View configAdView, ImageView adImageView, TextView adTextView){

        RequestOptions options = new RequestOptions()
                .override(200,200)
                .placeholder(R.drawable.icon_kodaapp)
                .error(R.drawable.icon_kodaapp)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        handleConfigViewForCardView(activity,configAdView,adImageView,adTextView,options);

    }

    /**
     * Sets only the first ad's title; a null view is ignored.
     */
    public void setScreenAdsTextToView(TextView adTextView)
    {
        if(adTextView != null)
        {
            adTextView.setText(this.myAdTitle);
        }
    }

    /**
     * Unlike the other view methods, this neither checks license nor needShow and never changes
     * configAdView's visibility.
     */
    public void handleConfigViewForCardView(final Activity activity, View configAdView, ImageView adImageView, TextView adTextView, RequestOptions options)
    {

        // The card view always promotes the fixed app, replacing any downloaded values.
        myAdUrl = "com.example.promotedapp2";
        myAdTitle = "AD";
        myAdContent = "";
        myAdImage = ""; // the bundled icon_kodaapp


        // Logged as "config" with the same labels as handleConfigView, so the two are counted
        // together.
        AdEventTracker.logEvent("LocalAds_Event","config","show");

        configAdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdEventTracker.logEvent("LocalAds_Event","config","click");
                UrlOpener.open(myAdUrl, activity);
            }
        });

        if(adImageView != null) {

            RequestBuilder<Bitmap> builder = Glide.with(activity)
                    .asBitmap().apply(options);


            builder.load(this.myAdImage);
            builder.into(adImageView);

        }

        if(adTextView != null)
        {
            // Content is preferred over the title; with the values set above, the title "AD" is
            // what shows.
            if(!StringUtils.isEmpty(this.myAdContent))
                adTextView.setText(this.myAdContent);
            else
                adTextView.setText(this.myAdTitle);
        }

    }
}
