/*
 * Holds the server endpoint URLs the app calls, each built by joining a base address inherited
 * from BaseApiUrls with a fixed path. Login, logout, token refresh and SDK configuration use
 * accountBaseUrl. Everything else (upgrade checks, tasks, withdrawals, ad rewards and ad
 * statistics) uses klsBaseUrl. Callers read the strings straight from the nested Endpoints
 * interface and post requests to them.
 */
package cn.garbevel.klsapp.api;

import cn.xng.common.api.BaseApiUrls;

public class ApiUrls extends BaseApiUrls {

    /**
     * 返回对应的base url
     */
    static String baseUrl() {
        // Gives the same value as klsBaseUrl. Only userLogin goes through this method; the other
        // entries read the field directly.
        return klsBaseUrl;
    }

    /**
     * Fields of an interface are implicitly public static final. Each concatenation therefore runs
     * once, when Endpoints is first initialized, and keeps the base values present at that moment.
     */
    public interface Endpoints {

        String userLogin = baseUrl() + "/kls/user/login";//登录

        /**
         * This endpoint and the next four sit on the account base, not on klsBaseUrl like the
         * rest.
         */
        String accountLogin = accountBaseUrl + "/v1/account/login";//正式登录

        String accountLogout = accountBaseUrl + "/v1/account/logout";//注销

        String refreshToken = accountBaseUrl + "/v1/account/refresh_token";//刷新token

        String allConfig = accountBaseUrl + "/v1/config/all";//SDK所有配置

        String sysUpgrade = klsBaseUrl + "/kls/sys/upgrade";//版本升级

        String sysAllConfig = klsBaseUrl + "/kls/sys/all/config";//获取所有参数

        String withdrawHomeV2 = klsBaseUrl + "/kls/withdraw/home/v2";

        String dayTask = klsBaseUrl + "/kls/get/day/task";

        String signTask = klsBaseUrl + "/kls/get/sign/task";

        String withdraw = klsBaseUrl + "/kls/withdraw";

        String withdrawV2 = klsBaseUrl + "/kls/withdraw/v2";

        String userMid = klsBaseUrl + "/kls/user/mid";//获取用户id

        String finishSignTaskPacket = klsBaseUrl + "/kls/v2/finish/sign/task/packet";//签到任务

        String finishBoxTaskIngot = klsBaseUrl + "/kls/v2/finish/box/task/ingot";//宝箱任务

        String finishIngotTaskIngot = klsBaseUrl + "/kls/v2/finish/ingot/task/ingot";//金元宝看视频任务

        String withdrawDetail = klsBaseUrl + "/kls/withdraw/detail";

        String finishWatchTaskCircle = klsBaseUrl + "/kls/v2/finish/watch/task/circle";//自动领取观看时长任务(触发)

        String finishWatchTaskPacket = klsBaseUrl + "/kls/v2/finish/watch/task/packet";//观看视频任务(停留)

        String finishWatchTaskAll = klsBaseUrl + "/kls/v2/finish/watch/task/all";//领取观看时长奖励


        String homeInfoV2 = klsBaseUrl + "/kls/home/info/v2";

        String finishPreview = klsBaseUrl + "/kls/finish/preview";

        String finishDayTaskAll = klsBaseUrl + "/kls/v2/finish/day/task/all";//多元化任务领取奖励

        String finishDayTaskPacket = klsBaseUrl + "/kls/v2/finish/day/task/packet";//视频任务

        String finishAdVideoTask = klsBaseUrl + "/kls/finish/advideo/task";//创可贴任务奖励领取

        String finishOpenAd = klsBaseUrl + "/kls/finish/open/ad";//开屏广告

        String finishWatchAd = klsBaseUrl + "/kls/finish/watch/ad";//激励广告

        String taskRecordEcpm = klsBaseUrl + "/kls/task/record/ecpm";//用户的实际下发ecpm

        String finishNewUserAdVideo = klsBaseUrl + "/kls/finish/new/user/advideo";//新手用户广告奖励

        String storeReview = klsBaseUrl + "/kls/sys/store/review";//类商店评论

        String popupStatistics = klsBaseUrl + "/kls/task/popup/statistics";//弹窗广告埋点

        String insertStatistics = klsBaseUrl + "/kls/task/insert/statistics";//插页广告埋点

        String finishPopupAd = klsBaseUrl + "/kls/finish/popup/ad";//弹窗广告奖励

        String finishInsertAd = klsBaseUrl + "/kls/finish/insert/ad";//插页广告奖励

        String changeGromore = klsBaseUrl + "/kls/task/change/gromore";//广告侧方案切换

    }

}
