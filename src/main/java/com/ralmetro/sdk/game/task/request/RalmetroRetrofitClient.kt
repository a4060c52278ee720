package com.ralmetro.sdk.game.task.request

import com.ralmetro.sdk.game.RalmetroUserManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Game server client. The base URL can be set with the system property ralmetro.api.url; the
 * logged-in user's token goes in the header "token".
 */
object RalmetroRetrofitClient {

    /**
     * Built on first use; the token is read per request, so a later login applies without
     * rebuilding.
     */
    val service: ApiService by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = RalmetroUserManager.getInstance()?.getUserInfo()?.token
                // With no token or an empty token the request goes out without the header.
                val request = if (token.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("token", token).build()
                chain.proceed(request)
            }
            .build()
        var baseUrl = System.getProperty("ralmetro.api.url", ApiService.BASE_URL)
        // Retrofit needs the base URL to end with "/".
        if (!baseUrl.endsWith("/")) baseUrl += "/"
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
