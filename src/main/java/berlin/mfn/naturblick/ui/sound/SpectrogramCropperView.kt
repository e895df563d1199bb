/*
 * Draws the spectrogram stretched to the view's size, shades the parts left of start and right of
 * end, and marks both edges with white lines. A touch picks the edge to move on ACTION_DOWN and
 * keeps that choice in movingStart. Each later move or lift sets that edge and passes both bounds
 * to onWindowChanged. setWindow sets the bounds from code without calling onWindowChanged.
 */
package berlin.mfn.naturblick.ui.sound

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A sound's spectrogram, time running from left to right, under a window from [start] to [end]
 * (fractions of the width): a drag moves the window's edge nearer to where it begins.
 */
class SpectrogramCropperView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var spectrogram: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    var start = 0f
        private set
    var end = 1f
        private set

    /** Told the window's bounds as the user moves it. */
    var onWindowChanged: ((Float, Float) -> Unit)? = null

    private var movingStart = false
    /**
     * Semi-transparent black laid over the parts outside the window.
     */
    private val shade = Paint().apply { color = 0x99000000.toInt() }
    private val edge = Paint().apply {
        color = Color.WHITE
        // A 3 dp stroke, converted to pixels by the screen density.
        strokeWidth = 3 * resources.displayMetrics.density
    }

    /**
     * Takes both bounds as given and redraws; listeners are not told.
     */
    fun setWindow(start: Float, end: Float) {
        this.start = start
        this.end = end
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        spectrogram?.let { canvas.drawBitmap(it, null, Rect(0, 0, width, height), null) }
        val left = start * width
        val right = end * width
        canvas.drawRect(0f, 0f, left, height.toFloat(), shade)
        canvas.drawRect(right, 0f, width.toFloat(), height.toFloat(), shade)
        canvas.drawLine(left, 0f, left, height.toFloat(), edge)
        canvas.drawLine(right, 0f, right, height.toFloat(), edge)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The touch as a fraction of the width, clamped to 0..1: on a 300 px view, x = 150 px
        // gives 0.5, and a touch past the left side gives 0.
        val x = (event.x / width).coerceIn(0f, 1f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer edge is chosen, and a tie goes to end: with start 0.2, end 0.6 and a
                // touch at 0.4, end moves.
                movingStart = abs(x - start) < abs(x - end)
                // Stops a scrolling parent from taking over the drag.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // The edges cannot cross: with end at 0.6, dragging start to 0.8 leaves start at
                // 0.6.
                if (movingStart) start = minOf(x, end) else end = maxOf(x, start)
                invalidate()
                onWindowChanged?.invoke(start, end)
            }
        }
        // Consuming every event keeps ACTION_MOVE and ACTION_UP arriving after ACTION_DOWN.
        return true
    }
}
