package lib.ads.core.sdk.manager;

import android.app.Activity;

import lib.ads.core.sdk.listener.AdLoadListener;
import lib.ads.core.sdk.listener.InsertAdListener;
import lib.ads.core.sdk.listener.RewardAdListener;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt): it "plays" each ad at once through the
 * listener and answers that it was shown. watchToEnd tells whether the viewer watches a reward ad
 * to its end; a test may set it to false to skip one.
 */
public class AdManager {

    public static final AdManager INSTANCE = new AdManager();

    public boolean watchToEnd = true;

    public boolean showRewardAd(Activity activity, String adId, String name, String page, String event, String mid,
                                RewardAdListener listener) {
        String reqId = adId + "-" + name;
        listener.onAdShown(adId, 0);
        if (watchToEnd) {
            listener.onVideoFinished(reqId);
            listener.onRewardVerify(reqId);
        }
        listener.onAdClosed(reqId, 0);
        return true;
    }

    public void showInsertAd(Activity activity, String adId, String page, String mid, InsertAdListener listener) {
        listener.onAdShown(adId, 0);
        listener.onInterstitialFullClosed();
    }

    public void preloadRewardAd(Activity activity, String adId, String event, String mid, AdLoadListener listener) {
    }
}
