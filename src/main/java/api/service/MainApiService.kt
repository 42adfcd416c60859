/*
 * Declares the Retrofit endpoints the app calls for banners, sports and virtual-football data,
 * casino games, notices, the bet cart, balance and coupons. Every method is a suspend function, so
 * it must be called from a coroutine. Each method wraps its payload in ApiResponse, and decoding
 * is left to the converter the Retrofit instance was built with. Paths have no leading slash, so
 * they resolve against that instance's base URL. Several paths are reached through more than one
 * method, which differ only in request body, query parameters or declared response type.
 */
package api.service

import com.lanlerio.ilot.businessinterface.pluginmanager.bean.BannerPluginRequestBodyBean
import com.lanlerio.ilot.businessinterface.pluginmanager.bean.BusinessMsgPageRequest
import com.lanlerio.ilot.businessinterface.pluginmanager.bean.BusinessMsgPageResponse
import com.lanlerio.ilot.businessinterface.pluginmanager.bean.BusinessMsgReadRequest
import com.lanlerio.ilot.businessinterface.popwindow.bean.PostWinLotteryBean
import com.lanlerio.ilot.businessinterface.servicemodule.ApiResponse
import com.lanlerio.ilot.businessinterface.servicemodule.api.config.CompetitionBetConfigResponse
import com.lanlerio.ilot.businessinterface.servicemodule.bean.BannerBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon.ResponseCouponListBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.ListLiveFootBallBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveSportsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.login.BannerRequestBodyBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.login.TopAdRequestBodyBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.login.UserBalanceBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.pop.PortraitGamesBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.pop.PortraitGamesItemBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.promotion.PromotionRequestBodyBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.promotion.PromotionResponseBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.ShoppingCartRequestBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.ShoppingCartResponseBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SFootballOddsConfigResponseBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SecondTabBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.LeagueRequestParams
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.VFootballBetRequestBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.VFootballMyBetRequestBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.LeagueBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.VFootballBetResultBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.VFootballMyBetResultBean
import com.lanlerio.ilot.businessinterface.websocket.bean.UserInBoxCPBean

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation with create(), so each method only declares the verb, the
 * path and how its arguments are bound. Because the return type is a plain body type rather than
 * Response, a non-2xx status is thrown from the suspend call as an HttpException instead of being
 * returned.
 */
interface MainApiService {
    /**
     * Shares this path with getTopAdBanners and getPluginBannerPage. The three differ only in the
     * body class they serialize, so moving the path means changing all three.
     */
    @POST("notice/un/bananerPage/v2")
    suspend fun getBannerPage(@Body bannerRequestBean: BannerRequestBodyBean): ApiResponse<ArrayList<BannerBean>>

    @POST("notice/un/bananerPage/v2")
    suspend fun getTopAdBanners(@Body topAdRequestBodyBean: TopAdRequestBodyBean): ApiResponse<ArrayList<BannerBean>>

    /**
     * Every key and value must be a String, and the map's entries become the request body.
     */
    @POST("user/api/bindMobileDevice")
    suspend fun bindMobileDevice(@Body map: HashMap<String, String>): ApiResponse<String>

    /**
     * The same path as getShoppingCart, but as a POST. The payload is typed Any, so callers get
     * whatever the converter produces and cannot rely on its shape.
     */
    @POST("sbt/api/cart")
    suspend fun addToShoppingCart(@Body shoppingCartRequestBean: ShoppingCartRequestBean): ApiResponse<Any>

    @POST("virtualgame/api/bet")
    suspend fun placeVirtualFootballBet(@Body vFootballBetRequest: VFootballBetRequestBean): ApiResponse<VFootballBetResultBean>

    @POST("virtualgame/un/agg_tour_info")
    suspend fun getLeagueInfo(@Body leagueParams: LeagueRequestParams): ApiResponse<LeagueBean>

    @POST("virtualgame/api/mybets")
    suspend fun getVirtualFootballMyBets(@Body vFootballMyBetRequest: VFootballMyBetRequestBean): ApiResponse<ArrayList<VFootballMyBetResultBean>>

    @GET("sbt/api/cart")
    suspend fun getShoppingCart(): ApiResponse<ShoppingCartResponseBean>

    /**
     * The payload is typed Void, so nothing can be read from it; the call is useful only for
     * whether it completes.
     */
    @POST("notice/api/bulletWin")
    suspend fun postWinLotteryBulletin(@Body postWinLotteryBean: PostWinLotteryBean): ApiResponse<Void>

    /**
     * The argument is sent as the from query parameter, so from = "home" requests
     * casino/api/portrait/games?from=home.
     */
    @GET("casino/api/portrait/games")
    suspend fun getPortraitGames(@Query("from") from: String): ApiResponse<ArrayList<PortraitGamesBean>>

