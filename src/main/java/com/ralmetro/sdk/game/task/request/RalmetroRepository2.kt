/*
 * Runs the identity check through BaseRepository.executeHttp, using a Retrofit client created on
 * first use.
 */
package com.ralmetro.sdk.game.task.request

import com.ralmetro.sdk.network.base.BaseRepository

class RalmetroRepository2: BaseRepository() {

    private val mService by lazy { RalmetroRetrofitClient2.service }

    suspend fun verifyIdcardv2(cardNo: String?, realName: String?) =
        executeHttp { mService.verifyIdcardv2(cardNo, realName) }
}
