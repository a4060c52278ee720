package com.ralmetro.sdk.game.task.anno

/**
 * Per-fragment settings read by BaseFragment.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FragmentConfiguration(val useEventBus: Boolean = false)
