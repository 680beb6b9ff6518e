/*
 * Touch listener for the two screen curtain views. Every event goes to a GestureDetector whose
 * only handled gesture is the double tap, and that gesture runs the view's stopCurtainService. The
 * public constructors bind that method reference, and the private one builds the detector on the
 * view's context.
 */
package app.mediasession

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlaySubView
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlayView

/**
 * With double tap to wake on, a double tap on the curtain stops it, as the power key does.
 */
class DoubleTapWakeListener private constructor(view: View, private val stopCurtain: () -> Unit) :
    View.OnTouchListener {
    constructor(overlayView: ScreenCurtainOverlayView) : this(overlayView, overlayView::stopCurtainService)
    constructor(subView: ScreenCurtainOverlaySubView) : this(subView, subView::stopCurtainService)

    /**
     * Keeping one detector per listener preserves tap state between the two taps of a double tap.
     */
    private val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            stopCurtain()
            return true
        }
    })

    /**
     * Every touch is consumed, so the detector sees the whole gesture.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return true
    }
}
