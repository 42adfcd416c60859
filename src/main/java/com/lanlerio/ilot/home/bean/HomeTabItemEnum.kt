/*
 * Defines a fixed catalogue of home tabs and shortcuts, one enum constant per destination, each
 * holding icon resource ids, a label and a web URL taken from BuildConfig.WEB_SERVICE_URL or
 * urls.HomeUrls. Constructor defaults fill every parameter an entry omits, so entries differ
 * mainly in icons, label, URL, tabType and a few flags. All values are computed once, when the
 * enum class is first initialized. Properties are var, so assigning to one changes that entry for
 * every reader in the process.
 */
package com.lanlerio.ilot.home.bean

import app.home.res.DrawableIds
import app.home.res.HomeDrawableIds
import app.resources.BaseUiColors
import com.lanlerio.ilot.businessinterface.BuildConfig

/**
 * No entry passes index, tag, showRedPoint, animation, tabId, subTabId, mBigIconPressedResId or
 * either colour, so every constant keeps index 0, null strings, false and the default colours;
 * isNewTab defaults to true, so explicit true arguments below change nothing.
 */
enum class HomeTabItemEnum(
    var mIconNormalResId: Int = 0,
    var mIconPressedResId: Int = 0,
    var mBigIconNormalResId: Int = 0,
    var mIconText: String? = null,
    var mBigIconPressedResId: Int = 0,
    var mNormalColor: Int = BaseUiColors.base_ui_black_text_unselected,
    var mSelectColor: Int = BaseUiColors.base_ui_green_text_selected,
    var mBottomText: String? = null,
    var tag:String?= null,
    var showRedPoint: Boolean = false,
    var index: Int = 0,
    var animation: String? = null,
    var tabId: String? = null,
    var subTabId: String? = null,
    var isNewTab: Boolean = true,
    var gotoUrl: String? = null,
    var tabType: String? = null,
    var needCheckLogin: Boolean = false
) {
    /**
     * This is the only entry without a gotoUrl, so it stays null, and its tabType "popular"
     * differs from its name.
     */
    home(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected,  mBottomText = "Home", tabType = "popular"),
    /**
     * Most gotoUrl values are string templates on BuildConfig.WEB_SERVICE_URL; with a base B this
     * gives B/az-menu.
     */
    azMenu(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected,  mBottomText = "AzMenu", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/az-menu", tabType = "azMenu"),
    luckyWinner(mIconNormalResId = HomeDrawableIds.home_icon_lucky_winner_unselected, mBigIconNormalResId = HomeDrawableIds.home_ic_lucky_winner, mIconPressedResId = HomeDrawableIds.home_icon_live,  mBottomText = "LuckyWinner",isNewTab = true, gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/luckywinner/", tabType = "luckyWinner"),
    /**
     * One of two entries with needCheckLogin true (the other is Me), and the only entry that sets
     * mIconText.
     */
    myBets(mIconNormalResId = HomeDrawableIds.home_icon_mybet_unselected, mIconPressedResId = HomeDrawableIds.home_icon_mybet_selected,  mIconText = "", mBottomText = "MyBets", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/my-bets", tabType = "myBets", needCheckLogin = true),
    /**
     * Shares the B/account URL with Me, but only Me requires login.
     */
    account(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText = "Account", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/account", tabType = "account"),

    /**
     * isNewTab = false overrides the default; only sports, live, Register and Login do this.
     */
    sports(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBigIconNormalResId = HomeDrawableIds.home_icon_sports,  mBottomText = "Sports", isNewTab = false, gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/sports", tabType = "sports"),
    live(mIconNormalResId = HomeDrawableIds.home_icon_live_unselected, mIconPressedResId = HomeDrawableIds.home_icon_live_selected, mBigIconNormalResId = HomeDrawableIds.home_icon_live,  mBottomText = "Live", isNewTab = false, gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/lives", tabType = "live"),
    /**
     * gotoUrl comes from urls.HomeUrls instead of a template, as for whot, winners, Register,
     * Login and aviator; the value is captured once, when the enum is initialized.
     */
    virtual(mIconNormalResId = HomeDrawableIds.home_ic_virtual_unselected, mIconPressedResId = HomeDrawableIds.home_ic_virtual_selected, mBigIconNormalResId = HomeDrawableIds.home_icon_virtual,  mBottomText = "Virtual", isNewTab = true, gotoUrl = urls.HomeUrls.virtualUrl, tabType = "virtual"),
    /**
     * The from=footer query is what separates this URL from games_no_footer's plain B/casino.
     */
    casino(mIconNormalResId = HomeDrawableIds.home_icon_casino_unselected, mIconPressedResId = HomeDrawableIds.home_icon_casino_selected, mBigIconNormalResId = HomeDrawableIds.home_ic_casino,  mBottomText = "Casino", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/casino?from=footer", tabType = "casino"),
    /**
     * Has the same icons and URL as casino but tabType "Games", which games_no_footer also uses,
     * so tabType alone cannot tell these two apart.
     */
    games(mIconNormalResId = HomeDrawableIds.home_icon_casino_unselected, mIconPressedResId = HomeDrawableIds.home_icon_casino_selected, mBigIconNormalResId = HomeDrawableIds.home_ic_casino,  mBottomText =  "Games", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/casino?from=footer", tabType = "Games"),
    games_no_footer(mIconNormalResId = HomeDrawableIds.home_icon_casino_unselected, mIconPressedResId = HomeDrawableIds.home_icon_casino_selected, mBigIconNormalResId = HomeDrawableIds.home_ic_casino,  mBottomText =  "Games", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/casino", tabType = "Games"),
    /**
     * Uses the generic home icon pair with its own big icon, the same pattern as sports, lottery,
     * promotion and liveScore.
     */
    whot(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBigIconNormalResId = HomeDrawableIds.home_icon_whot,  mBottomText =  "Whot", isNewTab = true, gotoUrl = urls.HomeUrls.whotUrl, tabType = "whot"),
    /**
     * Normal, pressed and big icons are one drawable, so selection doesn't change its look; news,
     * statistics, Betslip and aviator also reuse one icon for normal and pressed.
     */
    winners(mIconNormalResId = HomeDrawableIds.home_ic_winners, mIconPressedResId = HomeDrawableIds.home_ic_winners, mBigIconNormalResId = HomeDrawableIds.home_ic_winners,  mBottomText =  "Winners", isNewTab = true, gotoUrl = urls.HomeUrls.winnersUrl, tabType = "Winners"),
    /**
     * The URL path /lotto doesn't match the entry name or tabType.
     */
    lottery(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBigIconNormalResId = HomeDrawableIds.home_icon_lotterry,  mBottomText =  "Lottery", isNewTab = true, gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/lotto", tabType = "lottery"),
    news(mIconNormalResId = HomeDrawableIds.home_icon_news, mIconPressedResId = HomeDrawableIds.home_icon_news, mBigIconNormalResId = HomeDrawableIds.home_ic_news,  mBottomText =  "News", isNewTab = true, gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/news-list", tabType = "news"),
    promotion(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBigIconNormalResId = HomeDrawableIds.home_ic_promotion,  mBottomText =  "Promotion", isNewTab = true, gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/promotion", tabType = "promotion"),
    /**
     * Its /livescore URL is the base that statistics extends with a livescoreTitle query.
     */
    liveScore(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBigIconNormalResId = HomeDrawableIds.home_ic_lucky_live_score,  mBottomText =  "LiveScore", isNewTab = true, gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/livescore", tabType = "liveScore"),
    statistics(mIconNormalResId = HomeDrawableIds.home_icon_statistics, mIconPressedResId = HomeDrawableIds.home_icon_statistics, mBigIconNormalResId = HomeDrawableIds.home_ic_statistics,  mBottomText =  "Statistics", isNewTab = true, gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/livescore?livescoreTitle=StatisticsCentre", tabType = "statistics"),
    /**
     * From here to the last entry, no constant sets mBigIconNormalResId, so each keeps the default
     * 0.
     */
    lottery5to90(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText =  "Lottery5to90", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/livescore?livescoreTitle=StatisticsCentre", tabType = "lottery5to90"),
    quick3(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText =  "Quick3", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/3d/", tabType = "quick3"),
    super5to90(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText =  "Super5to90", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/iframe",  tabType = "super5to90"),
    /**
     * Points to the virtualcup match-bet page; the three league entries below use league-bet with
     * a tourInfoId query instead.
     */
    virtualCup(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText =  "VirtualCup", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/virtualcup/match-bet", tabType = "virtualCup"),
    /**
     * Only englandLeague restates isNewTab = true, but all three league entries end up true
     * through the default.
     */
    englandLeague(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText =  "EnglandLeague", isNewTab = true, gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/virtualcup/league-bet?tourInfoId=EPL", tabType = "englandLeague"),
    /**
     * The tourInfoId value is the only difference between the three league URLs.
     */
    spainLeague(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText =  "SpainLeague", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/virtualcup/league-bet?tourInfoId=SPL", tabType = "spainLeague"),
    italyLeague(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText =  "ItalyLeague", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/virtualcup/league-bet?tourInfoId=IPL", tabType = "italyLeague"),
    /**
     * This entry and the next two append their own sub-path under B/casino.
     */
    worldCupPenalty(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText =  "WorldCupPenalty", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/casino/worldCupPenalty", tabType = "worldCupPenalty"),
    bestShooter(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText =  "BestShooter", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/casino/bestshooter", tabType = "bestShooter"),
    europeanRoulette(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText =  "EuropeanRoulette", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/casino/roulette", tabType = "europeanRoulette"),
    /**
     * gotoUrl is the JVM system property ilot.chat.url when it is set, otherwise the built-in
     * default; it is read only once, at enum initialization, so setting the property later does
     * not change this entry unless gotoUrl is reassigned.
     */
    onlineService(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText =  "OnlineService", gotoUrl = System.getProperty("ilot.chat.url", "http://203.0.113.10:9000/chat/api"), tabType = "onlineService"),
    search(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText =  "Search", isNewTab = true, gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/search-list", tabType = "search"),
    /**
     * Its icons come from DrawableIds, not HomeDrawableIds, and needCheckLogin = false only
     * restates the default.
     */
    Betslip(mIconNormalResId = DrawableIds.home_icon_betslip, mIconPressedResId = DrawableIds.home_icon_betslip, mBottomText =  "Betslip", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/betslip", tabType = "Betslip", needCheckLogin = false),
    /**
     * Opens the same B/account URL as account, but requires login and has its own unselected and
     * selected icons.
     */
    Me(mIconNormalResId = HomeDrawableIds.home_icon_me_unselected, mIconPressedResId = HomeDrawableIds.home_icon_me_selected, mBottomText =  "Me", gotoUrl = "${BuildConfig.WEB_SERVICE_URL}/account", tabType = "Me", needCheckLogin = true),
    /**
     * Register and Login both keep isNewTab false and take their URLs from urls.HomeUrls.
     */
    Register(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText =  "Register", isNewTab = false, gotoUrl = urls.HomeUrls.registerUrl, tabType = "Register"),
    Login(mIconNormalResId = HomeDrawableIds.home_icon_home_unselected, mIconPressedResId = HomeDrawableIds.home_icon_home_selected, mBottomText =  "Login", isNewTab = false, gotoUrl = urls.HomeUrls.loginUrl, tabType = "Login"),
    /**
     * tabType "Aviator" is capitalized while the constant is not, so constant names and tabType
     * strings cannot be used in place of each other; games and winners show the same mismatch.
     */
    aviator(mIconNormalResId = HomeDrawableIds.home_ic_aviator, mIconPressedResId = HomeDrawableIds.home_ic_aviator,  mBottomText = "Aviator",isNewTab = true, gotoUrl = urls.HomeUrls.aviatorUrl, tabType = "Aviator"),
}
