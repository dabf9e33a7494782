package lib.ads.core.sdk.listener;

/**
 * Stand-in for the ad SDK's load listener (an ad service, not rebuilt); the app passes none.
 */
public interface AdLoadListener {
}
