/*
 * Draws a battery glyph whose filled part follows a charge level set from outside. Each draw
 * paints the plain icon at the view's bounds and renders it again into an offscreen bitmap. It
 * scans that bitmap outward from its center to find the opaque body, then copies the lower share
 * of a white-tinted copy back onto the canvas. When charging, it overlays a second icon masked by
 * a two-color gradient with a hard edge; when not charging and the level is 4 or less, it draws an
 * exclamation mark. The setters only store values, and onSizeChanged must have run so the size and
 * text metrics are set.
 */
package com.samsung.android.zenrora.presentation.ui.screencurtain.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.samsung.android.zenrora.R

class BatteryIconView(
        mContext: Context,
        attributeSet: AttributeSet?
) : View(mContext, attributeSet) {
    private val context: Context = mContext
    /**
     * Set only in onSizeChanged, so both stay 0 until the first size change.
     */
    private var height: Int = 0
    private var width: Int = 0

    private var isCharging: Boolean = false
    /**
     * Used as a percentage: it sets both the height of the copied strip and the gradient stop, and
     * no clamping is done here.
     */
    private var batteryRate: Int = 0
    /**
     * Positive ascent of the text paint, recomputed with the text size in onSizeChanged and used
     * to place the exclamation mark.
     */
    var textAscent: Float = 0.0f
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.color = context.resources.getColor(R.color.white, null)
        paint.textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val icon =
                getResources().getDrawable(
                    R.drawable.wt_dc_batt_icon,
                    null
                )

        // The first pass is the unfilled background that the tinted strip and the charging overlay
        // are drawn over.
        icon.setBounds(0, 0, width, height)
        icon.draw(canvas)

        // The bitmap takes the drawable's intrinsic size, but the drawable keeps the view-size
        // bounds set above, so it is drawn at view scale and clipped to the bitmap.
        val widthPx: Int = icon.intrinsicWidth
        val heightPx: Int = icon.intrinsicHeight

        val iconBitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
        val iconCanvas = Canvas(iconBitmap)
        icon.draw(iconCanvas)

        val vRect = Rect()

        // Scan outwards from the icon's center until a transparent pixel is reached.
        val x = widthPx / 2
        val y = heightPx / 2
        var top = y
        var left = x
        var right = x
        var bottom = y

        // The pixel test compares with 0, so only fully transparent pixels stop a scan; top ends
        // on the first transparent row above center, or at 0.
        while (top > 0 && iconBitmap.getPixel(x, top) != 0) {
            top -= 1
        }

        // bottom is advanced before the check, so it ends one past the first transparent row below
        // center, or at heightPx if the column stays opaque.
        while (bottom < heightPx) {
            bottom += 1
            if (iconBitmap.getPixel(x, bottom - 1) == 0) {
                break
            }
        }

        while (left > 0 && iconBitmap.getPixel(left, y) != 0) {
            left -= 1
        }

        // right works like bottom, so it ends one past the first transparent column, or at
        // widthPx.
        while (right < widthPx) {
            right += 1
            if (iconBitmap.getPixel(right - 1, y) == 0) {
                break
            }
        }

        // vRect spans the opaque run through the center plus the transparent edge on each side;
        // only its edges and height feed the charging gradient.
        vRect.set(left, top, right, bottom)

        // Create a new color filter with the desired color
        val newColorFilter: ColorFilter =
                PorterDuffColorFilter(
                    getResources().getColor(R.color.white, null),
                    PorterDuff.Mode.SRC_ATOP
                )

        // Apply the new color filter to the original drawable
        icon.setColorFilter(newColorFilter)

        // SRC_ATOP keeps each pixel's alpha and replaces its color, so this second pass turns the
        // icon already in the bitmap into a white shape of the same outline.
        icon.draw(iconCanvas)

        // Draw the lower part of the tinted icon up to the battery level.
        val vRectHeight = batteryRate * (bottom) / 100
        // Source and destination are the same rect, so the strip lands in place. The height is a
        // share of bottom counted from row 0, not from vRect.top: bottom 80 and rate 25 give 20,
        // so rows 60 to 80 are copied from x 0 to right.
        val drawableSRC = Rect(0, bottom - vRectHeight, (right), bottom)
        val drawableDST = Rect(0, bottom - vRectHeight, (right), bottom)

        val drawablePaint = Paint()
        drawablePaint.color = resources.getColor(R.color.white, null)
        canvas.drawBitmap(iconBitmap, drawableSRC, drawableDST, drawablePaint)

        // Stays null unless charging, so the two calls at the end draw nothing in the other cases.
        var foregroundIcon: Drawable? = null
        if (isCharging) {
            // The stop is the level's share of vRect, along which the gradient runs: with a vRect
            // height of 60 and rate 30 this is 18, so the stop falls at 0.3.
            val forwardHeightinPx = vRect.height() * batteryRate / 100
            foregroundIcon =
                    getResources().getDrawable(
                        R.drawable.wt_dc_white_batt_icon,
                        null
                    )

            // Each color appears twice and the middle stop is repeated, which gives a hard edge at
            // the charge level instead of a blend; the lower color is a fixed int and the upper
            // one is white.
            val colors =
                    intArrayOf(
                        -15461356,
                        -15461356,
                        resources.getColor(R.color.white, null),
                        resources.getColor(R.color.white, null)
                    )
            val pos =
                    floatArrayOf(
                        0.0f,
                        forwardHeightinPx.toFloat() / vRect.height(),
                        forwardHeightinPx.toFloat() / vRect.height(),
                        1.0f
                    )

            // Runs along y from vRect.bottom up to vRect.top, so stop 0 is the bottom edge and the
            // first color fills from below up to the level; CLAMP extends the end colors beyond
            // vRect.
            val gradient: Shader =
                    LinearGradient(0f, vRect.bottom.toFloat(), 0f, vRect.top.toFloat(), colors, pos, Shader.TileMode.CLAMP)

            // Replaces the raw drawable with a bitmap drawable the size of the view; a rotation of
            // 0 leaves the gradient as it is.
            foregroundIcon = createGradientDrawable(context, foregroundIcon, gradient, width, height, 0f)
        } else if (batteryRate <= 4) {
            // x is the horizontal center, which matches the CENTER alignment; with height 100 and
            // ascent 70, the baseline is 0.48 × 170 = 81.6.
            canvas.drawText("!", width * 0.5f, (height + this.textAscent) * 0.48f, paint)
        }

        foregroundIcon?.setBounds(0, 0, width, height)
        foregroundIcon?.draw(canvas)
    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)
        width = newWidth
        height = newHeight
        // The text size is three quarters of the height, e.g. 60 for an 80 px view; the ascent is
        // read after the size is set because the font metrics depend on it.
        paint.textSize = height * 0.75F
        textAscent = -paint.fontMetrics.ascent
    }

    /**
     * Stores the value only; the view is not invalidated here, so the new level shows on the next
     * draw.
     */
    fun setBatteryRate(batteryRate: Int) {
        this.batteryRate = batteryRate
    }

    fun setChargingState(isCharging: Boolean) {
        this.isCharging = isCharging
    }

    /**
     * Returns null if the context or drawable is null. Otherwise it draws the drawable into a new
     * bitmap the size of the view, then fills the whole bitmap with a gradient-shaded paint, and
     * returns the result as a BitmapDrawable.
     */
    private fun createGradientDrawable(context: Context?, foregroundIcon: Drawable?, gradient: Shader, width: Int, height: Int,
                               rotationDegrees: Float): Drawable? {
        if (context == null || foregroundIcon == null) {
            return null
        }

        val paint =
                Paint().apply {
                    color = Color.BLACK
                    isDither = false
                    strokeWidth = 10f
                    style = Paint.Style.FILL_AND_STROKE
                    // SRC_IN keeps only the source where the destination already has alpha, so the
                    // gradient shows inside the icon's shape and nowhere else.
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    shader = gradient
                }

        // Starts from the shader's current local matrix and rotates it about the view center;
        // setLocalMatrix then changes the passed-in shader itself.
        val matrix =
                Matrix().also {
                    gradient.getLocalMatrix(it)
                    it.postRotate(
                        rotationDegrees,
                        width.toFloat() / 2F,
                        height.toFloat() / 2F
                    )
                }
        gradient.setLocalMatrix(matrix)

        foregroundIcon.setBounds(0, 0, width, height)
        val sourceBitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val tempCanvas =
                Canvas(sourceBitmap).also {
                    foregroundIcon.draw(it)
                    it.drawRect(
                        0f,
                        0f,
                        width.toFloat(),
                        height.toFloat(),
                        paint
                    )
                }

        return BitmapDrawable(context.resources, sourceBitmap)
    }
}
