package cn.garbevel.klsapp.discover.bean;

import cn.xng.common.base.NetResultBase;

/**
 * Captcha check reply; the withdraw page only names its type.
 */
public class IsShowCaptchaBean extends NetResultBase {
}
