package com.ralmetro.sdk.game.task.bean

/**
 * Body of a user event report.
 */
class UserEventBean {
    /**
     * Both fields stay null until the caller sets them.
     */
    var eventID: String? = null
    var map: Map<String, String>? = null
}
