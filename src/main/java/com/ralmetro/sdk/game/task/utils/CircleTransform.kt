/*
 * Picasso transformation that cuts a centred square from the image and paints it through a
 * circular shader onto a new ARGB bitmap.
 */
package com.ralmetro.sdk.game.task.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Crops the image to a centred circle.
 */
class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)
        // For a 300x200 image, size is 200 and the square starts at x 50, y 0.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val square = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap can return the source itself, which the shader still needs.
        if (square != source) {
            source.recycle()
        }
        val circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val radius = size / 2f
        Canvas(circle).drawCircle(radius, radius, radius, paint)
        square.recycle()
        return circle
    }

    override fun key(): String {
        // This string is part of Picasso's cache key for the transformed image.
        return "circle"
    }
}
