/*
 * Declares the Retrofit calls the game task module makes to its backend. Each suspend function
 * targets a relative path on BASE_URL and returns the server's ApiResponse envelope around a typed
 * result. Form-encoded calls send their arguments as form fields. onUserEvent instead sends a
 * UserEventBean as the request body, and the three calls with no arguments send nothing.
 * RalmetroRepository calls methods of the same names, each wrapped in executeHttp.
 */
package com.ralmetro.sdk.game.task.request

import com.ralmetro.sdk.game.task.bean.AppConfigBean
import com.ralmetro.sdk.game.task.bean.UserEventBean
import com.ralmetro.sdk.game.task.bean.UserInfoBean
import com.ralmetro.sdk.game.task.bean.WithdrawHistoricBean
import com.ralmetro.sdk.network.entity.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {

    companion object {
        /**
         * Scheme, host and explicit port that the Retrofit client for this interface is built
         * against.
         */
        const val BASE_URL = "https://www.game-api.example:8099"
    }

    /**
     * 登录
     */
    @POST("/app/user/login")
    @FormUrlEncoded
    suspend fun login(@Field("code") code: String?): ApiResponse<UserInfoBean>

    /**
     * 获取app配置信息
     */
    @POST("/app/config/getAppConfigs")
    suspend fun getAppConfigs(): ApiResponse<AppConfigBean>

    /**
     * 获取用户信息
     */
    @POST("/api/user/getUserInfo")
    suspend fun getUserInfo(): ApiResponse<UserInfoBean>

    /**
     * 获取兑现记录
     */
    @POST("/api/user/getCashExchangeList")
    suspend fun getCashExchangeList(): ApiResponse<List<WithdrawHistoricBean>>

    /**
     * 兑换
     */
    @POST("/api/user/cashExchange")
    @FormUrlEncoded
    suspend fun cashExchange(
        @Field("amount") amount: String,
        @Field("sourceType") sourceType: String
    ): ApiResponse<String>

    /**
     * 广告上报
     */
    @POST("/api/ad/adReport")
    @FormUrlEncoded
    suspend fun adReport(
        @Field("adId") adId: String?,
        @Field("adCode") adCode: String?,
        @Field("adType") adType: String?,
        @Field("adn") adn: String?,
        @Field("openTime") openTime: Long?,
        @Field("endTime") endTime: Long?,
        @Field("taskId") taskId: String?,
        @Field("adEcpm") adEcpm: String?,
        @Field("adProviderType") adProviderType: String?,
        @Field("failedAdProviders") failedAdProviders: List<String>?,
        @Field("sign") sign: String?
    ): ApiResponse<String>

    /**
     * 自定义事件上报
     */
    @POST("/api/user/onUserEvent")
    suspend fun onUserEvent(
        @Body userEvent: UserEventBean
    ): ApiResponse<String>

}
