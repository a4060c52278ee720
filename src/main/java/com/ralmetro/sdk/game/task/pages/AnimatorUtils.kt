/*
 * Collects ObjectAnimators into one AnimatorSet: play sets the anchor animation, each with call
 * joins it, and playAnim starts them all, so the calls must come in that order.
 */
package com.ralmetro.sdk.game.task.pages

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Builds property animations that run together.
 */
class AnimatorUtils private constructor() {

    private val mAnimatorSet = AnimatorSet()
    /**
     * This is null until play is called, so with does nothing before then.
     */
    private var mBuilder: AnimatorSet.Builder? = null

    companion object {
        /**
         * Each instance owns its own set, so separate chains don't share animations.
         */
        fun createAnimator(): AnimatorUtils {
            return AnimatorUtils()
        }
    }

    /**
     * The first animation; repeatCount -1 repeats without end.
     */
    fun play(
        target: View,
        property: String,
        listener: Animator.AnimatorListener?,
        repeatCount: Int,
        duration: Long,
        vararg values: Float
    ): AnimatorUtils {
        // A second play starts a new anchor, and later with calls attach to it and not to the
        // first one.
        mBuilder = mAnimatorSet.play(createObjectAnimator(target, property, listener, repeatCount, duration, values))
        return this
    }

    /**
     * An animation that runs together with the one given to play.
     */
    fun with(
        target: View,
        property: String,
        listener: Animator.AnimatorListener?,
        repeatCount: Int,
        duration: Long,
        vararg values: Float
    ): AnimatorUtils {
        mBuilder?.with(createObjectAnimator(target, property, listener, repeatCount, duration, values))
        return this
    }

    fun playAnim() {
        mAnimatorSet.start()
    }

    private fun createObjectAnimator(
        target: View,
        property: String,
        listener: Animator.AnimatorListener?,
        repeatCount: Int,
        duration: Long,
        values: FloatArray
    ): ObjectAnimator {
        // The values are spread back into varargs; for example, 0f and 1f animate the property
        // from 0 to 1.
        val animator = ObjectAnimator.ofFloat(target, property, *values)
        animator.repeatCount = repeatCount
        animator.duration = duration
        listener?.let { animator.addListener(it) }
        return animator
    }
}
