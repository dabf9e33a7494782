/*
 * Describes a channel configuration response as a tree of Serializable classes with public fields.
 * DataBean at the root splits into ad_config, with ad unit IDs per ad network, and sys_config,
 * with feature switches, store review status, risk popups, experiment flags and UI version. It
 * also holds user_info, with channel, first-install flag and mid. Fields are read directly,
 * without getters, and any nested object may be null when the response omits it.
 */
package cn.garbevel.klsapp.discover.bean;

import cn.xng.common.base.NetResultBase;

import java.io.Serializable;

/**
 * 渠道ABbean
 */
public class ChannelAbBean extends NetResultBase {


    /**
     * Root of the tree; check it for null before walking into ad_config, sys_config or user_info.
     */
    public DataBean data;

    public static class ExperimentOne implements Serializable {
        public boolean immediately_withdraw_text;
        public boolean auto_finish_watch_task;
        public boolean delay_only_packet;
        public boolean show_popup_leave_withdraw;
        public boolean ad_video_before_withdraw;
        public boolean withdraw_auto_focus;
    }

    public static class UiVersion implements Serializable {
        public String version;
    }

    public static class StoreReviewStatus implements Serializable {
        public String channel;
        public boolean review;
        public String version;
    }

    public static class Risk implements Serializable {
        public boolean force_quit;
        public boolean popup_code;
    }

    public static class AdConfig implements Serializable {
        /**
         * Both networks use AdIds, so each one carries the same five slot IDs.
         */
        public AdIds chuan_shan_jia;//穿山甲广告 ID
        public AdIds top_on;//toponads 广告 ID
    }

    public static class SysConfig implements Serializable {
        public Ads ads;
        public boolean show_make_money;//整体开关，赚钱 Tab
        public StoreReviewStatus store_review_status;//商店审核模式下各个渠道和对应版本的审核开关
        public Risk risk;//风控弹窗
        public ExperimentOne experiment_one;//实验一
        public UiVersion ui_version;//用户的ui版本
    }

    public static class Ads implements Serializable {
        public boolean force_show_ad_video;
        public boolean pop_window_feed_ad;//弹窗自渲染开关
        public boolean box_interval;
        public boolean pop_window_half;
        /**
         * An int, so a missing value reads as 0.
         */
        public int ad_interval;//广告间隔时间
    }

    public static class DataBean implements Serializable {
        public AdConfig ad_config;
        public SysConfig sys_config;
        public UserInfo user_info;
    }

    public static class UserInfo implements Serializable {
        public String channel;
        public boolean is_first_install;//当前渠道是否首次安装启动
        /**
         * Held as a long, so ids beyond the int range are kept whole.
         */
        public long mid;
    }

    public static class AdIds implements Serializable {
        public String advideo_id;//激励视频的广告 ID
        public String banner_id;//banner（条幅） 广告 ID
        public String feed_ad_id;//信息流广告 ID
        public String insert_screen_id;
        public String open_ad_id;
    }
}
