/*
 * Declares a single GET call to an external identity-check service. It passes card number and real
 * name as query parameters and returns ApiResponse wrapping VerifyIdcardv2Bean.
 */
package com.ralmetro.sdk.game.task.request

import com.ralmetro.sdk.game.task.bean.VerifyIdcardv2Bean
import com.ralmetro.sdk.network.entity.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService2 {

    companion object {
        /**
         * Separate host from ApiService, so it needs its own Retrofit client.
         */
        const val BASE_URL = "https://zidv2.market.alicloudapi.com"
    }

    /**
     * 实名认证
     */
    @GET("/idcard/VerifyIdcardv2")
    suspend fun verifyIdcardv2(
        @Query("cardNo") cardNo: String?,
        @Query("realName") realName: String?
    ): ApiResponse<VerifyIdcardv2Bean>
}
