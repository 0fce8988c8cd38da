/*
 * Requests native ads for a screen and passes a loaded ad to the attached view. loadAds checks the
 * activity and the notification setting from AppDependencies. It then builds view binders for
 * MoPub's static renderer and for the Facebook renderer, registers both on a MoPubNative and sends
 * one request. The result arrives later through the listener and reaches the view only while one
 * is attached; failures are only logged.
 */
package def.package_.fface;

import android.util.Log;

import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

public class NativeAdPresenter<V extends MvpView> implements MvpPresenter<V> {

    /**
     * Disposed in detachView; no other method here touches it.
     */
    private final ActivityHelper disposable;
    private V view;
    private final AppDependencies dataManager;

    public NativeAdPresenter(AppDependencies dataManager, ActivityHelper disposable) {
        this.disposable = disposable;
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // disposable.dispose() runs before the view is cleared; after this, ad callbacks find no
        // view.
        disposable.dispose();
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public AppDependencies getDataManager() {
        return dataManager;
    }


    @Override
    public void loadAds(BaseActivity activity) {
        if (activity == null) {
            return;
        }

        // No request is made when the activity is null or isNotificationEnabled returns false.
        if (getDataManager().isNotificationEnabled()) {
            requestNativeAd(activity);
        }
    }

    // Builds the MoPub and Facebook renderers and requests one native ad.
    private void requestNativeAd(BaseActivity activity) {

        MoPubNative.MoPubNativeNetworkListener listener = new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                Log.e("LoadAds", "Success");
                // The view may be detached while the request is in flight, and then a late ad is
                // dropped.
                if (getView() != null) {
                    getView().showNativeAd(nativeAd);
                }

            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                Log.e("LoadAds", "Fail");
            }
        };

        // Maps the ad's main image, icon, title, text, privacy icon and a sponsored-text extra
        // onto views in its layout by raw resource id.
        final ViewBinder binder = new ViewBinder.Builder(2131427408)
                .mainImageId(2131230762)
                .iconImageId(2131230763)
                .titleId(2131230768)
                .textId(2131230770)
                .privacyInformationIconImageId(2131230760)
                .addExtra("sponsoredtext", 2131230769)
                .build();

        // Uses its own layout and adds ids for the media view, the ad choices container, the
        // advertiser name and the call to action.
        FacebookAdRenderer.FacebookViewBinder fbBinder = new FacebookAdRenderer.FacebookViewBinder.Builder(2131427409)
                .titleId(2131230770)
                .textId(2131230770)
                .mediaViewId(2131230762)
                .adIconViewId(2131230763)
                .adChoicesRelativeLayoutId(2131230761)
                .advertiserNameId(2131230768)
                .callToActionId(2131230765)
                .build();


        MoPubStaticNativeAdRenderer renderer = new MoPubStaticNativeAdRenderer(binder);
        FacebookAdRenderer fbr = new FacebookAdRenderer(fbBinder);

        // The ad unit id is read from one of the activity's string resources.
        MoPubNative moPubNative = new MoPubNative(activity, activity.getString(2131689646), listener);
        // Both renderers are registered before makeRequest so that either kind of returned ad has
        // a renderer.
        moPubNative.registerAdRenderer(renderer);
        moPubNative.registerAdRenderer(fbr);
        moPubNative.makeRequest();
    }

    @Override
    public void releaseAds(BaseActivity activity) {
    }
}
