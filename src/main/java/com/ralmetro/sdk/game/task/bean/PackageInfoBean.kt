/*
 * Copies package name and version code out of a PackageInfo; a null PackageInfo leaves both null.
 */
package com.ralmetro.sdk.game.task.bean

import android.content.pm.PackageInfo

class PackageInfoBean() {

    var packageName :String? =null
    var versionCode : Int ?=null

    constructor(info:PackageInfo?):this(){
        packageName = info?.packageName
        versionCode = info?.versionCode
    }
}
