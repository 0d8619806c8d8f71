/*
 * Builds a popup window that shows caller-supplied content inside a fixed container, with an
 * optional triangular arrow drawn beside it. Builder collects the settings, and build passes them
 * to the private constructor, which runs buildContent once. buildContent chooses the content view
 * and places the arrow next to it with RelativeLayout rules taken from the Builder's direction and
 * margin. ArrowDrawable reads the same Builder when it draws, so its triangle points the way that
 * matches where the arrow was placed.
 */
package com.drasazo.veldafen.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BasePopupWindow

class ShortCutsPopupWindow private constructor(context: Context) : BasePopupWindow(context) {

    /**
     * Only Builder.build calls this constructor, so every popup is assembled from a Builder's
     * settings.
     */
    private constructor(builder: Builder, context: Context) : this(context) {
        buildContent(context, builder)
    }

    /**
     * Returns null unless both arrow dimensions are positive, and with the Builder's default size
     * of 0 by 0 no arrow is added.
     */
    private fun createArrowView(context: Context, builder: Builder): View? {
        if (builder.arrowWidth > 0 && builder.arrowHeight > 0) {
            val arrow = ImageView(context)
            arrow.setImageDrawable(ArrowDrawable(builder))
            return arrow
        }
        return null
    }

    private fun buildContent(context: Context, builder: Builder) {
        val root: RelativeLayout = LayoutInflater.from(context)
            .inflate(R.layout.popup_short_cuts, null, false) as RelativeLayout
        val container = root.findViewById<ViewGroup>(R.id.short_cuts_container)

        // An inflated layout resource wins over an anchor view when both are set, and -1 means no
        // resource.
        val contentView: View? = when {
            builder.layoutRes != -1 -> LayoutInflater.from(context)
                .inflate(builder.layoutRes, null, false)
            builder.anchorView != null -> builder.anchorView
            else -> null
        }
        // With neither source set, the method returns before setContentView, so none of the
        // settings below it are applied.
        if (contentView == null) return
        // The arrow's layout rules refer to this id, so the content view needs its own id before
        // the arrow is added.
        contentView.id = View.generateViewId()
        contentView.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        container.addView(contentView)

        val arrow = createArrowView(context, builder)
        arrow?.let {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Side arrows use topMargin to shift along the vertical edge, and top or bottom arrows
            // use marginStart to shift along the horizontal edge.
            when (builder.direction) {
                Builder.Direction.LEFT -> {
                    params.addRule(RelativeLayout.START_OF, contentView.id)
                    params.topMargin = builder.margin
                    container.addView(arrow, params)
                }
                Builder.Direction.TOP -> {
                    params.addRule(RelativeLayout.ABOVE, contentView.id)
                    params.marginStart = builder.margin
                    container.addView(arrow, params)
                }
                Builder.Direction.RIGHT -> {
                    params.addRule(RelativeLayout.END_OF, contentView.id)
                    params.topMargin = builder.margin
                    container.addView(arrow, params)
                }
                Builder.Direction.BOTTOM -> {
                    params.addRule(RelativeLayout.BELOW, contentView.id)
                    params.marginStart = builder.margin
                    container.addView(arrow, params)
                }
            }
        }
        setContentView(root)
        // The transparent background and the two flags below make the popup take focus and receive
        // touches that fall outside its bounds.
        setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.global_transparent))
        )
        isFocusable = true
        isOutsideTouchable = true
    }

    // wrap_content becomes an unspecified spec, any other size an exact one
    fun measureSize(measureSpec: Int): Int {
        val mode =
            if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) 0 else View.MeasureSpec.EXACTLY
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    /**
     * Draws a filled triangle that fills its arrowWidth by arrowHeight bounds and points away from
     * the content.
     */
    private class ArrowDrawable(private val builder: Builder) : Drawable() {
        override fun draw(canvas: Canvas) {
            val path = Path()
            val p = Paint()
            p.color = builder.color
            p.style = Paint.Style.FILL

            when (builder.direction) {
                Builder.Direction.LEFT -> {
                    // With a width of 10 and a height of 20, the tip is at (0, 10) and the base
                    // runs along the right edge from (10, 20) to (10, 0), so the arrow points
                    // left.
                    path.moveTo(0f, builder.arrowHeight / 2f)
                    path.lineTo(builder.arrowWidth.toFloat(), builder.arrowHeight.toFloat())
                    path.lineTo(builder.arrowWidth.toFloat(), 0f)
                    path.close()
                }
                Builder.Direction.TOP -> {
                    // The tip is centred on the top edge and the base lies along the bottom edge,
                    // so the arrow points up from content placed below it.
                    path.moveTo(builder.arrowWidth / 2f, 0f)
                    path.lineTo(builder.arrowWidth.toFloat(), builder.arrowHeight.toFloat())
                    path.lineTo(0f, builder.arrowHeight.toFloat())
                    path.close()
                }
                Builder.Direction.RIGHT -> {
                    path.moveTo(builder.arrowWidth.toFloat(), builder.arrowHeight / 2f)
                    path.lineTo(0f, builder.arrowHeight.toFloat())
                    path.lineTo(0f, 0f)
                    path.close()
                }
                Builder.Direction.BOTTOM -> {
                    path.moveTo(builder.arrowWidth / 2f, builder.arrowHeight.toFloat())
                    path.lineTo(builder.arrowWidth.toFloat(), 0f)
                    path.lineTo(0f, 0f)
                    path.close()
                }
            }
            // A new Path and Paint are made on every draw, so a color change in the Builder shows
            // up the next time the arrow is redrawn.
            canvas.drawPath(path, p)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

        /**
         * The intrinsic sizes let a wrap_content ImageView take exactly the arrow's configured
         * size.
         */
        override fun getIntrinsicWidth(): Int = builder.arrowWidth

        override fun getIntrinsicHeight(): Int = builder.arrowHeight

    }

    /**
     * Defaults are a left arrow, no layout resource, no arrow size, a white fill and no margin,
     * and each with method returns the Builder so calls can be chained.
     */
    class Builder {
        var direction: Direction = Direction.LEFT
        @LayoutRes
        var layoutRes: Int = -1
        var arrowWidth: Int = 0
        var arrowHeight: Int = 0
        var color: Int = Color.parseColor("#FFFFFF")
        var margin: Int = 0
        var anchorView: View? = null

        fun withAnchorView(contentView: View): Builder {
            this.anchorView = contentView
            return this
        }

        fun withDirection(direction: Direction): Builder {
            this.direction = direction
            return this
        }

        fun withArrowSize(width: Int, height: Int): Builder {
            arrowWidth = width
            arrowHeight = height
            return this
        }

        fun withLayoutRes(@LayoutRes layoutRes: Int): Builder {
            this.layoutRes = layoutRes
            return this
        }

        fun withColor(color: Int): Builder {
            this.color = color
            return this
        }

        fun withMargin(margin: Int): Builder {
            this.margin = margin
            return this
        }

        fun build(context: Context): ShortCutsPopupWindow {
            return ShortCutsPopupWindow(this, context)
        }

        enum class Direction {
            LEFT, TOP, RIGHT, BOTTOM
        }
    }
}