    /**
     * Same POST and body as getCasinoPlayUrl. The two differ only in how the payload is decoded:
     * here as PortraitGamesItemBean, there as a plain String.
     */
    @POST("casino/api/game/play")
    suspend fun playCasinoGame(@Body map: HashMap<String, String>): ApiResponse<PortraitGamesItemBean>

    @POST("casino/api/game/play")
    suspend fun getCasinoPlayUrl(@Body map: HashMap<String, String>): ApiResponse<String>

    @POST("game/un/gamePlayUrl")
    suspend fun getGamePlayUrl(@Body map: HashMap<String, String>): ApiResponse<String>

    @POST("notice/un/businessMsgPage")
    suspend fun getBusinessMsgPage(@Body businessMsgPageRequest: BusinessMsgPageRequest): ApiResponse<ArrayList<UserInBoxCPBean>>

    /**
     * Unlike the other map bodies, each key here maps to a list of strings.
     */
    @POST("notice/un/packageComp")
    suspend fun getBusinessMsgPackages(@Body map: HashMap<String, List<String>>): ApiResponse<List<BusinessMsgPageResponse>>

    @POST("notice/api/businessMsgRead")
    suspend fun markBusinessMsgRead(@Body businessMsgReadRequest: BusinessMsgReadRequest): ApiResponse<Void>

    /**
     * Sends a POST with no body, and the payload is Void.
     */
    @POST("notice/api/trigger")
    suspend fun triggerNotice(): ApiResponse<Void>

    @POST("notice/un/promotionPage")
    suspend fun getPromotionPage(@Body promotionRequestBodyBean: PromotionRequestBodyBean): ApiResponse<ArrayList<PromotionResponseBean>>

    @GET("sbt/un/t/cfg/v2")
    suspend fun getCompetitionBetConfig(
    ): ApiResponse<CompetitionBetConfigResponse>

    @GET("ssim/un/odds/config")
    suspend fun getOddsConfig(): ApiResponse<ArrayList<SFootballOddsConfigResponseBean>>


    @GET("sbu/un/m/live/sports")
    suspend fun getLiveSports(): ApiResponse<ArrayList<LiveSportsBean>>

    /**
     * marketId is written into the URL in decimal, so 1 gives ?marketId=1.
     */
    @GET("sbu/un/m/featured/v2")
    suspend fun getFeaturedMatches(@Query("marketId") marketId: Int): ApiResponse<ArrayList<LiveMatchListBean>>

    @GET("sbu/un/m/pre/sports")
    suspend fun getPreMatchSports(): ApiResponse<ArrayList<LiveSportsBean>>

    @GET("sbu/un/m/popular/highlights")
    suspend fun getPopularHighlights(@Query("sportId") sportId: String): ApiResponse<LiveFootBallBean>

    @GET("sbu/un/m/popular/live")
    suspend fun getPopularLive(@Query("sportId") sportId: String): ApiResponse<LiveFootBallBean>

    @GET("sbu/un/m/popular/upcoming")
    suspend fun getPopularUpcoming(@Query("sportId") sportId: String): ApiResponse<LiveFootBallBean>

    @GET("sbu/un/m/tournaments/recommends")
    suspend fun getRecommendedTournaments(@Query("sportId") sportId: String): ApiResponse<ArrayList<SecondTabBean>>

    /**
     * All seven parameters are non-null, so each one always appears in the query string. easy is
     * written as true or false, so pageSize 20 and pageNum 1 appear as pageSize=20&pageNum=1.
     */
    @GET("sbu/un/m/pre/matches")
    suspend fun getPreMatchList(
        @Query("sportId") sportId: String,
        @Query("et") et: String,
        @Query("st") st: String,
        @Query("easy") easy: Boolean,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("tid") tid: String
    ): ApiResponse<ListLiveFootBallBean>

    /**
     * Same path and parameters as getPreMatchList, plus ob. Keep the two signatures in step when a
     * shared parameter changes.
     */
    @GET("sbu/un/m/pre/matches")
    suspend fun getPreMatchListFull(
        @Query("sportId") sportId: String,
        @Query("et") et: String,
        @Query("st") st: String,
        @Query("easy") easy: Boolean,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("tid") tid: String,
        @Query("ob") ob: String
    ): ApiResponse<ListLiveFootBallBean>

    /**
     * A POST with no body, as is queryCoupons below.
     */
    @POST("funds/api/queryAccountInfo")
    suspend fun getUserBalance(): ApiResponse<UserBalanceBean>

    @POST("coupon/api/queryCoupon")
    suspend fun queryCoupons(): ApiResponse<ResponseCouponListBean>

    /**
     * The third method on the banner path, sending a BannerPluginRequestBodyBean body.
     */
    @POST("notice/un/bananerPage/v2")
    suspend fun getPluginBannerPage(@Body bannerRequestBean: BannerPluginRequestBodyBean): ApiResponse<ArrayList<BannerBean>>
}
