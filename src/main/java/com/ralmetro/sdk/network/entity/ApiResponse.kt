package com.ralmetro.sdk.network.entity

/**
 * Server envelope: code 200 means success; a failed call that never reached the server has no
 * code and carries the failure in msg.
 */
class ApiResponse<T>(
    var data: T? = null,
    var code: Long? = null,
    var msg: String? = null,
    var version: Long? = null
)
