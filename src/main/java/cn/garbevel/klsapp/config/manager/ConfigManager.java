/*
 * Fetches the full configuration with a POST and spreads the result over app-wide state. The
 * new-user flag goes to CollectConfig, the recommend-info switch goes into a static field here,
 * and sign hosts go into NetLibary. The caller's callback runs only after that state is applied,
 * so it already sees the new isShowRecommendInfo() value.
 */
package cn.garbevel.klsapp.config.manager;

import lib.storage.core.prefs.PreferenceUtils;
import cn.garbevel.klsapp.config.bean.ConfigAllBean;
import cn.garbevel.klsapp.config.request.ConfigRequest;
import cn.xng.common.utils.Util;
import cn.xng.library.net.HttpTask;
import cn.xng.library.net.NetLibary;
import cn.xng.library.net.bean.ErrorMessage;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.third.xlog.xLog;
import cn.xngapp.lib.collect.CollectConfig;

import java.util.List;

/**
 * 配置管理类
 */
public class ConfigManager {

    /**
     * Stays false until a successful fetch or an explicit setShowRecommendInfo call changes it.
     */
    private static boolean showRecommendInfo;

    /**
     * 配置拉取
     */
    public static void fetchConfig(final NetCallback<ConfigAllBean> callback) {
        new ConfigRequest(new NetCallback<ConfigAllBean>() {

            @Override
            public void onSuccess(ConfigAllBean bean) {
                if (bean.isSuccess() && bean.getData() != null) {
                    CollectConfig.isNewUser = String.valueOf(bean.getData().isIs_new_user());
                    //首页引导点击屏蔽缓存
                    if (!PreferenceUtils.getBoolean("recommendshowconfig")) {
                        // Applied only while the stored recommendshowconfig preference reads
                        // false. Once that preference is set, later fetches stop overwriting the
                        // local value.
                        setShowRecommendInfo(bean.getData().isShow_recommend_info());
                    }

                    applySignHosts(bean.getData().getSign_hosts());
                }
                // Receives the bean even when isSuccess() is false or data is null, so callers
                // must check both themselves.
                if (callback != null) {
                    callback.onSuccess(bean);
                }
            }

            @Override
            public void onFailure(HttpTask task, ErrorMessage message) {
                xLog.e("ConfigManager", "getConfig" + message.getMessage());
                if (callback != null) {
                    callback.onFailure(task, message);
                }

            }
        }).runPost();
    }

    /**
     * 设置内嵌sdk host
     */
    public static void applySignHosts(List<String> signHost) {
        // An empty or null list keeps the hosts NetLibary already has rather than clearing them.
        if (!Util.isEmpty(signHost)) {
            NetLibary.getInstance().setSignHost(signHost);
        }
    }

    /**
     * @return 首页引导点击是否展示
     */
    public static boolean isShowRecommendInfo() {
        return showRecommendInfo;
    }

    public static void setShowRecommendInfo(boolean showRecommendInfo) {
        ConfigManager.showRecommendInfo = showRecommendInfo;
    }
}
