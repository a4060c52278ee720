package com.ralmetro.sdk.game.task.vm

import com.ralmetro.sdk.game.task.base.BaseViewModel
import com.ralmetro.sdk.game.task.bean.UserInfoBean
import com.ralmetro.sdk.game.task.request.RalmetroRepository
import com.ralmetro.sdk.network.entity.ApiResponse

class ApiViewModel : BaseViewModel() {

    private val repository by lazy { RalmetroRepository() }

    suspend fun login(code: String?): ApiResponse<UserInfoBean> = repository.login(code)
}
