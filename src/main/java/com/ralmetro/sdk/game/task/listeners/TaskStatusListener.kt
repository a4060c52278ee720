/*
 * Callbacks for performing and for submitting a given task bean.
 */
package com.ralmetro.sdk.game.task.listeners

import com.ralmetro.sdk.game.task.bean.TaskBean

/**
 * 功能：任务状态监听器
 */
interface TaskStatusListener {
    fun performTask(bean: TaskBean)
    fun submitTask(bean: TaskBean)
}
