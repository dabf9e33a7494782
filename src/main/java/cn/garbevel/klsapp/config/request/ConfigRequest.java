/*
 * Binds the full configuration endpoint to a JSON HTTP task typed to ConfigAllBean; ConfigManager
 * builds it and calls runPost().
 */
package cn.garbevel.klsapp.config.request;

import cn.garbevel.klsapp.api.ApiUrls;
import cn.garbevel.klsapp.config.bean.ConfigAllBean;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.library.net.type.JSONHttpTask;

/**
 * 全量配置拉取
 */
public class ConfigRequest extends JSONHttpTask<ConfigAllBean> {
    public ConfigRequest(NetCallback<ConfigAllBean> callback) {
        super(ApiUrls.Endpoints.allConfig, callback);
    }
}
