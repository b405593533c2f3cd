/*
 * Builds a hidden panel that offers three ways to unlock a filter: watching a video, rating the
 * app (only for some filters), and an "alllock" in-app purchase. Construction inflates the layout,
 * starts a Checkout bound to the hosting Activity, registers the purchase result listener, loads
 * the inventory and hands this view to the click and ad listeners, which reach back through the
 * static access helpers. showPanelFromBottom and showPanelFromTop set the filter name, refresh
 * buttons and texts, then slide the container in by 80dp. slideDown and slideUp slide it out and
 * clear the animating and sliding flags. The Activity must forward onActivityResult so Checkout
 * can finish purchase flows.
 */
package galdevio.camera.com.adslib.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.EmptyRequestListener;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.Purchase;

import unnamed.ViewIds;
import unnamed.PurchaseResultListener;
import vhs.nice.beauty.camera.R;
import unnamed.InterstitialAdListener;
import unnamed.SlideDownEndListener;
import unnamed.SlideUpEndListener;
import unnamed.PurchaseReadyListener;
import unnamed.InventoryLoadedTask;
import unnamed.ViewAnimationBuilder;
import unnamed.LicenseChecker;
import unnamed.ViewAnimationHelper;
import unnamed.AdLoadManager;
import unnamed.InterstitialAdManager;
import unnamed.AdExitManager;
import unnamed.DensityUtils;
import unnamed.WatchVideoClickListener;
import unnamed.RateUsClickListener;
import unnamed.UnlockAllClickListener;

import galdevio.camera.com.commonlib.BaseApplication;

public class AppPurchaseView extends FrameLayout {

    public TextView purchasePrice;

    public TextView rateUsDetail, rateUsText;
    public LinearLayout rateUsButton;

    public TextView watchAdDetail, watchAdText;
    public ProgressBar adLoadingBar;
    public LinearLayout watchVideoButton;

    public TextView unlockAllPrice;
    public LinearLayout unlockAllButton;

    public LinearLayout container;

    /**
     * Assigned in initViews, which both constructors call, so it stays null only while the
     * superclass constructor runs.
     */
    public ActivityCheckout checkout = null;
    /**
     * Set by listeners through the static setters and cleared at the start of slideDown and
     * slideUp.
     */
    public boolean animating = false;
    public boolean sliding = false;

    /**
     * Read by updateUnlockButtons; the empty default matches no keyword, so only the watch-video
     * button shows.
     */
    public String filterName = "";

    public AppPurchaseView(Context context) {
        super(context);
        initViews();
    }

    public AppPurchaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    // Accessors used by the listener classes
    public static void setLoading(AppPurchaseView view, boolean isLoading) {
        view.setLoading(isLoading);
    }

    /**
     * Returns the value it stored so a listener can assign and test in one expression;
     * setAnimating works the same way.
     */
    public static boolean accessSetSliding(AppPurchaseView view, boolean sliding) {
        view.sliding = sliding;
        return sliding;
    }

    public static boolean setAnimating(AppPurchaseView view, boolean animating) {
        view.animating = animating;
        return animating;
    }

    public static ActivityCheckout accessGetCheckout(AppPurchaseView view) {
        return view.checkout;
    }

    public static void accessRefreshPrice(AppPurchaseView view) {
        view.refreshPrice();
    }

    public static boolean accessIsSliding(AppPurchaseView view) {
        return view.sliding;
    }

    public static boolean isAnimating(AppPurchaseView view) {
        return view.animating;
    }

    public static LinearLayout accessGetContainer(AppPurchaseView view) {
        return view.container;
    }

    public void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View theView = inflater.inflate(R.layout.view_apppurchase, this, true);

        //Get Ids
        purchasePrice = theView.findViewById(ViewIds.purchaseprice);

        rateUsDetail = theView.findViewById(ViewIds.rateusdetailview);
        rateUsText = theView.findViewById(ViewIds.rateustextview);
        rateUsButton = theView.findViewById(ViewIds.button_unlockfilter_rateforus);

