/*
 * Holds the names of entries in the SPUtils store, plus three key strings that SpUtilHelper turns
 * into UTF-8 bytes for DesCipher. USER_INFO is paired with USER_INFO_3DES_CODE and
 * SP_KEY_BUSINESS_INFO with BUSINESS_DATA_3DE_DCODE, while COMMON_3DES_CODE serves saveInfo and
 * getInfo whenever encryption is requested. DeviceIdUtil writes DEVICE_ID through saveInfo without
 * encryption. Renaming a key string leaves data saved under the old name unreachable, and changing
 * a cipher key makes values already encrypted with it decrypt to wrong data or null. Every entry
 * name must stay unique, because equal names would read and overwrite one shared entry.
 */
package com.me.ui.util;

/**
 * SpUtilHelper常量
 */
public class SpUtilHelperConst {

    /**
     * 用户信息 的 key
     */
    public final static String USER_INFO = "userInfo";

    /**
     * 用户信息 的 key的3DES加密密码
     */
    public final static String USER_INFO_3DES_CODE = "REPLACE_WITH_USER_KEY_24";

    /**
     * 商务相关信息
     */
    public final static String SP_KEY_BUSINESS_INFO = "SP_KEY_BUSINESS_INFO";

    /**
     * 商务信息 的 key的3DES加密密码
     */
    public final static String BUSINESS_DATA_3DE_DCODE = "REPLACE_WITH_BUSI_KEY_24";

    /**
     * A-Z的静态菜单图标的皮肤资源
     */
    public final static String skinIconAzMenuImg = "skinIconAzMenuImg";

    /**
     * 首页静态底部的皮肤资源
     */
    public final static String skinIconHomeImg = "skinIconHomeImg";

    /**
     * 投注记录静态底部的皮肤资源
     */
    public final static String skinIconMyBetImg = "skinIconMyBetImg";

    /**
     * 我的静态底部的皮肤资源
     */
    public final static String skinIconMeImg = "skinIconMeImg";

    /**
     * 首页H5热门区域的皮肤资源
     */
    public final static String skinH5popularImg = "skinH5popularImg";

    /**
     * 底部背景的皮肤资源
     */
    public final static String skinBgBottomImg = "skinBgBottomImg";

    /**
     * 皮肤地址管理
     */
    public final static String skinResource = "skinResource";

    /**
     * 皮肤地址管理
     */
    public final static String skinResourceUrls = "skinResourceUrls";

    /**
     * 渠道号
     */
    public static final String CHANNEL = "channel";

    /**
     * 代理
     */
    public static final String AGENT = "agent";

    /**
     * 是否登录
     */
    public static final String IS_LOGIN = "isLogin";

    /**
     * 用户余额
     */
    public static final String BALANCE = "balance";

    /**
     * Has a key string separate from BALANCE, so entries under the two names are stored, read and
     * overwritten independently; keeping both names distinct is what keeps the two values apart in
     * the shared store.
     */
    public static final String BALANCE_BEAN = "balance_bean";

    /**
     * 语言
     */
    public static final String LANGUAGE = "language";

    /**
     * 国家
     */
    public final static String COUNTRY_CODE = "countryCode";

    /**
     * 上次登录时间
     */
    public final static String LAST_LOGIN_TIME = "lastLoginTime";

    /**
     * 设备号
     */
    public final static String DEVICE_ID = "deviceId";

    /**
     * 通用数据的3DES加密密码
     */
    public final static String COMMON_3DES_CODE = "REPLACE_WITH_COMM_KEY_24";

    /**
     * 设备数据
     */
    public final static String DEVICE_DATA = "deviceData";

    /**
     * firebase推送Token
     */
    public final static String FIREBASE_TOKEN = "firebaseToken";

    /**
     * 投注模式
     */
    public final static String BET_MODE = "bet_mode";

    /**
     * 主题颜色
     */
    public final static String THEME_COLOR = "theme_color";

    /**
     * 是否显示未成年人提示
     */
    public final static String isShowUnderage = "is_show_underage";

    /**
     * H5 版本号
     */
    public static final String KEY_FOR_PROD_H5_VERSION = "Prod_H5_Version";

    /**
     * 购物车JSON
     */
    public final static String KEY_SHOPPINGCART_JSON = "shoppingCart_json";

    /**
     * App是否是第一次加载
     */
    public final static String KEY_APP_IS_FIRST_LOAD = "app_is_first_load";

    /**
     * H5升级配置
     */
    public static final String KEY_H5_UPGRADE_CONFIGURATION = "H5_UpgradeConfiguration";

    /**
     * 本地Dialog弹窗
     */
    public static final String KEY_LOCAL_POP_WINDOW = "local_popWindow";

    /**
     * 注册赠送Dialog弹窗
     */
    public static final String KEY_POP_WINDOW_REGISTRATION_BONUS = "RegistrationBonus";

    /**
     * 签到Dialog弹窗
     */
    public static final String KEY_POP_WINDOW_SIGNIN_DIALOG = "SignInDialog";

    /**
     * 是否请求过赠送的免费币
     */
    public static final String KEY_HAS_REQUEST_FREE_BET = "has_request_free_bet";



    /**
     * "是否正在审核中"的缓存key
     */
    public final static String reviewMode = "currentReviewMode";

    /**
     * appstore锁渠道的key
     */
    public final static String appstoreReview = "appstoreReview";

    /**
     * googlePlay锁渠道的key
     */
    public final static String googlePlayReview = "googlePlayReview";

    /**
     * 是否审核模式
     */
    public final static String KEY_REVIEW_MODE = "is_review_mode";

    /**
     * 虚拟足球的缓存
     */
    public final static String KEY_SAVE_V_FOOTBALL = "save_v_football";

    /**
     * 虚拟足球的bet缓存
     */
    public final static String KEY_SAVE_V_FOOTBALL_BET = "save_v_football_bet";

    /**
     * sfootball 引导是否已显示
     */
    public static final String SFOOTBALL_GUIDE = "sfootball_guide_has_show";

    /**
     * flavor名称
     */
    public static final String FLAVOR_NAME = "flavorName";
}
