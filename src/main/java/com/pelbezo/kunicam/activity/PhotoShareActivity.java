/*
 * Shows the photo-share screen for one saved image. The image is passed in as a file URI string.
 * onCreate finds the views, shows a blurred preview and the cover, and loadShareIntent turns the
 * extra into a sharable Uri. onShareAction then sends that Uri to the chosen target, showing a
 * progress dialog for most of them. Leaving goes through exitShare, which reads the backPressed
 * and nextPressed flags to choose between simply finishing and returning to MainActivity. Ad and
 * pro controls start hidden, and animateIn reveals them only for unlicensed users.
 */
package com.pelbezo.kunicam.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltevan.activity.commonview.ShareHorizentalScrollView;

import java.io.File;
import java.net.URI;

import unnamed.AdBannerManager;
import unnamed.AdClickListener;
import unnamed.AdExitManager;
import unnamed.AdManager;
import unnamed.BackClickListener;
import unnamed.DensityUtils;
import unnamed.GiftAdHelper;
import unnamed.HomeClickListener;
import unnamed.ImageUtils;
import unnamed.LicenseChecker;
import unnamed.PhotoShareAnimatorListener;
import unnamed.PhotoShareCallback;
import unnamed.PhotoShareListener;
import unnamed.ProClickListener;
import unnamed.ResourceCleaner;
import unnamed.ShareUtils;
import unnamed.ShowCoverRunnable;
import unnamed.SharedPhotoHolder;
import unnamed.TransitionAnimListener;

import vhs.nice.beauty.camera.R;

public class PhotoShareActivity extends BaseActivity implements ShareHorizentalScrollView.ShareCallback {
    public FrameLayout cancelButton;
    public FrameLayout homeButton;

    /**
     * exitShare reads this first, so it wins over nextPressed; neither flag is reset once set.
     */
    public boolean backPressed = false;
    public boolean nextPressed = false;
    /**
     * While false, the back and next button handlers do nothing.
     */
    public boolean clickable = true;
    /**
     * Set only from a non-empty "share_tag" extra; otherwise it stays null and is passed on as
     * null.
     */
    public String shareTag;
    public String sharePath;
    /**
     * A content Uri from the FileProvider on Android N and later, otherwise a file Uri; it stays
     * null if the image extra is absent or fails to parse.
     */
    public Uri shareUri;
    public ProgressDialog progressDialog;
    public ShareHorizentalScrollView shareScrollView;
    public FrameLayout shareButtons;
    public FrameLayout tipsLayout;
    public ImageView sharePreviewStart, okIcon, previewView, coverView, okEndView;
    public TextView shareFromText;
    public LinearLayout recyclerContainer;
    public CardView proButton, adButton;
    public FrameLayout adContainer;
    public GiftAdHelper giftAdHelper;
    public ProClickListener proClickListener;

