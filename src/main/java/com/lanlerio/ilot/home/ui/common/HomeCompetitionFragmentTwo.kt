/*
 * Shows one sport's matches filtered by a chosen market. The market is picked from a horizontal
 * chip bar or by swiping the list, and the matches stay current from requests and socket pushes.
 * initView reads the arguments, then lazyLoadData asks the view model for data. Each new
 * liveFootBallData value reaches refreshUIByObserve, which fills the chips, filters matches
 * through getShowMatchListByMarketId and sends the shown match ids to HomeActivity. Changing
 * gameplayIndex and calling changeGameplayType filters the same data again. onResume registers for
 * touches and subscribes the socket, onPause drops the touch listener, and onStop releases the
 * socket and the parse helper.
 */
package com.lanlerio.ilot.home.ui.common

import android.annotation.SuppressLint
import android.os.Bundle
import app.layout.BaseVdbLayoutAdapter
import android.view.View
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import app.resources.BaseUiDimens
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketRecommendsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveSportsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SecondTabBean
import com.lanlerio.ilot.home.bean.SportMarketConfigBean
import com.lanlerio.ilot.home.databinding.HomeFragmentCompetitionTwoBinding
import com.lanlerio.ilot.home.globalconfig.SportMarketConfigHelper
import com.lanlerio.ilot.home.ui.HomeActivity
import com.lanlerio.ilot.home.ui.sport.HomeSportFragment
import com.lanlerio.ilot.home.viewmodel.HomeCompetitionViewModel
import com.google.gson.Gson
import com.me.base.bean.EventBusBaseBean
import com.me.base.fragment.BaseFragment
import com.me.base.util.system.DateFormatHelper
import com.me.base.util.system.Logger2
import com.me.base.util.system.SwipeGestureDetector
import com.me.base.util.ui.TimerHelper
import com.me.base.util.ui.TouchEventDispatcher
import com.me.ui.util.DoubleTimerHelper
import com.me.ui.util.UiRefreshTimeManager
import kotlinx.coroutines.launch

/**
 * Receives touches from TouchEventDispatcher only between onResume, which adds it to the listener
 * list, and onPause, which removes it. onTouchEvent then decides whether a swipe may change the
 * market.
 */