        watchAdDetail = theView.findViewById(ViewIds.watchaddetailview);
        watchAdText = theView.findViewById(ViewIds.watchadtextview);
        adLoadingBar = theView.findViewById(ViewIds.adloadingbar);
        container = theView.findViewById(ViewIds.apppurchasecontainer);
        watchVideoButton = theView.findViewById(ViewIds.button_unlockfilter_withwatchvideo);
        unlockAllPrice = theView.findViewById(ViewIds.textview_unlockall_price);
        unlockAllButton = theView.findViewById(ViewIds.button_unlocall);

        // The cast requires the view's context to be an Activity, and BaseApplication.onCreate
        // must already have set the instance that supplies the shared Billing.
        checkout = Checkout.forActivity((Activity)getContext(), BaseApplication.getInstance().getBilling());
        checkout.start();
        // Registers PurchaseListener to receive purchase results.
        checkout.createPurchaseFlow(new PurchaseListener());

        final Inventory inv = checkout.makeInventory();
        ArrayList<String> products = new ArrayList<>();
        products.add("alllock");
        // Asks for all existing purchases plus details of the "alllock" SKU of type "inapp";
        // InventoryCallback receives the products.
        inv.load(Inventory.Request.create().loadAllPurchases().loadSkus("inapp", products), new InventoryCallback());

        watchVideoButton.setOnClickListener(new WatchVideoClickListener(this));

        rateUsButton.setOnClickListener(new RateUsClickListener(this));

        unlockAllButton.setOnClickListener(new UnlockAllClickListener(this));

        AdLoadManager.getInstance().setListener(new PurchaseResultListener(this));
        InterstitialAdManager.getInstance().setListener(new InterstitialAdListener(this));

        // Runs while filterName is still empty, so only the watch-video button is visible at
        // first.
        updateUnlockButtons();

        setLoading(false);
        refreshPrice();

