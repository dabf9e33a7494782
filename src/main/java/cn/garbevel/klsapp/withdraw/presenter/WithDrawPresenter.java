/*
 * Wraps each withdraw-page request in a NetCallback and turns the reply into a call on a callback.
 * The home, user-data and withdraw replies go to listeners stored by the setters. The reward-id
 * and show-ad checks take their callback with each call, and the insert-ad report only logs. Every
 * request is fired with runPost and answers later, and the stored listeners are called without a
 * null check, so the matching setters must be called before the request.
 */
package cn.garbevel.klsapp.withdraw.presenter;

import cn.garbevel.klsapp.discover.bean.IsShowAdBean;
import cn.garbevel.klsapp.discover.bean.NewRewardIdBean;
import cn.garbevel.klsapp.discover.bean.UserDataBean;
import cn.garbevel.klsapp.discover.bean.WithDrawHomeBean;
import cn.garbevel.klsapp.discover.bean.WithDrawResultBean;
import cn.garbevel.klsapp.me.manager.UserManager;
import cn.garbevel.klsapp.net.request.ChangeGromoreRequest;
import cn.garbevel.klsapp.net.request.FinishWatchAdRequest;
import cn.garbevel.klsapp.net.request.InsertStatisticsRequest;
import cn.garbevel.klsapp.net.request.UserDataRequest;
import cn.garbevel.klsapp.net.request.WithDrawHomeRequest;
import cn.garbevel.klsapp.net.request.WithDrawRequest;
import cn.garbevel.klsapp.net.request.WithDrawV2Request;
import cn.xng.common.base.NetResultBase;
import cn.xng.common.utils.Util;
import cn.xng.library.net.HttpTask;
import cn.xng.library.net.bean.ErrorMessage;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.third.xlog.xLog;

/**
 * Requests of the withdraw page. Each answers through the callbacks that the page sets.
 */
public class WithDrawPresenter {

    private static final String TAG = "WithDrawPresenter";

    /**
     * Besides full home replies, onLoadError here receives every home-load error, including those
     * on the V2 path.
     */
    public interface WithDrawHomeCallback<T> {
        /** A home reply with ingot items. */
        void onWithDrawHomeLoaded(T bean);

        void onLoadError(String msg);
    }

    /**
     * Only successful replies of the V2 shape arrive here; their errors go to
     * WithDrawHomeCallback, so loadWithDrawHome needs both listeners set.
     */
    public interface WithDrawDataCallback<T> {
        /** A home reply without ingot items. */
        void onWithDrawHomeV2Loaded(T bean);
    }

    /**
     * Shared by packet and ingot withdrawals; the result does not say which kind it answers.
     */
    public interface ToastCallback {
        void onWithDrawSuccess(WithDrawResultBean bean);

        void onWithDrawError(String msg);
    }

    public interface RefreshCallback {
        void onUserDataLoaded(UserDataBean bean);
    }

    public interface CaptchaCallback<T> {
        void onCaptchaFail(String msg);
    }

    /**
     * Unlike the stored listeners, this callback and ShowAdCallback are passed with each request.
     */
    public interface RewardIdCallback<T> {
        void onSuccess(T bean);

        void onFail(String err);
    }

    public interface ShowAdCallback<T> {
        void onSuccess(T bean);

        void onFail(String msg);
    }

    private WithDrawHomeCallback<WithDrawHomeBean> withDrawHomeCallback;
    private WithDrawDataCallback<WithDrawHomeBean> withDrawDataCallback;
    private ToastCallback toastCallback;
    private RefreshCallback refreshCallback;
    private CaptchaCallback<?> captchaCallback;

    public void setWithDrawHomeCallback(WithDrawHomeCallback<WithDrawHomeBean> callback) {
        withDrawHomeCallback = callback;
    }

    public void setWithDrawDataCallback(WithDrawDataCallback<WithDrawHomeBean> callback) {
        withDrawDataCallback = callback;
    }

    public void setToastCallback(ToastCallback callback) {
        toastCallback = callback;
    }

    public void setRefreshCallback(RefreshCallback callback) {
        refreshCallback = callback;
    }

    public void setCaptchaCallback(CaptchaCallback<?> callback) {
        captchaCallback = callback;
    }

