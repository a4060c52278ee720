package com.ralmetro.sdk.game.task.request

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * ID check client. The base URL can be set with the system property ralmetro.idcard.url.
 */
object RalmetroRetrofitClient2 {

    /**
     * Built on first use, so the property must be set before the first call.
     */
    val service: ApiService2 by lazy {
        var baseUrl = System.getProperty("ralmetro.idcard.url", ApiService2.BASE_URL)
        // Retrofit needs the base URL to end with "/".
        if (!baseUrl.endsWith("/")) baseUrl += "/"
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService2::class.java)
    }
}
