/*
 * Lets the user zoom and pan an image by editing one shared matrix from two gesture detectors;
 * each change is posted onto the matrix and reassigned to the view so that it redraws.
 */
package com.obveria.tips.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** An image the user can zoom with two fingers and move with one (the infographic). */
class TouchImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val touchMatrix = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Scaling around the focus point keeps the spot between the fingers fixed on screen.
            touchMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            imageMatrix = touchMatrix
            return true
        }
    })

    private val panDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // distanceX is the old position minus the new one, so a 20 px drag to the right gives
            // -20, which is negated into a +20 move.
            touchMatrix.postTranslate(-distanceX, -distanceY)
            imageMatrix = touchMatrix
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (scaleType != ScaleType.MATRIX) {
            // Start from the image as laid out, then zoom and move it by hand
            touchMatrix.set(imageMatrix)
            scaleType = ScaleType.MATRIX
            imageMatrix = touchMatrix
        }
        scaleDetector.onTouchEvent(event)
        panDetector.onTouchEvent(event)
        // Returning true claims the whole gesture; both detectors see every event, so a pinch can
        // also pan.
        return true
    }
}
