package com.ralmetro.sdk.upgrade.pojo

/**
 * The app to download: apkUrl is fetched and saved as appName.apk.
 */
class AppInfo {
    var apkUrl: String? = null
    var appName: String? = null
    var packageName: String? = null
}
