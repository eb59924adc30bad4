/*
 * Draws a ring of four colored arcs, each sweeping 92 degrees, inside a square view. The four
 * stroke paints are built once at construction. Each onDraw pass then resets the shared oval and
 * the stroke widths from the current size, and onMeasure keeps the height equal to the width so
 * the ring stays circular.
 */
package com.zenvalor.truthordare.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvalor.truthordare.R

class CircleMenuView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val bluePaint: Paint
    private val yellowPaint: Paint
    private val greenPaint: Paint
    private val redPaint: Paint

    /**
     * Reused by every onDraw call, which overwrites its bounds each time.
     */
    val oval = RectF()

    init {
        bluePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.colorBlue)
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.BUTT
        }

        yellowPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.colorYellow)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.BUTT
        }

        greenPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.colorGreenCircle)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.BUTT
            isAntiAlias = true
        }

        redPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.colorRedCircle)
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.BUTT
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Insets the oval by 14% on each side. With a 500 px view, the oval spans 70 to 430 and
        // the stroke is 80 px, so the ring's outer edge lies 30 px from the view edge.
        oval.set(
            this.width * 0.14f, this.height * 0.14f,
            this.width * 0.86f, this.height * 0.86f
        )

        // Starts are 90 degrees apart but each sweep is 92, so neighbouring arcs overlap by 2
        // degrees at each seam.
        canvas.drawArc(oval, 44f, 92f, false, yellowPaint.apply {
            // Stroke width scales with the width alone, which matches the height because onMeasure
            // squares the view.
            strokeWidth = 0.16f * this@CircleMenuView.width
        })

        canvas.drawArc(oval, 134f, 92f, false, redPaint.apply {
            strokeWidth = 0.16f * this@CircleMenuView.width
        })

        canvas.drawArc(oval, 224f, 92f, false, greenPaint.apply {
            strokeWidth = 0.16f * this@CircleMenuView.width
        })

        canvas.drawArc(oval, 314f, 92f, false, bluePaint.apply {
            strokeWidth = 0.16f * this@CircleMenuView.width
        })
    }

    // Uses the width spec for both dimensions so the view stays square.
    override fun onMeasure(widthMeasureSpec: Int, measureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
