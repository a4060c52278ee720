/*
 * Mutable holder for an address, name and type, all nullable strings.
 */
package com.ralmetro.sdk.game.task.bean

class H5InfoBean {
    var address: String? = null
    var h5name: String? = null
    var h5type: String? = null
}
