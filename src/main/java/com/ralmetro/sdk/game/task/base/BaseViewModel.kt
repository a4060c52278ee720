/*
 * Empty abstract ViewModel subtype that adds no state or behavior of its own.
 */
package com.ralmetro.sdk.game.task.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
