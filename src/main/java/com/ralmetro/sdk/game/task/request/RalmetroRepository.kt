/*
 * Wraps the backend calls in BaseRepository.executeHttp so callers get ApiResponse results from
 * coroutines. Some inputs are checked before any request is sent. Every successful response is
 * also checked for a newer server version, which triggers an app config reload.
 */
package com.ralmetro.sdk.game.task.request

import android.text.TextUtils
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.task.bean.AdReportBean
import com.ralmetro.sdk.game.task.bean.UserEventBean
import com.ralmetro.sdk.network.base.BaseRepository
import com.ralmetro.sdk.network.entity.ApiResponse

class RalmetroRepository: BaseRepository() {

    /**
     * Built on first use, so the Retrofit client is not created until a request runs.
     */
    private val mService by lazy { RalmetroRetrofitClient.service }

    /**
     * Runs for successful responses before the base handling. With a local game version of 3 and a
     * server version of 5, it calls initAppConfig(null). A missing server version counts as -1,
     * and a missing manager counts as 0, so neither of those cases triggers a reload.
     */
    override fun <T : Any?> getHttpSuccessResponse(response: ApiResponse<T>): ApiResponse<T> {
        val userVersion = RalmetroGameManager.instance?.getGameVersion() ?: 0L
        val serverVersion = response.version ?: -1L
        if (userVersion < serverVersion) {
            RalmetroGameManager.instance?.initAppConfig(null)
        }
        return super.getHttpSuccessResponse(response)
    }

    suspend fun login(code: String?) =
        executeHttp { mService.login(code) }

    suspend fun getAppConfigs() =
        executeHttp { mService.getAppConfigs() }

    suspend fun getUserInfo() =
        executeHttp { mService.getUserInfo() }

    suspend fun getCashExchangeList() =
        executeHttp { mService.getCashExchangeList() }

    /**
     * If either argument is null or empty, this returns a default ApiResponse without a request.
     * That check is what keeps the later !! from throwing.
     */
    suspend fun cashExchange(
        amount: String?,
        sourceType: String?
    ) =
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(sourceType)) ApiResponse()
        else executeHttp { mService.cashExchange(amount!!, sourceType!!) }

    /**
     * A null bean returns null with no request, so the result type is nullable.
     */
    suspend fun adReport(
        bean: AdReportBean?
    ) =
        if (bean != null) executeHttp { mService.adReport(bean.adId, bean.adCode, bean.adType,
            bean.adn, bean.openTime, bean.endTime, bean.taskId, bean.adEcpm, bean.adProviderType,
            bean.failedAdProviders, bean.sign) } else null

    /**
     * The event bean is built inside the executeHttp block, so its construction runs under the
     * same handling as the call.
     */
    suspend fun onUserEvent(eventID: String?, map: Map<String, String>?) = executeHttp {
        val userEvent = UserEventBean()
        userEvent.eventID = eventID
        userEvent.map = map
        mService.onUserEvent(userEvent)
    }


}