    public void loadWithDrawHome() {
        new WithDrawHomeRequest(new NetCallback<WithDrawHomeBean>() {
            @Override
            public void onSuccess(WithDrawHomeBean bean) {
                // There are three outcomes. A reply without success or data goes to onLoadError
                // with the server's message. An ingot list that Util.isEmpty reports empty goes to
                // the V2 callback. Anything else goes to the full home callback.
                if (!bean.isSuccess() || bean.getData() == null) {
                    withDrawHomeCallback.onLoadError(bean.getMsg());
                } else if (Util.isEmpty(bean.getData().getIngot_withdraw_items())) {
                    withDrawDataCallback.onWithDrawHomeV2Loaded(bean);
                } else {
                    withDrawHomeCallback.onWithDrawHomeLoaded(bean);
                }
            }

            @Override
            public void onFailure(HttpTask task, ErrorMessage message) {
                // A transport failure is reported the same way as a server-side error.
                withDrawHomeCallback.onLoadError(message.getMessage());
            }
        }).runPost();
    }

    /**
     * Loads the signed-in user's data; nothing when signed out.
     */
    public void loadUserData() {
        // When signed out, no request is sent and refreshCallback is never called.
        if (!UserManager.isLogin()) {
            return;
        }
        new UserDataRequest(new NetCallback<UserDataBean>() {
            @Override
            public void onSuccess(UserDataBean bean) {
                // An unsuccessful or empty reply is dropped without notice, and a failure is only
                // logged, so the page keeps its previous user data.
                if (bean.isSuccess() && bean.getData() != null) {
                    refreshCallback.onUserDataLoaded(bean);
                }
            }

            @Override
            public void onFailure(HttpTask task, ErrorMessage message) {
                xLog.e(TAG, "loadUserData " + message.getMessage());
            }
        }).runPost();
    }

    /**
     * A packet withdrawal names the chosen item by id; the ingot withdrawal passes no item id.
     */
    public void withdrawPacket(int withdrawItemId) {
        new WithDrawRequest(withdrawItemId, withDrawResult()).runPost();
    }

    public void withdrawIngot() {
        new WithDrawV2Request(withDrawResult()).runPost();
    }

    /**
     * A fresh callback is built per request. Success needs both the flag and non-null data;
     * anything else reports the server's message, or the transport message on failure.
     */
    private NetCallback<WithDrawResultBean> withDrawResult() {
        return new NetCallback<WithDrawResultBean>() {
            @Override
            public void onSuccess(WithDrawResultBean bean) {
                if (bean.isSuccess() && bean.getData() != null) {
                    toastCallback.onWithDrawSuccess(bean);
                } else {
                    toastCallback.onWithDrawError(bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpTask task, ErrorMessage message) {
                toastCallback.onWithDrawError(message.getMessage());
            }
        };
    }

    public void requestRewardId(String rewardAdId, String rit, double ecpm, RewardIdCallback<NewRewardIdBean> callback) {
        new ChangeGromoreRequest(rewardAdId, rit, ecpm, new NetCallback<NewRewardIdBean>() {
            @Override
            public void onSuccess(NewRewardIdBean bean) {
                // Only the success flag is checked here; unlike checkShowAd, a reply with null
                // data still counts as success.
                if (bean.isSuccess()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFail(bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpTask task, ErrorMessage message) {
                callback.onFail(message.getMessage());
            }
        }).runPost();
    }

    public void checkShowAd(ShowAdCallback<IsShowAdBean> callback) {
        new FinishWatchAdRequest(new NetCallback<IsShowAdBean>() {
            @Override
            public void onSuccess(IsShowAdBean bean) {
                if (bean.isSuccess() && bean.getData() != null) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFail(bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpTask task, ErrorMessage message) {
                callback.onFail(message.getMessage());
            }
        }).runPost();
    }

    /**
     * Nothing waits on this report; its outcome is only logged, verbose on a reply and as an error
     * on failure.
     */
    public void reportInsertAd(String adId, double ecpm) {
        new InsertStatisticsRequest(adId, ecpm, new NetCallback<NetResultBase>() {
            @Override
            public void onSuccess(NetResultBase bean) {
                xLog.v(TAG, "reportInsertAd " + bean.isSuccess());
            }

            @Override
            public void onFailure(HttpTask task, ErrorMessage message) {
                xLog.e(TAG, "reportInsertAd " + message.getMessage());
            }
        }).runPost();
    }
}