    /**
     * The reference is cleared only when the dialog was showing, so a hidden dialog is kept;
     * errors while dismissing are swallowed.
     */
    public final void dismissProgressDialog() {
        if (!isFinishing()) {
            try {
                if (this.progressDialog != null) {
                    if (this.progressDialog.isShowing()) {
                        this.progressDialog.dismiss();
                        this.progressDialog = null;
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    public static void dismissProgressFrom(PhotoShareActivity activity) {
        activity.dismissProgressDialog();
    }

    /**
     * onCreate must find shareButtons and tipsLayout before calling this, because a successful
     * parse changes their visibility.
     */
    public final void loadShareIntent() {
        if (getIntent() != null) {
            String tag = getIntent().getStringExtra("share_tag");
            if (tag != null && tag.length() > 0) {
                shareTag = tag;
            }
        }
        Intent intent = getIntent();
        if (intent.getStringExtra("PhotoShareActivity_ToShareImageUri") != null) {
            String uriString = intent.getStringExtra("PhotoShareActivity_ToShareImageUri");
            try {
                URI uri = new URI(uriString.replace(" ", "%20"));
                File fileShare = new File(uri);
                sharePath = fileShare.getPath();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    shareUri = FileProvider.getUriForFile(this,
                            "vhs.nice.beauty.camera.provider",
                            fileShare);
                } else {
                    shareUri = Uri.fromFile(fileShare);
                }
                shareButtons.setVisibility(View.VISIBLE);
                tipsLayout.setVisibility(View.GONE);

                // The original, unescaped URI string is stored under "imageString"; commit writes
                // it synchronously before the method goes on.
                String dbName = "savephotoImageString";
                SharedPreferences prefs = getSharedPreferences(dbName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                String key = "imageString";
                editor.putString(key, uriString);
                editor.commit();

            } catch (Exception ex) {
                ex.printStackTrace();
                // A URI that cannot be parsed or resolved closes the screen rather than leaving it
                // with no Uri to share.
                finish();
            }
        }
    }

    /**
     * Does nothing while both flags are false. Back finishes with a slide-out animation. Next
     * releases the cleaner's resources, drops the shared source bitmap, and returns to
     * MainActivity.
     */
    public final void exitShare() {
        if (backPressed) {
            try {
                System.gc();
                finish();
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            } catch (ActivityNotFoundException e) {
                Log.e("PhotoShare", e.getMessage());
            }
        } else if (nextPressed) {
            try {
                System.gc();
                ResourceCleaner.getInstance().release();
                SharedPhotoHolder.sourceBitmap = null;
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                // Activities above an existing MainActivity are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } catch (ActivityNotFoundException e) {
                Log.e("PhotoShare", e.getMessage());
            }
        }
    }

    public void backBtnClicked(View view) {
        if (!clickable) {
            return;
        }
        backPressed = true;
        exitShare();
    }

    public void nextBtnClicked(View view) {
        if (!clickable) {
            return;
        }
        nextPressed = true;
        exitShare();
    }

    /**
     * The image extra is read twice: once here for the blurred preview, and once in
     * loadShareIntent for the share Uri.
     */
    @Override
    @SuppressLint({"InlinedApi"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_photo_share);
        this.cancelButton = findViewById(R.id.btn_cancel);
        this.homeButton = findViewById(R.id.btn_home);
        this.tipsLayout = findViewById(R.id.ly_tips);
        this.cancelButton.setOnClickListener(new BackClickListener(this));
        this.homeButton.setOnClickListener(new HomeClickListener(this));

        sharePreviewStart = findViewById(R.id.share_preview_start);
        previewView = findViewById(R.id.iv_preview);
        okEndView = findViewById(R.id.iv_ok_end);
        coverView = findViewById(R.id.cover_view);
        okIcon = findViewById(R.id.ok_icon);
        shareFromText = findViewById(R.id.tv_share_from_PicLayout);

        Bitmap bitmap = ImageUtils.loadBitmap(getIntent().getStringExtra("PhotoShareActivity_ToShareImageUri"), this);
        if (bitmap != null) {
            // The blurred copy, at radius 30, becomes the backdrop; at alpha 0 it stays invisible
            // until something animates it in.
            Bitmap blurBitmap = ImageUtils.blur(bitmap, 30);
            sharePreviewStart.setImageBitmap(blurBitmap);
        }
        sharePreviewStart.setAlpha(0.0f);

        coverView.setVisibility(View.VISIBLE);
        okIcon.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        // The cover and OK icon stay visible for 1200 ms before the runnable is posted.
        handler.postDelayed(new ShowCoverRunnable(this), 1200);

        this.shareButtons = findViewById(R.id.photo_share_btns);
        this.shareScrollView = findViewById(R.id.tShareScrollView1);
        this.shareScrollView.setmCallback(this);
        shareScrollView.setVerticalScrollBarEnabled(false);
        shareScrollView.setHorizontalScrollBarEnabled(false);
        shareScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        loadShareIntent();
        recyclerContainer = findViewById(R.id.recylercontainer);

        AdManager.INSTANCE.init(this);
        proButton = findViewById(R.id.probutton);
        adButton = findViewById(R.id.adlayoutbutton);
        adContainer = findViewById(R.id.adcontainerlayout);
        proButton.setOnClickListener(proClickListener = new ProClickListener(this));
        adButton.setOnClickListener(new AdClickListener(this));

        giftAdHelper = new GiftAdHelper(this, R.id.giftadcontianer);

        // The banner is placed even though its container is hidden just below; animateIn makes it
        // visible only when the user is unlicensed.
        if (AdBannerManager.getInstance().isLoaded()) {
            AdBannerManager.getInstance().show(adContainer);
        }

        proButton.setVisibility(View.GONE);
        adButton.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);

        // The pro button, ad button and ad container start hidden here.
        AdExitManager.INSTANCE.init(this, true);
    }

    /** The pro button's purchase ends here and goes on to its checkout. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // proClickListener is set in onCreate, so the result is forwarded only when its checkout
        // has been created.
        if (proClickListener.checkout != null) {
            proClickListener.checkout.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Auto-repeated presses and other keys go to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getRepeatCount() != 0) {
            return super.onKeyDown(keyCode, event);
        }
        // A first Back press while the gift ad is showing only closes the ad; the next press
        // leaves the screen.
        if (giftAdHelper.isAdShowing()) {
            giftAdHelper.closeAd(true);
            return true;
        }
        this.backPressed = true;
        exitShare();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Fades the view from fully opaque to transparent over 200 ms, once. The listener is given
     * both the activity and the view.
     */
    public void runCoverViewAnim(final View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f).setDuration(200L);
        animator.addListener(new PhotoShareAnimatorListener(this, view));
        animator.setRepeatCount(0);
        animator.start();
    }

    /**
     * All four views must be present for the entrance animation. The license check below runs
     * whether or not that animation happened.
     */
    public final void animateIn() {
        if (previewView != null && shareFromText != null && shareScrollView != null && recyclerContainer != null) {
            ObjectAnimator.ofFloat(shareFromText, "alpha", 0, 1).setDuration(300).start();
            // Alpha is zeroed at once so the list stays hidden through the 300 ms delay; its fade
            // then starts as the text finishes fading in.
            shareScrollView.setAlpha(0);
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0, 1);
            ObjectAnimator scrollFadeIn = ObjectAnimator.ofPropertyValuesHolder(shareScrollView, alpha);
            scrollFadeIn.setDuration(500);
            scrollFadeIn.setStartDelay(300);
            scrollFadeIn.start();
            // The container slides up from 2000 px below to wherever its translationY already is,
            // over 600 ms.
            ObjectAnimator menuMoveIn = ObjectAnimator.ofFloat(recyclerContainer, "translationY", 2000,
                    recyclerContainer.getTranslationY());
            menuMoveIn.setDuration(600);
            menuMoveIn.start();
        }

        if (!LicenseChecker.isLicensed(this)) {
            proButton.setVisibility(View.VISIBLE);
            adButton.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void showProgressDialog() {
        // A new dialog is created only when none is showing and the activity is not finishing, so
        // repeated calls do not stack dialogs.
        if (this.progressDialog == null || !this.progressDialog.isShowing()) {
            if (!isFinishing()) {
                try {
                    this.progressDialog = ProgressDialog.show(this, "", "");
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Passes the file as a file URI string, which is the form loadShareIntent parses.
     */
    public static void start(Context context, File file) {
        Intent intent = new Intent(context, PhotoShareActivity.class);
        intent.putExtra("PhotoShareActivity_ToShareImageUri", Uri.fromFile(file).toString());
        context.startActivity(intent);
    }

    /**
     * Both views must already be laid out: a zero start width or height makes the scale factor
     * infinite or NaN.
     */
    public void animateTransition(final View startLayout, final View sharedElement, int type) {
        float startLayoutWidth = startLayout.getWidth();
        float startLayoutHeight = startLayout.getHeight();
        float sharedElementWidth = sharedElement.getWidth();
        float sharedElementHeight = sharedElement.getHeight();

        PropertyValuesHolder pvhH = PropertyValuesHolder.ofFloat("scaleX", 1f, sharedElementWidth / startLayoutWidth);
        PropertyValuesHolder pvhV = PropertyValuesHolder.ofFloat("scaleY", 1f, sharedElementHeight / startLayoutHeight);
        // Scaling pivots on the view centre by default, so x is shifted by half the size
        // difference. For example, start 400 px wide at x 0 and target 200 px wide at x 100 give
        // scaleX 0.5 and end x 100 - 100 = 0; the scaled view's centre then sits at 200, matching
        // the target's.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("x", startLayout.getX(), sharedElement.getX() - (startLayout.getWidth() - sharedElement.getWidth()) / 2);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("y", startLayout.getY(), sharedElement.getY() - (startLayout.getHeight() - sharedElement.getHeight()) / 2);
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0, 1);
        // Type 1 moves and scales without fading and attaches the transition listener. Type 2 also
        // fades in from 0 and has no listener. Any other type does nothing.
        if (type == 1) {
            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(startLayout, pvhH, pvhV, pvhX, pvhY);
            anim.setDuration(300);
            anim.addListener(new TransitionAnimListener(this));
            anim.start();
        } else if (type == 2) {
            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(startLayout, pvhH, pvhV, pvhX, pvhY, pvhAlpha);
            anim.setDuration(300);
            anim.start();
        }
    }

    @Override
    public void onShareAction(String type, Object object) {
        // Each branch compares the exact "sync_" string. Types that match no branch are ignored.
        if (type.compareTo("sync_facebook") == 0) {
            showProgressDialog();
            ShareUtils.shareFacebook(this, shareUri, type, object, shareTag, new PhotoShareCallback(this));
        } else if (type.compareTo("sync_twitter") == 0) {
            showProgressDialog();
            ShareUtils.shareTwitter(this, shareUri, type, object, shareTag, new PhotoShareCallback(this));
        } else if (type.compareTo("sync_instagram") == 0) {
            // If Instagram is not installed, a toast is shown and the method returns before any
            // progress dialog appears.
            if (!DensityUtils.isAppInstalled(this, "com.instagram.android")) {
                Toast.makeText(this, getString(R.string.shareInstagramNotInstall), Toast.LENGTH_LONG).show();
                return;
            }
            shareToInstagram(null);
        } else if (type.compareTo("sync_tumblr") == 0) {
            showProgressDialog();
            ShareUtils.shareTumblr(this, shareUri, type, object, shareTag, new PhotoShareCallback(this));
        } else if (type.compareTo("sync_sina") == 0) {
            showProgressDialog();
            ShareUtils.shareSina(this, shareUri, type, object, shareTag, new PhotoShareCallback(this));
        } else if (type.compareTo("sync_qqzone") == 0) {
            showProgressDialog();
            ShareUtils.shareQqZone(this, shareUri, type, object, shareTag, new PhotoShareCallback(this));
        } else if (type.compareTo("sync_qqweibo") == 0) {
            showProgressDialog();
            ShareUtils.shareQqWeibo(this, shareUri, type, object, shareTag, new PhotoShareCallback(this));
        } else if (type.compareTo("sync_qq") == 0) {
            showProgressDialog();
            ShareUtils.shareQq(this, shareUri, type, object, shareTag, new PhotoShareCallback(this));
        } else if (type.compareTo("sync_moment") == 0) {
            // Moments and WeChat get no progress dialog and no callback.
            ShareUtils.shareMoments(this, shareUri);
        } else if (type.compareTo("sync_wechat") == 0) {
            ShareUtils.shareWechat(this, shareUri);
        } else if (type.compareTo("sync_whatsapp") == 0) {
            showProgressDialog();
            ShareUtils.shareWhatsapp(this, shareUri, type, object, new PhotoShareListener(this));
        } else if (type.compareTo("sync_more") == 0) {
            // A system chooser with the JPEG as the stream is used for any target not handled
            // above.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
            shareIntent.setType("image/jpeg");
            startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.app_name)));
        } else {
            if (type.compareTo("sync_messenger") == 0) {
                showProgressDialog();
                ShareUtils.shareMessenger(this, shareUri, new PhotoShareCallback(this));
            }
        }
    }

    /**
     * A bitmap takes priority over shareUri; onShareAction passes null, so it always shares the
     * file.
     */
    public final void shareToInstagram(Bitmap bit) {
        showProgressDialog();
        if (bit != null) {
            ShareUtils.shareBitmap(this, bit, "sync_instagram", null, shareTag, new PhotoShareCallback(this));
        } else {
            ShareUtils.shareFile(this, shareUri, "sync_instagram", null, shareTag, new PhotoShareCallback(this));
        }
    }
}
