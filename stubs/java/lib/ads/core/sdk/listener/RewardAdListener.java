package lib.ads.core.sdk.listener;

/**
 * Stand-in for the ad SDK's reward ad listener (an ad service, not rebuilt).
 */
public interface RewardAdListener {

    void onRewardVerify(String reqId);

    void onAdClosed(String reqId, double price);

    void onAdShown(String rit, double ecpm);

    void onAdError(String rtmsg, String msg);

    void onVideoFinished(String reqId);
}
