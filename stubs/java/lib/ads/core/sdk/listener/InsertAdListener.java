package lib.ads.core.sdk.listener;

/**
 * Stand-in for the ad SDK's insert ad listener (an ad service, not rebuilt).
 */
public interface InsertAdListener {

    void onAdShown(String adId, double ecpm);

    void onInterstitialFullClosed();

    void onError(int code, String msg);
}