class HomeCompetitionFragmentTwo :
    BaseFragment<HomeCompetitionViewModel, HomeFragmentCompetitionTwoBinding>(false, true, false),
    TouchEventDispatcher.TouchListener {
    /**
     * Set from the arguments in getArgumentsParam. Its sportId drives requests, the match filter,
     * config lookup and socket subscription, so any use before initView throws, because the
     * property is lateinit.
     */
    private lateinit var mSportBean: LiveSportsBean
    /**
     * Stays null when newInstance got no second tab, since the key is then absent from the bundle;
     * callRequest passes it to requestCompetition as it is.
     */
    private var mSecondTabBean: SecondTabBean? = null
    /**
     * Parses socket payloads in onWebSocketMessageReceived and is released in onStop; per the
     * comment there, its parse coroutines start again with the next batch.
     */
    var homeCompetitionWebSocketParseHelper = HomeCompetitionWebSocketParseHelper()
    /**
     * Gates WebSocketMessageAction in onWebSocketMessageReceived, with an interval of twice the
     * time UiRefreshTimeManager returns.
     */
    private var webSocketRefreshUiHelper = DoubleTimerHelper()

    // 当前页面显示哪一种玩法，默认0
    var gameplayIndex: Int = 0

    /**
     * Set by both onPause and onStop. lazyLoadData clears it when it requests again, so a later
     * lazy load without another pause or stop sends nothing.
     */
    private var isOnStop: Boolean = false
    /**
     * True only from onResume until the next onPause or onStop; events 105 and 119 in
     * doPOSTINGEvent act only while it holds.
     */
    private var isOnResume: Boolean = false

    /**
     * Match list adapter made in initRecyclerView. It holds the current gameplayConfig, which
     * refreshUIByObserve reads back to decide which market to filter for.
     */
    var homeCompetitionRecyclerAdapter: CompetitionAdapter? = null
    /**
     * Chip adapter made in initScrollView. Its items come from marketRecommends, and its positions
     * are the values that gameplayIndex takes.
     */
    var homeCompetitionGameplayAdapter: GameplayAdapter? = null

    //执行定时任务
    var webSocketUpdataUiTimerHelper: DoubleTimerHelper = DoubleTimerHelper()
    /**
     * Gates the liveFootBallData observer, passing its own refreshIntervalMillis and an
     * ObserveRefreshAction built from this fragment and the new value.
     */
    var uiDoubleTimerHelper: DoubleTimerHelper = DoubleTimerHelper()
    /**
     * Gates redraws for socket messages on any topic other than the new live match topic, with an
     * 800 ms interval.
     */
    var webSocketDoubleTimerHelper: DoubleTimerHelper = DoubleTimerHelper()
    /**
     * Gates the delayed adapter redraw after event 130, using its own refreshIntervalMillis.
     */
    var webSocketDoubleTimerHelperForJs: DoubleTimerHelper=DoubleTimerHelper()

    //当前玩法
    var gameplayType: SportMarketConfigBean? = null
    /**
     * Set in initView by casting the activity, so a host other than HomeActivity throws there.
     * While it is null, the null-safe calls skip forwarding match ids.
     */
    var homeActivity: HomeActivity? = null

    // 滑动监听，滑动后切换玩法
    val onTouchEventHelper = SwipeGestureDetector()
    /**
     * Read from the arguments, with 0 when absent. CompetitionConfig uses it to tell the live
     * model from the sports model, which changes the request, the match cap, touch handling and
     * the view pager height update.
     */
    private var modelType: Int = 0

    /**
     * 模拟fastWebsocket
     */

    var testJson =
            "{\"id\":\"sb_pls2#sr:match:49405349#31165263#1724987755850\",\"iuct\":1724987754348,\"time\":1724987755850,\"data\":[{\"tournamentId\":\"sr:tournament:634\",\"tournamentName\":\"Premier League\",\"sportId\":\"sr:sport:1\",\"matchList\":[{\"matchId\":\"sr:match:49405349\",\"eventStatus\":\"not_started\",\"takeUpTime\":0,\"scheduledTime\":\"2024-08-30T11:45:00+0000\",\"markets\":[{\"marketId\":1,\"specifiers\":\"{}\",\"status\":true,\"id\":\"8517298605394030592\",\"name\":\"1x2\",\"eventId\":\"sr:match:49405349\",\"marketType\":1,\"viewType\":\"0\",\"groupType\":\"Main Markets\",\"nameAlias\":\"1X2\",\"odds\":[{\"id\":\"1\",\"odds\":3.85,\"active\":1,\"sid\":\"85172986053940305921\",\"name\":\"Hougang United FC\",\"outcomeAbbr\":\"Home4\",\"hname\":\"Home\"},{\"id\":\"2\",\"odds\":2.95,\"active\":1,\"sid\":\"85172986053940305922\",\"name\":\"draw\",\"hname\":\"Draw\"},{\"id\":\"3\",\"odds\":1.11,\"active\":1,\"sid\":\"85172986053940305923\",\"name\":\"BG Tampines Rovers\",\"hname\":\"Away\"}]}],\"outcomeSize\":166,\"periodDesc\":\"\"}],\"marketRecommends\":[{\"marketId\":10,\"marketNameShow\":\"Double Chance\"},{\"marketId\":1,\"marketNameShow\":\"1X2\"},{\"marketId\":18,\"marketNameShow\":\"Total\"},{\"marketId\":14,\"marketNameShow\":\"Handicap\"},{\"marketId\":29,\"marketNameShow\":\"GG/NG\"},{\"marketId\":11,\"marketNameShow\":\"Draw No Bet\"},{\"marketId\":26,\"marketNameShow\":\"Odd/Even\"},{\"marketId\":20,\"marketNameShow\":\"Away Total\"},{\"marketId\":19,\"marketNameShow\":\"Home Total\"},{\"marketId\":166,\"marketNameShow\":\"Total Corners\"},{\"marketId\":139,\"marketNameShow\":\"Total Bookings\"}]}]}"

    /**
     * Like testJson and the two fields after it, a canned payload in the shape of the socket data.
     * Only fastTestWebSocket uses them, each wrapped in a one-element array.
     */
    var addJson =
            "{\"id\":\"sb_pls2#sr:match:53097959#31165279#1724987799939\",\"iuct\":1724987798594,\"time\":1724987799939,\"data\":[{\"tournamentId\":\"sr:tournament:1365\",\"tournamentName\":\"CLJ\",\"sportId\":\"sr:sport:1\",\"matchList\":[{\"matchId\":\"sr:match:53097959\",\"eventStatus\":\"not_started\",\"takeUpTime\":0,\"scheduledTime\":\"2024-08-30T09:00:00+0000\",\"markets\":[{\"marketId\":14,\"specifiers\":\"{\\\"hcp\\\":\\\"0:1\\\"}\",\"status\":true,\"id\":\"8517612337758269440\",\"name\":\"Handicap 0:1\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Main Markets\",\"nameAlias\":\"Handicap(1X2)\",\"specifiersAlias\":\"0:1\",\"odds\":[{\"id\":\"1711\",\"odds\":3.75,\"active\":1,\"sid\":\"85176123377582694401711\",\"name\":\"Lech Poznan (0:1)\",\"hname\":\"Home\"},{\"id\":\"1712\",\"odds\":4.3,\"active\":1,\"sid\":\"85176123377582694401712\",\"name\":\"draw (0:1)\",\"hname\":\"Draw\"},{\"id\":\"1713\",\"odds\":1.67,\"active\":1,\"sid\":\"85176123377582694401713\",\"name\":\"Gornik Zabrze (0:1)\",\"hname\":\"Away\"}]},{\"marketId\":18,\"specifiers\":\"{\\\"total\\\":\\\"2.5\\\"}\",\"status\":true,\"id\":\"8517612337775046656\",\"name\":\"Total\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Main Markets\",\"nameAlias\":\"Total\",\"specifiersAlias\":\"2.5\",\"odds\":[{\"id\":\"12\",\"odds\":1.51,\"active\":1,\"sid\":\"851761233777504665612\",\"name\":\"over 2.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":2.39,\"active\":1,\"sid\":\"851761233777504665613\",\"name\":\"under 2.5\",\"hname\":\"Under\"}]},{\"marketId\":18,\"specifiers\":\"{\\\"total\\\":\\\"3.5\\\"}\",\"status\":true,\"id\":\"8517612337787629568\",\"name\":\"Total\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Main Markets\",\"nameAlias\":\"Total\",\"specifiersAlias\":\"3.5\",\"odds\":[{\"id\":\"12\",\"odds\":2.26,\"active\":1,\"sid\":\"851761233778762956812\",\"name\":\"over 3.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.57,\"active\":1,\"sid\":\"851761233778762956813\",\"name\":\"under 3.5\",\"hname\":\"Under\"}]},{\"marketId\":18,\"specifiers\":\"{\\\"total\\\":\\\"4.5\\\"}\",\"status\":true,\"id\":\"8517612337800212480\",\"name\":\"Total\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Main Markets\",\"nameAlias\":\"Total\",\"specifiersAlias\":\"4.5\",\"odds\":[{\"id\":\"12\",\"odds\":3.8,\"active\":1,\"sid\":\"851761233780021248012\",\"name\":\"over 4.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.23,\"active\":1,\"sid\":\"851761233780021248013\",\"name\":\"under 4.5\",\"hname\":\"Under\"}]},{\"marketId\":29,\"specifiers\":\"{}\",\"status\":true,\"id\":\"8517612337867321344\",\"name\":\"Both teams to score\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"0\",\"groupType\":\"Main Markets\",\"nameAlias\":\"GG|NG\",\"odds\":[{\"id\":\"74\",\"odds\":1.46,\"active\":1,\"sid\":\"851761233786732134474\",\"name\":\"yes\",\"hname\":\"Yes\"},{\"id\":\"76\",\"odds\":2.42,\"active\":1,\"sid\":\"851761233786732134476\",\"name\":\"no\",\"hname\":\"No\"}]},{\"marketId\":26,\"specifiers\":\"{}\",\"status\":true,\"id\":\"8517612337921847296\",\"name\":\"Odd/even\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"0\",\"groupType\":\"Goals\",\"nameAlias\":\"Odd/Even\",\"odds\":[{\"id\":\"70\",\"odds\":1.82,\"active\":1,\"sid\":\"851761233792184729670\",\"name\":\"odd\",\"hname\":\"Odd\"},{\"id\":\"72\",\"odds\":1.78,\"active\":1,\"sid\":\"851761233792184729672\",\"name\":\"even\",\"hname\":\"Even\"}]},{\"marketId\":20,\"specifiers\":\"{\\\"total\\\":\\\"0.5\\\"}\",\"status\":true,\"id\":\"8517612337959596032\",\"name\":\"Gornik Zabrze total\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Away Total\",\"specifiersAlias\":\"0.5\",\"odds\":[{\"id\":\"12\",\"odds\":1.22,\"active\":1,\"sid\":\"851761233795959603212\",\"name\":\"over 0.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":3.45,\"active\":1,\"sid\":\"851761233795959603213\",\"name\":\"under 0.5\",\"hname\":\"Under\"}]},{\"marketId\":20,\"specifiers\":\"{\\\"total\\\":\\\"1.5\\\"}\",\"status\":true,\"id\":\"8517612337967984640\",\"name\":\"Gornik Zabrze total\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Away Total\",\"specifiersAlias\":\"1.5\",\"odds\":[{\"id\":\"12\",\"odds\":2.05,\"active\":1,\"sid\":\"851761233796798464012\",\"name\":\"over 1.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.6,\"active\":1,\"sid\":\"851761233796798464013\",\"name\":\"under 1.5\",\"hname\":\"Under\"}]},{\"marketId\":20,\"specifiers\":\"{\\\"total\\\":\\\"2.5\\\"}\",\"status\":true,\"id\":\"8517612337980567552\",\"name\":\"Gornik Zabrze total\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Away Total\",\"specifiersAlias\":\"2.5\",\"odds\":[{\"id\":\"12\",\"odds\":4.1,\"active\":1,\"sid\":\"851761233798056755212\",\"name\":\"over 2.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.15,\"active\":1,\"sid\":\"851761233798056755213\",\"name\":\"under 2.5\",\"hname\":\"Under\"}]},{\"marketId\":20,\"specifiers\":\"{\\\"total\\\":\\\"3.5\\\"}\",\"status\":true,\"id\":\"8517612337993150464\",\"name\":\"Gornik Zabrze total\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Away Total\",\"specifiersAlias\":\"3.5\",\"odds\":[{\"id\":\"12\",\"odds\":7.4,\"active\":1,\"sid\":\"851761233799315046412\",\"name\":\"over 3.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.03,\"active\":1,\"sid\":\"851761233799315046413\",\"name\":\"under 3.5\",\"hname\":\"Under\"}]},{\"marketId\":20,\"specifiers\":\"{\\\"total\\\":\\\"4.5\\\"}\",\"status\":true,\"id\":\"8517612338005733376\",\"name\":\"Gornik Zabrze total\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Away Total\",\"specifiersAlias\":\"4.5\",\"odds\":[{\"id\":\"12\",\"odds\":9.0,\"active\":1,\"sid\":\"851761233800573337612\",\"name\":\"over 4.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.002,\"active\":1,\"sid\":\"851761233800573337613\",\"name\":\"under 4.5\",\"hname\":\"Under\"}]},{\"marketId\":19,\"specifiers\":\"{\\\"total\\\":\\\"0.5\\\"}\",\"status\":true,\"id\":\"8517612338030899200\",\"name\":\"Lech Poznan total\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Home Total\",\"specifiersAlias\":\"0.5\",\"odds\":[{\"id\":\"12\",\"odds\":1.14,\"active\":1,\"sid\":\"851761233803089920012\",\"name\":\"over 0.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":4.3,\"active\":1,\"sid\":\"851761233803089920013\",\"name\":\"under 0.5\",\"hname\":\"Under\"}]},{\"marketId\":19,\"specifiers\":\"{\\\"total\\\":\\\"1.5\\\"}\",\"status\":true,\"id\":\"8517612338043482112\",\"name\":\"Lech Poznan total\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Home Total\",\"specifiersAlias\":\"1.5\",\"odds\":[{\"id\":\"12\",\"odds\":1.73,\"active\":1,\"sid\":\"851761233804348211212\",\"name\":\"over 1.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.88,\"active\":1,\"sid\":\"851761233804348211213\",\"name\":\"under 1.5\",\"hname\":\"Under\"}]},{\"marketId\":19,\"specifiers\":\"{\\\"total\\\":\\\"2.5\\\"}\",\"status\":true,\"id\":\"8517612338056065024\",\"name\":\"Lech Poznan total\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Home Total\",\"specifiersAlias\":\"2.5\",\"odds\":[{\"id\":\"12\",\"odds\":3.2,\"active\":1,\"sid\":\"851761233805606502412\",\"name\":\"over 2.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.26,\"active\":1,\"sid\":\"851761233805606502413\",\"name\":\"under 2.5\",\"hname\":\"Under\"}]},{\"marketId\":19,\"specifiers\":\"{\\\"total\\\":\\\"3.5\\\"}\",\"status\":true,\"id\":\"8517612338068647936\",\"name\":\"Lech Poznan total\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Home Total\",\"specifiersAlias\":\"3.5\",\"odds\":[{\"id\":\"12\",\"odds\":6.0,\"active\":1,\"sid\":\"851761233806864793612\",\"name\":\"over 3.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.06,\"active\":1,\"sid\":\"851761233806864793613\",\"name\":\"under 3.5\",\"hname\":\"Under\"}]},{\"marketId\":19,\"specifiers\":\"{\\\"total\\\":\\\"4.5\\\"}\",\"status\":true,\"id\":\"8517612338081230848\",\"name\":\"Lech Poznan total\",\"eventId\":\"sr:match:53097959\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Home Total\",\"specifiersAlias\":\"4.5\",\"odds\":[{\"id\":\"12\",\"odds\":8.4,\"active\":1,\"sid\":\"851761233808123084812\",\"name\":\"over 4.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.009,\"active\":1,\"sid\":\"851761233808123084813\",\"name\":\"under 4.5\",\"hname\":\"Under\"}]}],\"outcomeSize\":139,\"periodDesc\":\"\"}],\"marketRecommends\":[{\"marketId\":10,\"marketNameShow\":\"Double Chance\"},{\"marketId\":1,\"marketNameShow\":\"1X2\"},{\"marketId\":18,\"marketNameShow\":\"Total\"},{\"marketId\":14,\"marketNameShow\":\"Handicap\"},{\"marketId\":29,\"marketNameShow\":\"GG/NG\"},{\"marketId\":11,\"marketNameShow\":\"Draw No Bet\"},{\"marketId\":26,\"marketNameShow\":\"Odd/Even\"},{\"marketId\":20,\"marketNameShow\":\"Away Total\"},{\"marketId\":19,\"marketNameShow\":\"Home Total\"},{\"marketId\":166,\"marketNameShow\":\"Total Corners\"},{\"marketId\":139,\"marketNameShow\":\"Total Bookings\"}]}]}"
    var addJsonTwo =
            "{\"id\":\"sb_pls2#sr:match:49405351#31165467#1724988439785\",\"iuct\":1724988438577,\"time\":1724988439785,\"data\":[{\"tournamentId\":\"sr:tournament:634\",\"tournamentName\":\"Premier League\",\"sportId\":\"sr:sport:1\",\"matchList\":[{\"matchId\":\"sr:match:49405351\",\"eventStatus\":\"not_started\",\"takeUpTime\":0,\"scheduledTime\":\"2024-08-30T11:45:00+0000\",\"markets\":[{\"marketId\":1,\"specifiers\":\"{}\",\"status\":true,\"id\":\"8517298621063950336\",\"name\":\"1x2\",\"eventId\":\"sr:match:49405351\",\"marketType\":1,\"viewType\":\"0\",\"groupType\":\"Main Markets\",\"nameAlias\":\"1X2\",\"odds\":[{\"id\":\"1\",\"odds\":1.15,\"active\":1,\"sid\":\"85172986210639503361\",\"name\":\"Lion City Sailors FC\",\"outcomeAbbr\":\"Home4\",\"hname\":\"Home\"},{\"id\":\"2\",\"odds\":2.17,\"active\":1,\"sid\":\"85172986210639503362\",\"name\":\"draw\",\"hname\":\"Draw\"},{\"id\":\"3\",\"odds\":2.12,\"active\":1,\"sid\":\"85172986210639503363\",\"name\":\"Geylang International FC\",\"hname\":\"Away\"}]}],\"outcomeSize\":168,\"periodDesc\":\"\"}],\"marketRecommends\":[{\"marketId\":10,\"marketNameShow\":\"Double Chance\"},{\"marketId\":1,\"marketNameShow\":\"1X2\"},{\"marketId\":18,\"marketNameShow\":\"Total\"},{\"marketId\":14,\"marketNameShow\":\"Handicap\"},{\"marketId\":29,\"marketNameShow\":\"GG/NG\"},{\"marketId\":11,\"marketNameShow\":\"Draw No Bet\"},{\"marketId\":26,\"marketNameShow\":\"Odd/Even\"},{\"marketId\":20,\"marketNameShow\":\"Away Total\"},{\"marketId\":19,\"marketNameShow\":\"Home Total\"},{\"marketId\":166,\"marketNameShow\":\"Total Corners\"},{\"marketId\":139,\"marketNameShow\":\"Total Bookings\"}]}]}"
    var addJsonThree =
            "{\"id\":\"sb_pls2#sr:match:52946349#31165473#1724988462921\",\"iuct\":1724988460937,\"time\":1724988462921,\"data\":[{\"tournamentId\":\"sr:tournament:1275\",\"tournamentName\":\"Victoria, NPL\",\"sportId\":\"sr:sport:1\",\"matchList\":[{\"matchId\":\"sr:match:52946349\",\"eventStatus\":\"not_started\",\"takeUpTime\":0,\"scheduledTime\":\"2024-08-30T09:30:00+0000\",\"markets\":[{\"marketId\":20,\"specifiers\":\"{\\\"total\\\":\\\"0.5\\\"}\",\"status\":true,\"id\":\"8516948401504055296\",\"name\":\"Hume City total\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Away Total\",\"specifiersAlias\":\"0.5\",\"odds\":[{\"id\":\"12\",\"odds\":1.32,\"active\":1,\"sid\":\"851694840150405529612\",\"name\":\"over 0.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":2.85,\"active\":1,\"sid\":\"851694840150405529613\",\"name\":\"under 0.5\",\"hname\":\"Under\"}]},{\"marketId\":20,\"specifiers\":\"{\\\"total\\\":\\\"1.5\\\"}\",\"status\":true,\"id\":\"8516948401516638208\",\"name\":\"Hume City total\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Away Total\",\"specifiersAlias\":\"1.5\",\"odds\":[{\"id\":\"12\",\"odds\":2.48,\"active\":1,\"sid\":\"851694840151663820812\",\"name\":\"over 1.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.42,\"active\":1,\"sid\":\"851694840151663820813\",\"name\":\"under 1.5\",\"hname\":\"Under\"}]},{\"marketId\":20,\"specifiers\":\"{\\\"total\\\":\\\"2.5\\\"}\",\"status\":true,\"id\":\"8516948401529221120\",\"name\":\"Hume City total\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Away Total\",\"specifiersAlias\":\"2.5\",\"odds\":[{\"id\":\"12\",\"odds\":5.2,\"active\":1,\"sid\":\"851694840152922112012\",\"name\":\"over 2.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.09,\"active\":1,\"sid\":\"851694840152922112013\",\"name\":\"under 2.5\",\"hname\":\"Under\"}]},{\"marketId\":20,\"specifiers\":\"{\\\"total\\\":\\\"3.5\\\"}\",\"status\":true,\"id\":\"8516948401541804032\",\"name\":\"Hume City total\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Away Total\",\"specifiersAlias\":\"3.5\",\"odds\":[{\"id\":\"12\",\"odds\":8.4,\"active\":1,\"sid\":\"851694840154180403212\",\"name\":\"over 3.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.01,\"active\":1,\"sid\":\"851694840154180403213\",\"name\":\"under 3.5\",\"hname\":\"Under\"}]},{\"marketId\":19,\"specifiers\":\"{\\\"total\\\":\\\"0.5\\\"}\",\"status\":true,\"id\":\"8516948401554386944\",\"name\":\"South Melbourne FC total\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Home Total\",\"specifiersAlias\":\"0.5\",\"odds\":[{\"id\":\"12\",\"odds\":1.25,\"active\":1,\"sid\":\"851694840155438694412\",\"name\":\"over 0.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":3.2,\"active\":1,\"sid\":\"851694840155438694413\",\"name\":\"under 0.5\",\"hname\":\"Under\"}]},{\"marketId\":19,\"specifiers\":\"{\\\"total\\\":\\\"1.5\\\"}\",\"status\":true,\"id\":\"8516948401566969856\",\"name\":\"South Melbourne FC total\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Home Total\",\"specifiersAlias\":\"1.5\",\"odds\":[{\"id\":\"12\",\"odds\":2.19,\"active\":1,\"sid\":\"851694840156696985612\",\"name\":\"over 1.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.53,\"active\":1,\"sid\":\"851694840156696985613\",\"name\":\"under 1.5\",\"hname\":\"Under\"}]},{\"marketId\":19,\"specifiers\":\"{\\\"total\\\":\\\"2.5\\\"}\",\"status\":true,\"id\":\"8516948401579552768\",\"name\":\"South Melbourne FC total\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Home Total\",\"specifiersAlias\":\"2.5\",\"odds\":[{\"id\":\"12\",\"odds\":4.5,\"active\":1,\"sid\":\"851694840157955276812\",\"name\":\"over 2.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.13,\"active\":1,\"sid\":\"851694840157955276813\",\"name\":\"under 2.5\",\"hname\":\"Under\"}]},{\"marketId\":19,\"specifiers\":\"{\\\"total\\\":\\\"3.5\\\"}\",\"status\":true,\"id\":\"8516948401592135680\",\"name\":\"South Melbourne FC total\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Home Total\",\"specifiersAlias\":\"3.5\",\"odds\":[{\"id\":\"12\",\"odds\":7.8,\"active\":1,\"sid\":\"851694840159213568012\",\"name\":\"over 3.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.02,\"active\":1,\"sid\":\"851694840159213568013\",\"name\":\"under 3.5\",\"hname\":\"Under\"}]},{\"marketId\":19,\"specifiers\":\"{\\\"total\\\":\\\"4.5\\\"}\",\"status\":true,\"id\":\"8516948401604718592\",\"name\":\"South Melbourne FC total\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Goals\",\"nameAlias\":\"Home Total\",\"specifiersAlias\":\"4.5\",\"odds\":[{\"id\":\"12\",\"odds\":9.0,\"active\":1,\"sid\":\"851694840160471859212\",\"name\":\"over 4.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.001,\"active\":1,\"sid\":\"851694840160471859213\",\"name\":\"under 4.5\",\"hname\":\"Under\"}]},{\"marketId\":14,\"specifiers\":\"{\\\"hcp\\\":\\\"0:1\\\"}\",\"status\":true,\"id\":\"8516948401642467328\",\"name\":\"Handicap 0:1\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Main Markets\",\"nameAlias\":\"Handicap(1X2)\",\"specifiersAlias\":\"0:1\",\"odds\":[{\"id\":\"1711\",\"odds\":4.6,\"active\":1,\"sid\":\"85169484016424673281711\",\"name\":\"South Melbourne FC (0:1)\",\"hname\":\"Home\"},{\"id\":\"1712\",\"odds\":4.1,\"active\":1,\"sid\":\"85169484016424673281712\",\"name\":\"draw (0:1)\",\"hname\":\"Draw\"},{\"id\":\"1713\",\"odds\":1.57,\"active\":1,\"sid\":\"85169484016424673281713\",\"name\":\"Hume City (0:1)\",\"hname\":\"Away\"}]},{\"marketId\":18,\"specifiers\":\"{\\\"total\\\":\\\"1.5\\\"}\",\"status\":true,\"id\":\"8516948401655050240\",\"name\":\"Total\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Main Markets\",\"nameAlias\":\"Total\",\"specifiersAlias\":\"1.5\",\"odds\":[{\"id\":\"12\",\"odds\":1.29,\"active\":1,\"sid\":\"851694840165505024012\",\"name\":\"over 1.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":3.25,\"active\":1,\"sid\":\"851694840165505024013\",\"name\":\"under 1.5\",\"hname\":\"Under\"}]},{\"marketId\":18,\"specifiers\":\"{\\\"total\\\":\\\"2.5\\\"}\",\"status\":true,\"id\":\"8516948401667633152\",\"name\":\"Total\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Main Markets\",\"nameAlias\":\"Total\",\"specifiersAlias\":\"2.5\",\"odds\":[{\"id\":\"12\",\"odds\":1.91,\"active\":1,\"sid\":\"851694840166763315212\",\"name\":\"over 2.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.79,\"active\":1,\"sid\":\"851694840166763315213\",\"name\":\"under 2.5\",\"hname\":\"Under\"}]},{\"marketId\":18,\"specifiers\":\"{\\\"total\\\":\\\"3.5\\\"}\",\"status\":true,\"id\":\"8516948401680216064\",\"name\":\"Total\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"1\",\"groupType\":\"Main Markets\",\"nameAlias\":\"Total\",\"specifiersAlias\":\"3.5\",\"odds\":[{\"id\":\"12\",\"odds\":3.25,\"active\":1,\"sid\":\"851694840168021606412\",\"name\":\"over 3.5\",\"hname\":\"Over\"},{\"id\":\"13\",\"odds\":1.29,\"active\":1,\"sid\":\"851694840168021606413\",\"name\":\"under 3.5\",\"hname\":\"Under\"}]},{\"marketId\":29,\"specifiers\":\"{}\",\"status\":true,\"id\":\"8516948401692798976\",\"name\":\"Both teams to score\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"0\",\"groupType\":\"Main Markets\",\"nameAlias\":\"GG|NG\",\"odds\":[{\"id\":\"74\",\"odds\":1.72,\"active\":1,\"sid\":\"851694840169279897674\",\"name\":\"yes\",\"hname\":\"Yes\"},{\"id\":\"76\",\"odds\":1.92,\"active\":1,\"sid\":\"851694840169279897676\",\"name\":\"no\",\"hname\":\"No\"}]},{\"marketId\":26,\"specifiers\":\"{}\",\"status\":true,\"id\":\"8516948401776685056\",\"name\":\"Odd/even\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"0\",\"groupType\":\"Goals\",\"nameAlias\":\"Odd/Even\",\"odds\":[{\"id\":\"70\",\"odds\":1.82,\"active\":1,\"sid\":\"851694840177668505670\",\"name\":\"odd\",\"hname\":\"Odd\"},{\"id\":\"72\",\"odds\":1.79,\"active\":1,\"sid\":\"851694840177668505672\",\"name\":\"even\",\"hname\":\"Even\"}]},{\"marketId\":11,\"specifiers\":\"{}\",\"status\":true,\"id\":\"8516948401793462272\",\"name\":\"Draw no bet\",\"eventId\":\"sr:match:52946349\",\"marketType\":1,\"viewType\":\"0\",\"groupType\":\"Main Markets\",\"nameAlias\":\"Draw No Bet\",\"odds\":[{\"id\":\"4\",\"odds\":1.66,\"active\":1,\"sid\":\"85169484017934622724\",\"name\":\"South Melbourne FC\",\"hname\":\"Home\"},{\"id\":\"5\",\"odds\":1.97,\"active\":1,\"sid\":\"85169484017934622725\",\"name\":\"Hume City\",\"hname\":\"Away\"}]}],\"outcomeSize\":163,\"periodDesc\":\"\"}],\"marketRecommends\":[{\"marketId\":10,\"marketNameShow\":\"Double Chance\"},{\"marketId\":1,\"marketNameShow\":\"1X2\"},{\"marketId\":18,\"marketNameShow\":\"Total\"},{\"marketId\":14,\"marketNameShow\":\"Handicap\"},{\"marketId\":29,\"marketNameShow\":\"GG/NG\"},{\"marketId\":11,\"marketNameShow\":\"Draw No Bet\"},{\"marketId\":26,\"marketNameShow\":\"Odd/Even\"},{\"marketId\":20,\"marketNameShow\":\"Away Total\"},{\"marketId\":19,\"marketNameShow\":\"Home Total\"},{\"marketId\":166,\"marketNameShow\":\"Total Corners\"},{\"marketId\":139,\"marketNameShow\":\"Total Bookings\"}]}]}"

    /**
     * In the live model, asks the view model for popular live matches by sportId. Otherwise a
     * competition request goes out only when the parent is HomeSportFragment; with any other
     * parent nothing is requested. forceRefresh reaches only the competition request, and every
     * call in this class uses the default false.
     */
    private fun callRequest(forceRefresh: Boolean = false) {
        if (CompetitionConfig.isLiveModel(modelType)) {
            // The live branch ignores mSecondTabBean and the custom id; only the sport id is sent.
            mViewModel.getPopularLive(mSportBean.sportId)
        } else {
            // firstEnterTabButton is true only when the custom id is non-empty and equals the
            // literal below. A null id gives null == true, which is false, and so does any other
            // string.
            val uiControlCustomSportId = mSportBean.uiControlCustomSportId
            var firstEnterTabButton =
                    (uiControlCustomSportId?.isNotEmpty() == true) && "sr_s_football_000" == uiControlCustomSportId

            if (parentFragment is HomeSportFragment) {
                val s =
                        "parentFragment  是 HomeSportFragment哦， 走 HomeSportFragment 中的数据请求"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(s)) {
                    Log.d("SportsApp", s)
                }
                // Reads the parent's secondTabs LiveData and passes its current value, which is
                // null if nothing has been posted to it yet.
                val mRequestSecondTabs = (parentFragment as HomeSportFragment).mViewModel.secondTabs

                mViewModel.requestCompetition(
                    mSecondTabBean, mSportBean.sportId, forceRefresh, firstEnterTabButton,
                    mRequestSecondTabs.value
                )
            }
        }
    }

    /**
     * Gives the list to saveMatchIds first and reads matchIdList only afterwards, then sends those
     * ids to HomeActivity together with modelType so it can act on the socket for this model.
     */
    private fun callSendWebSocketEvent(dataList: MutableList<LiveMatchListBean>) {
        //尝试从 api 返回的 dataList 中抽取
        mViewModel.saveMatchIds(dataList)
        // With homeActivity still null, the ids are saved in the view model but not forwarded.
        homeActivity?.onWebSocketDataChanged(mViewModel.matchIdList, modelType)
    }

    /**
     * Filters the current data again for the market at gameplayIndex and pushes the result to the
     * list. If fetchGameplayConfig returns null, nothing happens at all, not even the socket
     * event. With forceRefresh false, as after a swipe, it clears the title ids first and then
     * clicks the chip at gameplayIndex to move the bar. With forceRefresh true, as after a chip
     * tap, it leaves the bar alone, then clears the title ids and redraws after the list is set.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun changeGameplayType(
        forceRefresh: Boolean = false,
        sendWebSocket: Boolean = true,
        whoCallMe: String
    ) {
        val s = "DevTrace -- >changeGameplayType $gameplayIndex"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(s)) {
            Log.d("SportsApp", s)
        }
        val s1 = "ReFreshUIByNotify - changeGameplayType -> 调用刷新ui 的赔率哦 whoCallMe : $whoCallMe, millis2String : ${
            DateFormatHelper.formatDate(
                System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS"
            )
        }"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(s1)) {
            Log.d("SportsApp", s1)
        }
        // A null config ends the method with the list, the chips and the socket ids unchanged.
        val recommendsBean = fetchGameplayConfig(gameplayIndex)
        if (recommendsBean != null) {
            // The adapter keeps this config; refreshUIByObserve later reads its marketId back, so
            // the next data push filters for the same market.
            homeCompetitionRecyclerAdapter?.gameplayConfig = recommendsBean
            if (!forceRefresh) {
                // Title ids are cleared before setMatchList on a swipe, but only after it on a
                // chip tap.
                homeCompetitionRecyclerAdapter?.liveHeadTitleTxtId?.clear()
            }
            val marketId = recommendsBean.marketId
            // 获取列表数据, 并且刷新
            val showMatchList = getShowMatchListByMarketId(marketId)
            // An empty result clears the list instead of setting an empty one. Either way, the
            // empty list still goes to callSendWebSocketEvent below.
            if (showMatchList.isEmpty()) {
                homeCompetitionRecyclerAdapter?.clearData()
            } else {
                // The list passed in is a new list built by getShowMatchListByMarketId, not the
                // LiveData's own list.
                homeCompetitionRecyclerAdapter?.setMatchList(showMatchList)
            }
            // If this click reaches scrollItemClick, the index there already equals gameplayIndex,
            // so it only scrolls and does not call back into this method.
            if (!forceRefresh) {
                mDatabind.hScrollViewItemContainerCompetition.performItemClick(gameplayIndex)
            }
            // Only chip taps pass true. Their redraw comes here because the chip click above is
            // skipped for them.
            if (forceRefresh) {
                homeCompetitionRecyclerAdapter?.liveHeadTitleTxtId?.clear()
                if (forceRefresh) {
                    homeCompetitionRecyclerAdapter?.notifyDataChanged()
                }
            }
            // Every caller in this class leaves sendWebSocket true, so the shown match ids go to
            // HomeActivity after each change.
            if (sendWebSocket) {
                callSendWebSocketEvent(showMatchList)
            }
        }
    }

    /**
     * Reads what newInstance stored under the same keys. The cast for mSportBean throws if the key
     * is missing, requireArguments throws when there are no arguments at all, and a missing
     * modelType reads as 0.
     */
    private fun getArgumentsParam() {
        mSportBean = arguments?.getSerializable("mSportBean") as LiveSportsBean

        // The second tab is optional: let runs only when the key exists, so the field otherwise
        // keeps null.
        arguments?.getSerializable("mSecondTabBean")?.let {
            mSecondTabBean = it as SecondTabBean
        }

        // Read after the beans, but nothing here depends on that order.
        modelType = requireArguments().getInt("modelType")
    }

    /**
     * Copies the current liveFootBallData matches, keeps those of this sport that carry marketId,
     * and stops once CompetitionConfig reports enough for the model. Example with marketId "18": A
     * (this sport, market 18), B (other sport) and C (this sport, no markets) give [A, C], unless
     * the cap is already met after A.
     */
    private fun getShowMatchListByMarketId(marketId: String): MutableList<LiveMatchListBean> {
        val showMatchList = mutableListOf<LiveMatchListBean>()
        val matchListData = mutableListOf<LiveMatchListBean>()
        // A null LiveData value leaves the copy empty, so the result is empty too.
        mViewModel.liveFootBallData.value?.run {
            matchListData.addAll(matchList)
        }
        // Other sports are skipped before the cap check. A modelType that is neither live nor
        // sports gets no cap and is scanned to the end.
        for (match in matchListData) {
            // Compared against the bean from the arguments, so data pushed for other sports never
            // shows here.
            if (match.sportId != mSportBean.sportId) {
                continue
            }
            val markets = match.markets
            val eventStatus = match.eventStatus
            // Matches without the market are not added but still reach the cap check below, which
            // then sees an unchanged size.
            if (hasMarketId(markets, marketId)) {
                showMatchList.add(match)
            }
            // 满了，离开这就不管了，不再遍历了
            if (CompetitionConfig.isLiveModel(modelType)) {
                if (CompetitionConfig.liveHasEnoughQuantity(showMatchList.size)) {
                    break
                }
            } else if (CompetitionConfig.isSportsModel(modelType)) {
                if (CompetitionConfig.sportsHasEnoughQuantity(showMatchList.size)) {
                    break
                }
            }
        }
        return showMatchList
    }

    /**
     * Null or empty markets count as a hit, so such matches show under every market tab. Otherwise
     * the ids compare as strings: marketId 18 matches "18" but not "018".
     */
    private fun hasMarketId(markets: List<LiveMarketsBean>?, marketId: String): Boolean {
        // isNullOrEmpty smart-casts markets to non-null for the loop below.
        if (markets.isNullOrEmpty()) return true
        for (market in markets) {
            if (market.marketId.toString() == marketId) {
                return true
            }
        }
        return false
    }

    /**
     * Builds the list adapter from the activity and the view model, tells it whether this is the
     * live model, and gives it the sport bean before the adapter is attached.
     */
    private fun initRecyclerView() {
        homeCompetitionRecyclerAdapter = CompetitionAdapter(requireActivity(), mViewModel).apply {
            // live is fixed here from modelType and is not changed again in this class.
            live = CompetitionConfig.isLiveModel(modelType)
        }
        // Needs mSportBean, so this runs only after getArgumentsParam.
        homeCompetitionRecyclerAdapter?.liveSports = mSportBean

        // The list widget gets the adapter through setAdapter, and the swipe detector later reads
        // touches on this same view.
        mDatabind.listCompetition.setAdapter(homeCompetitionRecyclerAdapter)
    }

    /**
     * Builds the chip bar. Its adapter stays empty until refreshUIByObserve sets marketRecommends,
     * so fetchGameplayConfig finds no chip before then.
     */
    private fun initScrollView() {
        homeCompetitionGameplayAdapter = GameplayAdapter(requireActivity())
        // Spacing is set before the adapter so the first chips laid out already use it.
        mDatabind.hScrollViewItemContainerCompetition.setItemMarginRight(BaseUiDimens.base_ui_dp_6)
        // The same adapter instance is what gameplayIndex, fetchGameplayConfig and the swipe
        // bounds refer to.
        mDatabind.hScrollViewItemContainerCompetition.adapter = homeCompetitionGameplayAdapter
        // a tap on a market chip goes to scrollItemClick
        mDatabind.hScrollViewItemContainerCompetition.setItemClickListener(WebHeadScrollListener(this))
    }

    /**
     * 储存在matchIds 中， 然后刷新ui
     */
    fun refreshUIByObserve(bean: LiveFootBallBean): Unit {
        //先查询
        val listData = bean.matchList
        //发生变化了
        if (listData != null && listData.isNotEmpty()) {
            // Reached only for a non-empty matchList; an empty or null one leaves the chips, the
            // list and the socket ids as they were.
            val s = "数据 发生变化了哦 ${bean.marketRecommends?.size}"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(s)) {
                Log.d("SportsApp", s)
            }
            //创建玩法条目
            if (bean.marketRecommends != null && bean.marketRecommends.size > 0) {
                // Chips are replaced only when marketRecommends is non-empty; otherwise the
                // earlier chips and config stay in place.
                homeCompetitionGameplayAdapter?.setItems(bean.marketRecommends)
                val s = "it.marketRecommends  data : ${Gson().toJson(bean.marketRecommends)}"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(s)) {
                    Log.d("SportsApp", s)
                }
                //这里修改他的起始区域
                mDatabind.hScrollViewItemContainerCompetition.performItemClick(gameplayIndex)
                //然后自己内部要设置
                fetchGameplayConfig(gameplayIndex)?.run {
                    // A null config leaves the adapter's earlier one, and with it the earlier
                    // market filter.
                    homeCompetitionRecyclerAdapter?.gameplayConfig = this
                }
            }
            // The adapter's gameplayConfig starts as an empty config, so the !! holds once initView
            // has made the adapter, also before any tab's config is set.
            val recommendsBean = homeCompetitionRecyclerAdapter?.gameplayConfig!!
            // marketId comes from the adapter's config, not from gameplayIndex, so a chip without
            // a config keeps filtering by the earlier market.
            val marketId = recommendsBean.marketId
            val showMatchList = getShowMatchListByMarketId(marketId)
            homeCompetitionRecyclerAdapter?.run {
                oddsDataHelper.refreshing = true
                // The flag on the adapter's odds helper is set inside the same block, before the
                // list is replaced.
                setMatchList(showMatchList)
            }
            // The height check runs after setMatchList so it counts the new items; the socket ids
            // then follow the same filtered list.
            updateViewPagerHeight()
            // Unlike changeGameplayType, this path always sends the ids.
            callSendWebSocketEvent(showMatchList)
        }
    }

    /**
     * Asks the parent to resize only in the sports model, only with more than 5 items, and only
     * under HomeSportFragment. For example, 6 items do trigger it and 5 do not.
     */
    private fun updateViewPagerHeight() {
        if (CompetitionConfig.isSportsModel(modelType)) {
            val size = homeCompetitionRecyclerAdapter?.items?.size ?: 0
            if (size > 5) {
                if (parentFragment != null && parentFragment is HomeSportFragment) {
                    (parentFragment as HomeSportFragment).updateViewPagerHeight()
                }
            }
        }
    }

    /**
     * Registers four observers with this fragment as owner: match data, adapter redraw, socket
     * messages and UI config changes.
     */
    override fun createObserver() {
        /**
         * 监听赛事数据变化
         */
        mViewModel.liveFootBallData.observe(this) { bean ->
            uiDoubleTimerHelper.tryExecute(uiDoubleTimerHelper.refreshIntervalMillis, ObserveRefreshAction(this, bean))
        }

        // Each dataUpdated signal only redraws the adapter, launched on coroutineScopeMain; no
        // data is filtered again.
        mViewModel.dataUpdated.observe(this) {
            coroutineScopeMain.launch {
                homeCompetitionRecyclerAdapter?.notifyDataChanged()
            }
        }
        // Messages are handled only while the fragment is visible. Each message is an array with
        // the topic at index 0 and the payload after it.
        mViewModel.loadingChange.webSocketMessage.observeInFragment(this) {
            if (Logger2.debugEnabled && !TextUtils.isEmpty("HomeCompetitionFragmentTwo : onWebSocketMessageReceived:  update UI")) {
                Log.d("SportsApp", "HomeCompetitionFragmentTwo : onWebSocketMessageReceived:  update UI")
            }
            if (isVisible) {
                val socketEvent = it[0]
                // Example: [topic, p1, p2] gives dataArray [p1, p2]; a one-element array gives an
                // empty payload.
                val dataArray = it.copyOfRange(1, it.size)
                // Only the new live match topic goes to the view model's socket manager with this
                // data, 0 as the last argument; every other topic just schedules an odds redraw.
                if (socketEvent == "sport_new_live_match_topic_v2") {
                    // The view model is passed along so the parsed result can reach it.
                    mViewModel.webSocketManager.addMessageAndLaunchParseThread(
                        socketEvent, dataArray, mViewModel, 0
                    )
                } else {
                    // These topics' payloads are not parsed here; only a gated redraw follows.
                    if (Logger2.debugEnabled && !TextUtils.isEmpty("notifyDataWithOddsChanged -> 调用了 ")) {
                        Log.d("SportsApp", "notifyDataWithOddsChanged -> 调用了 ")
                    }
                    // 限频执行刷新
                    webSocketDoubleTimerHelper.tryExecute(800L, OddsRefreshAction(this))
                }
            }
        }
        mViewModel.loadingChange.uiConfigChanged.observeInFragment(this) {
            // A UI config change may change how the list is laid out, so the view pager check runs
            // again.
            updateViewPagerHeight()
        }
    }

    /**
     * Arguments must be read first, because everything after reads mSportBean. The chip bar is
     * built before the list adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getArgumentsParam()
        // Cast before the adapters exist; callSendWebSocketEvent relies on it later.
        homeActivity = activity as HomeActivity
        if (Logger2.debugEnabled && !TextUtils.isEmpty("mSportBean id ${mSportBean.sportId}")) {
            Log.d("SportsApp", "mSportBean id ${mSportBean.sportId}")
        }
        //初始化玩法滚动栏
        initScrollView()
        //初始化recyclerView的内容
        initRecyclerView()
    }


    /**
     * isFirst comes from the base fragment. The first lazy load always requests. Later ones
     * request only after onPause or onStop have set isOnStop, and they clear it.
     */
    override fun lazyLoadData() {
        if (isFirst) {
            //第一次加载的时候直接执行
            callRequest()
        } else if (isOnStop) {
            // Cleared before the request so a second lazy load without a new stop does not request
            // twice.
            isOnStop = false
            callRequest()
            if (Logger2.debugEnabled && !TextUtils.isEmpty("lazyLoadData do Init , do callRequest() ${HomeCompetitionFragmentTwo::class.simpleName}")) {
                Log.d("SportsApp",
                    "lazyLoadData do Init , do callRequest() ${HomeCompetitionFragmentTwo::class.simpleName}")
            }
        }
        if (Logger2.debugEnabled && !TextUtils.isEmpty("lazyLoadData do Init , isFrist : ${isFirst}, model type : $modelType ${HomeCompetitionFragmentTwo::class.simpleName}")) {
            Log.d("SportsApp",
                "lazyLoadData do Init , isFrist : ${isFirst}, model type : $modelType ${HomeCompetitionFragmentTwo::class.simpleName}")
        }

    }

    /**
     * Feeds touches on the match list to the swipe detector. A swipe only moves gameplayIndex and
     * sets GlobalConfig.isUiScroll. The list changes on release, when onRelease gets uiScroll true
     * and calls changeGameplayType with forceRefresh false, which also clicks the chip so the bar
     * follows.
     */
    override fun onFragmentTouchEvent(event: MotionEvent?): Boolean {
        val handleTouch = onTouchEventHelper.handleTouch(
            event, mDatabind.listCompetition, object : SwipeGestureDetector.SwipeListener {
                override fun onSwipeLeft(): Boolean {
                    // Example with 4 chips: index 2 becomes 3; at index 3 the swipe is refused and
                    // isUiScroll goes false.
                    if (gameplayIndex >= 0 && gameplayIndex < homeCompetitionGameplayAdapter?.itemCount!! - 1) {
                        gameplayIndex += 1
                        // The global flag is set on each accepted swipe and cleared again by
                        // onPress.
                        GlobalConfig.isUiScroll = true
                        return true
                    } else {
                        GlobalConfig.isUiScroll = false
                        return false
                    }
                }

                // At 0 there is nothing further right; any higher index steps back by one.
                override fun onSwipeRight(): Boolean {
                    if (gameplayIndex == 0) {
                        GlobalConfig.isUiScroll = false
                        return false
                    } else {
                        gameplayIndex -= 1
                        GlobalConfig.isUiScroll = true
                        return true
                    }
                }

                override fun onRelease(uiScroll: Boolean) {
                    if (uiScroll) {
                        // Uses the defaults, so forceRefresh is false and the socket ids are sent.
                        changeGameplayType(whoCallMe = "onFragmentTouchEvent_onUp")
                    }
                }

                // A new press clears any flag left by an earlier swipe.
                override fun onPress() {
                    GlobalConfig.isUiScroll = false
                }
            })
        val s0 = "onFragmentTouchEvent 滑动状态 ： $handleTouch"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(s0)) {
            Log.d("SportsApp",
                s0)
        }
        return handleTouch

    }

    /**
     * Maps the chip at position to a SportMarketConfigBean by this sport's id and the chip's
     * marketId as a string. Returns null when the chip adapter is null, getItem gives null, or
     * SportMarketConfigHelper returns null for that pair.
     */
    fun fetchGameplayConfig(position: Int): SportMarketConfigBean? {
        //判断条件
        (homeCompetitionGameplayAdapter?.getItem(position) as LiveMarketRecommendsBean?)?.run {
            // The return exits fetchGameplayConfig itself, not only the run block.
            return SportMarketConfigHelper.getItem(mSportBean.sportId, marketId.toString())
        }
        return null
    }

    /**
     * Socket entry point, also used by fastTestWebSocket; it does nothing while the fragment is
     * not visible. The parse helper handles the payload for this modelType. Its callback, which
     * the comment there ties to changed ids, gates a redraw at twice the refresh time and then
     * sends matchIdList to HomeActivity.
     */
    fun onWebSocketMessageReceived(socketEvent: String, jsonStr: Array<String>) {
        // The check comes before logging, so hidden fragments do not even log.
        if (!isVisible) {
            return
        }
        val s1 = "onWebSocketMessageReceived -> ReFreshUIByNotify " + "socketEvent : $socketEvent"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(s1)) {
            Log.d("SportsApp", s1)
        }

        // The trailing lambda is the callback; any other outcome of parsing leaves the UI
        // untouched here.
        homeCompetitionWebSocketParseHelper.dispatchSocketMessage(
            socketEvent, jsonStr, mViewModel,
            modelType
        ) { //id变化了
            if (Logger2.debugEnabled && !TextUtils.isEmpty("onWebSocketMessageReceived ReFreshUIByNotify replaceOrRemoveData - > id  变化了哦")) {
                Log.d("SportsApp", "onWebSocketMessageReceived ReFreshUIByNotify replaceOrRemoveData - > id  变化了哦")

            }
            /**
             * 尝试2倍频率
             */
            webSocketRefreshUiHelper.tryExecute(UiRefreshTimeManager.instance.updateRefreshTime() * 2, WebSocketMessageAction(this))
            // The ids go out on every callback, while the redraw above goes through the timer. For
            // example, if updateRefreshTime returns 500, the interval passed is 1000.
            homeActivity?.onWebSocketDataChanged(mViewModel.matchIdList, modelType)
        }
    }

    override fun lazyLoadTime(): Long {
        return 100
    }

    /**
     * Sets the same flags as onPause, so lazyLoadData requests again after either one.
     */
    override fun onStop() {
        super.onStop()
        //关闭
        isOnStop = true
        isOnResume = false
        val s0 = "lazyLoadData do Init , isOnStop : $isOnStop ${HomeCompetitionFragmentTwo::class.simpleName}"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(s0)) {
            Log.d("SportsApp", s0)

        }
        // The socket is released here and subscribed again in onResume, so updates flow only while
        // the fragment is resumed. The parse coroutines end too; the next batch starts them again.
        mViewModel.releaseWebSocket()
        // Released after the socket, so no further parsing is queued for this fragment.
        homeCompetitionWebSocketParseHelper.release()
    }

    override fun onPause() {
        super.onPause()
        isOnStop = true
        isOnResume = false
        // Touches stop reaching onTouchEvent here, while the socket stays subscribed until onStop.
        TouchEventDispatcher.instance.listeners.remove(this)
    }

    override fun onResume() {
        super.onResume()
        if (Logger2.debugEnabled && !TextUtils.isEmpty("lazyLoadData onResume")) {
            Log.d("SportsApp", "lazyLoadData onResume")
        }
        // The add pairs with the remove in onPause.
        TouchEventDispatcher.instance.listeners.add(this)
        // Subscribes for this model and sport on every resume; isOnResume turns true only after
        // this call.
        mViewModel.subscribeNewLiveMatchWebSocket(modelType, mSportBean.sportId)
        isOnResume = true
    }

    /**
     * The sports model never handles swipes here and returns false; only the live model passes
     * touches on to onFragmentTouchEvent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val isSportsModelFlag = CompetitionConfig.isSportsModel(modelType)
        if (isSportsModelFlag) {
            return false
        }
        return onFragmentTouchEvent(event)
    }

    /**
     * Handles three bus codes and ignores any other. Codes 105 and 119 act only while resumed;
     * code 130 follows an add to the shopping cart and needs the fragment to be added.
     */
    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
        when (eventBusBean.code) {
            105 -> {
                if (isOnResume) {
                    // A plain request with forceRefresh false.
                    callRequest()
                }
            }

            119 -> {
                if (isOnResume) {
                    // The check and the request run on coroutineScopeMain, not in the event
                    // callback itself.
                    coroutineScopeMain.launch {
                        val s0 =
                            "WebSocketSportGlobalMsgResponse, 全局变量发生变化，准备刷新，modelType : ${modelType},mSportBean.sportId ${mSportBean.sportId}"
                        if (Logger2.debugEnabled && !TextUtils.isEmpty(s0)) {
                            Log.d("SportsApp", s0)
                        }
                        if (!GlobalConfig.mGlobalLock) {
                            // With mGlobalLock false, the data is requested again.
                            callRequest()
                        } else {
                            // With the lock set, only the adapter redraws with the data it already
                            // has.
                            homeCompetitionRecyclerAdapter?.notifyDataChanged()
                        }
                    }
                }
            }

            130 -> {
                val tag = "HomeCompetitionFragmentTwo"
                val s1 = "doPOSTINGEvent -> isAdded $isAdded$tag"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(s1)) {
                    Log.d("SportsApp", s1)
                }

                // isAdded guards this branch, since code 130 is not gated on isOnResume.
                if (isAdded) {
                    //主页加入购物车成功关闭以及刷新
                    val addToShoppingCart = if (CompetitionConfig.isLiveModel(modelType)) {
                        // The live and sports models each ask CompetitionConfig their own question
                        // about where the add came from.
                        CompetitionConfig.addToShoppingCartIsFromLive()
                    } else {
                        CompetitionConfig.addToShoppingCartIsFromSports()
                    }
                    if (addToShoppingCart) {
                        val s0 = "doPOSTINGEvent ->  是本身的add 不需要刷新哦,$tag"
                        if (Logger2.debugEnabled && !TextUtils.isEmpty(s0)) {
                            Log.d("SportsApp", s0)
                        }
                        // When the add came from this model's own list, return leaves
                        // doPOSTINGEvent with no redraw.
                        return
                    }
                    /**
                     * 加入购物车后，延时刷新
                     */
                    webSocketDoubleTimerHelperForJs.tryExecute(webSocketDoubleTimerHelperForJs.refreshIntervalMillis) {
                        // The redraw is launched on coroutineScopeMain from the action given to
                        // webSocketDoubleTimerHelperForJs.
                        coroutineScopeMain.launch {
                            homeCompetitionRecyclerAdapter?.notifyDataChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Replays the canned payloads as if they came from the socket. Five timers, each with its own
     * name and two numbers, call onWebSocketMessageReceived with the topic sport_pls_topic_v2. The
     * last two timers both replay addJsonThree. Every call goes through the visibility check
     * there.
     */
    fun fastTestWebSocket() {
        /**
         * 模拟定时推送 websocket 消息
         */
        var jsonArray = arrayOf(testJson)
        var addJsonArray = arrayOf(addJson)
        var addJsonArrayTwo = arrayOf(addJsonTwo)
        var addJsonArrayThree = arrayOf(addJsonThree)

        if (Logger2.debugEnabled && !TextUtils.isEmpty("fastTestWebSocket -> 定时10秒后，开始 不停的发送推送通知")) {
            Log.d("SportsApp", "fastTestWebSocket -> 定时10秒后，开始 不停的发送推送通知")
        }


        // The only timer that replays testJson.
        TimerHelper().startTimer("timerHelperOne", 5000L, 75L, FastTestWebSocketFilter1, FastTestWebSocketFilter2) {
            onWebSocketMessageReceived(
                "sport_pls_topic_v2", jsonArray
            )
        }

        /**
         * 模拟add
         */

        TimerHelper().startTimer("timerHelperTwo", 10000L, 200L, FastTestWebSocketFilter4, FastTestWebSocketFilter5) {
            // Replays addJson through the same entry point.
            onWebSocketMessageReceived(
                "sport_pls_topic_v2",
                addJsonArray
            )
        }

        // Replays addJsonTwo.
        TimerHelper().startTimer("timerHelperThree", 10000L, 250L, FastTestWebSocketFilter7, FastTestWebSocketFilter8) {
            onWebSocketMessageReceived(
                "sport_pls_topic_v2",
                addJsonArrayTwo
            )
        }
        // Replays addJsonThree.
        TimerHelper().startTimer("timerHelperFour", 10000L, 101L, FastTestWebSocketFilter10, FastTestWebSocketFilter11) {
            onWebSocketMessageReceived(
                "sport_pls_topic_v2", addJsonArrayThree
            )
        }
        // Replays addJsonThree again, on a separate timer with different numbers.
        TimerHelper().startTimer("timerHelperFive", 10000L, 37L, FastTestWebSocketFilter13, FastTestWebSocketFilter14) {
            onWebSocketMessageReceived(
                "sport_pls_topic_v2", addJsonArrayThree
            )
        }

    }

    companion object {

        @JvmStatic
        fun scrollItemClick(
            fragment: HomeCompetitionFragmentTwo, v: View?, index: Int,
            adapter: BaseVdbLayoutAdapter<*, *>?, left1: Int, top: Int
        ) {
            // Scrolls the bar to x = left1 on every tap, even when the index is unchanged.
            fragment.mDatabind.hScrollViewCompetition.smoothScrollTo(left1, 0)
            // The market changes only when index differs. forceRefresh true makes
            // changeGameplayType redraw and skip its own chip click, so a tap cannot loop back
            // here.
            if (fragment.gameplayIndex != index) {
                fragment.gameplayIndex = index
                fragment.changeGameplayType(true, whoCallMe = "smoothScrollTo")
            }
        }

        fun newInstance(
            mSportBean: LiveSportsBean, mSecondTabBean: SecondTabBean?, modelType: Int
        ): HomeCompetitionFragmentTwo {
            val fragment = HomeCompetitionFragmentTwo()
            val bundle = Bundle()
            // The keys match the ones getArgumentsParam reads; putSerializable needs both beans to
            // be Serializable.
            bundle.putSerializable("mSportBean", mSportBean)
            mSecondTabBean?.run {
                bundle.putSerializable("mSecondTabBean", mSecondTabBean)
            }
            // Always stored, so getInt finds it; a null second tab is simply left out, and the
            // fragment reads it back as null.
            bundle.putInt("modelType", modelType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