        // Both this view and its container start GONE; the show methods make both visible again.
        setVisibility(View.GONE);
        container.setVisibility(View.GONE);
    }

    /**
     * Hides both buttons, then shows what fits. If the user has not rated and the name is "Glitch
     * Pro", both buttons show. A name such as "Vintage" shows only watch-video, and once the user
     * has rated, only watch-video shows for any filter.
     */
    public void updateUnlockButtons () {
        rateUsButton.setVisibility(View.GONE);
        watchVideoButton.setVisibility(View.GONE);

        if (AdExitManager.instance.hasRated(getContext()) == false) {
            if (
                    filterName.contains("Color") ||
                            filterName.contains("Glitch") ||
                            filterName.contains("Lomo") ||
                            filterName.contains("Dust")
                    ) {
                rateUsButton.setVisibility(View.VISIBLE);
                watchVideoButton.setVisibility(View.VISIBLE);

                return;
            }
        }

        watchVideoButton.setVisibility(View.VISIBLE);
    }

    /**
     * A disabled button receives no clicks, so watch-video cannot be tapped again while the
     * spinner is visible.
     */
    public final void setLoading (boolean isLoading) {
        if (isLoading) {
            adLoadingBar.setVisibility(VISIBLE);
            watchAdText.setVisibility(GONE);
            watchAdDetail.setVisibility(GONE);
            watchVideoButton.setEnabled(false);
        } else {
            watchVideoButton.setEnabled(true);
            adLoadingBar.setVisibility(GONE);
            watchAdText.setVisibility(VISIBLE);
            watchAdDetail.setVisibility(VISIBLE);
        }
    }

    //UIs
    public void showPanelFromBottom (String fname) {

        try {

            filterName = fname;
            updateUnlockButtons();

            // Both strings come from resources with the filter name substituted in.
            watchAdDetail.setText(String.format(getContext().getResources().getString(R.string.unlock_24hours),filterName));
            rateUsDetail.setText(String.format(getContext().getResources().getString(R.string.unlock_forever),filterName));

            // Texts and buttons are updated even when the panel is already open, so switching
            // filters while it is visible refreshes them without replaying the slide.
            if (getVisibility() == VISIBLE) return;

            setLoading(false);

            setVisibility(VISIBLE);
            bringToFront();

            container.setVisibility(VISIBLE);
            container.bringToFront();

            final ViewAnimationBuilder slideUp = ViewAnimationHelper.animate(container);
            slideUp.setDuration(300);
            slideUp.setInterpolator(new DecelerateInterpolator());
            // Moves the container from 80dp below its resting place up to 0 over 300 ms.
            slideUp.translationY(DensityUtils.dpToPx(getContext(), 80), 0.0f);
            slideUp.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void showPanelFromTop (String fname) {

        try {

            filterName = fname;
            updateUnlockButtons();

            watchAdDetail.setText(String.format(getContext().getResources().getString(R.string.unlock_24hours),filterName));
            rateUsDetail.setText(String.format(getContext().getResources().getString(R.string.unlock_forever),filterName));

            if (getVisibility() == VISIBLE) return;

            setLoading(false);
            setVisibility(VISIBLE);
            bringToFront();

            container.setVisibility(VISIBLE);
            container.bringToFront();

            final ViewAnimationBuilder slideDown = ViewAnimationHelper.animate(container);

            slideDown.setDuration(300);
            slideDown.setInterpolator(new DecelerateInterpolator());
            // The negative offset makes the container enter from 80dp above.
            slideDown.translationY(-1 * DensityUtils.dpToPx(getContext(), 80), 0.0f);
            slideDown.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /** The editor's names: the panel slides in from the bottom and back down. */
    public void showPurchase(String purchaseId) { showPanelFromBottom(purchaseId); }

    public void hidePurchase() { slideDown(); }

    public void purchase (String sku) {
        // whenReady defers the purchase until Checkout has connected; PurchaseReadyListener
        // carries the requested SKU.
        checkout.whenReady(new PurchaseReadyListener(this, sku));
    }

    public void slideDown () {
        // Flags are cleared before the animation starts, not when it ends.
        animating = false;
        sliding = false;

        // When the container is not visible nothing is animated and the end listener is never
        // attached.
        if (container.getVisibility() == VISIBLE) {
            final int height = DensityUtils.dpToPx(getContext(), 80);

            final ViewAnimationBuilder slideDown = ViewAnimationHelper.animate(container);
            slideDown.setDuration(300);
            slideDown.setInterpolator(new AccelerateInterpolator());
            slideDown.translationY(0.0f, height);
            // SlideDownEndListener receives this view and runs when the animation finishes.
            slideDown.setListener(new SlideDownEndListener(this));
            slideDown.start();
        }
    }

    public void slideUp () {
        animating = false;
        sliding = false;

        if (container.getVisibility() == VISIBLE) {
            // Negative, so the container leaves upward by 80dp.
            final int height = - 1 * DensityUtils.dpToPx(getContext(), 80);

            final ViewAnimationBuilder slideUp = ViewAnimationHelper.animate(container);
            slideUp.setDuration(300);
            slideUp.setInterpolator(new AccelerateInterpolator());
            slideUp.translationY(0.0f, height);
            slideUp.setListener(new SlideUpEndListener(this));
            slideUp.start();
        }
    }

    public final void refreshPrice () {
        if (unlockAllPrice != null) {

            // If bought, unlockAllPrice shows the restore-success text and purchasePrice is
            // cleared. Otherwise purchasePrice shows the price LicenseChecker returns, with
            // "$1.49" passed as an argument.
            if (LicenseChecker.isPurchased(getContext())) {
                unlockAllPrice.setText(R.string.restore_success);
                purchasePrice.setText("");
            } else {

                String price = LicenseChecker.getPrice(getContext(), "$1.49");
                purchasePrice.setText(price);
            }
        }
    }

    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        // Without this call from the Activity, Checkout does not learn the result of a purchase
        // flow.
        checkout.onActivityResult(requestCode, resultCode, data);
    }

    //PurchaseListener
    private class PurchaseListener extends EmptyRequestListener<Purchase> {

        @Override
        public void onSuccess(Purchase purchase) {
            // Only the "alllock" SKU, compared ignoring case, marks the app as purchased; errors
            // are ignored.
            if (purchase.sku.equalsIgnoreCase("alllock")) {
                LicenseChecker.setPurchased(getContext(), true);
            }
        }

        @Override
        public void onError(int response, Exception e) {
        }
    }

    //InventoryCallback
    public class InventoryCallback implements Inventory.Callback {
        /**
         * Lets InventoryLoadedTask reach the panel from the callback it is given.
         */
        public AppPurchaseView getView() { return AppPurchaseView.this; }

        @Override
        public void onLoaded(final Inventory.Products products) {
            ((Activity)getContext()).runOnUiThread(new InventoryLoadedTask(this, products));
        }
    }

}
