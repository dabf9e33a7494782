/*
 * Receives the user-data response for MainDataManager.fetchUserData and forwards it into that
 * method's RxJava emitter. On success it stores the data, sets an analytics user property and
 * saves the account level. It completes the stream in every case.
 */
package cn.garbevel.klsapp.main;

import android.content.Context;

import cn.garbevel.klsapp.discover.bean.UserDataBean;
import cn.garbevel.klsapp.me.manager.UserManager;
import cn.xng.common.stat.StatUtils;
import cn.xng.library.net.HttpTask;
import cn.xng.library.net.bean.ErrorMessage;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.third.xlog.xLog;
import io.reactivex.ObservableEmitter;
import lib.storage.core.prefs.PreferenceUtils;

/**
 * 用户数据回调
 */
class UserDataCallback implements NetCallback<UserDataBean> {

    private final Context context;

    private final ObservableEmitter<UserDataBean> emitter;

    UserDataCallback(MainDataManager mainDataManager, Context context, ObservableEmitter<UserDataBean> emitter) {
        this.context = context;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(UserDataBean bean) {
        xLog.v(MainDataManager.TAG, bean.toString());
        // When the server reports failure, no value is emitted and the stream only completes.
        if (bean.isSuccess()) {
            UserManager.setUserData(bean.getData());
            //设置用户属性
            StatUtils.setUserProperty(context, "mid%" + (bean.getData().getMid() % 20));
            emitter.onNext(bean);
            PreferenceUtils.put("account_level", bean.getData().getLevel());
        }
        emitter.onComplete();
    }

    @Override
    public void onFailure(HttpTask httpTask, ErrorMessage message) {
        xLog.v(MainDataManager.TAG, message.toString());
        // On network failure an empty UserDataBean is emitted, so the subscriber still gets one
        // value before completion.
        emitter.onNext(new UserDataBean());
        emitter.onComplete();
    }
}
