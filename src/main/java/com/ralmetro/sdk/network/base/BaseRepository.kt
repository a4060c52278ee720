package com.ralmetro.sdk.network.base

import com.ralmetro.sdk.game.task.config.Constant
import com.ralmetro.sdk.network.entity.ApiResponse
import kotlinx.coroutines.CancellationException

/**
 * Runs server calls and turns a failed call into a response without a code.
 */
open class BaseRepository {

    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Transport failure, HTTP error status or unreadable body.
            return ApiResponse(msg = e.message ?: e.toString())
        }
        // A server error keeps its code, msg, data and version as they came.
        return if (response.code == Constant.ACACHE_KEY_REQUEST_CODE_SUCCESS) getHttpSuccessResponse(response) else response
    }

    /**
     * Called for every response with code 200.
     */
    open fun <T> getHttpSuccessResponse(response: ApiResponse<T>): ApiResponse<T> {
        return response
    }
}
