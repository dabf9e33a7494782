/*
 * Holds the response of the full configuration request. It carries the inherited result status,
 * detail and msg strings, and a nested ConfigBean with feature switches and a list of sign hosts.
 * ConfigManager reads the nested data only after isSuccess() is true and data is non-null. It then
 * copies is_new_user, show_recommend_info and sign_hosts into other parts of the app.
 */
package cn.garbevel.klsapp.config.bean;

import cn.xng.common.base.NetResultBase;

import java.io.Serializable;
import java.util.List;

/**
 * 全量配置
 */
public class ConfigAllBean extends NetResultBase {

    /**
     * May be null even when the request succeeds, so every reader in ConfigManager checks it
     * before reading a flag.
     */
    private ConfigBean data;
    private String detail;
    private String msg;

    public ConfigBean getData() {
        return data;
    }

    public String getDetail() {
        return detail;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(ConfigBean data) {
        this.data = data;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Boolean switches read false when they are never set. sign_hosts may be null or empty, and
     * applySignHosts then leaves the network hosts unchanged.
     */
    public static class ConfigBean implements Serializable {

        boolean live_enabled;
        boolean jian_enabled;
        boolean is_new_user;
        boolean show_recommend_info;
        List<String> sign_hosts;

        public List<String> getSign_hosts() {
            return sign_hosts;
        }

        public boolean isIs_new_user() {
            return is_new_user;
        }

        public boolean isJian_enabled() {
            return jian_enabled;
        }

        public boolean isLive_enabled() {
            return live_enabled;
        }

        public boolean isShow_recommend_info() {
            return show_recommend_info;
        }

        public void setIs_new_user(boolean is_new_user) {
            this.is_new_user = is_new_user;
        }

        public void setJian_enabled(boolean jian_enabled) {
            this.jian_enabled = jian_enabled;
        }

        public void setLive_enabled(boolean live_enabled) {
            this.live_enabled = live_enabled;
        }

        public void setShow_recommend_info(boolean show_recommend_info) {
            this.show_recommend_info = show_recommend_info;
        }

        public void setSign_hosts(List<String> sign_hosts) {
            this.sign_hosts = sign_hosts;
        }
    }
}
