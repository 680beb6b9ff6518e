/*
 * Points a MediaView at the first controller in each active-session update and moves its shared
 * mediaCallback from the old controller to the new one. Updates are ignored while sessionLocked is
 * set. A null or empty list, or a first controller with no playback state, leaves the current
 * controller in place.
 */
package app.mediasession

import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.MediaView
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlayView
import java.util.Optional

class MediaSessionListener(val mediaView: MediaView) :
    MediaSessionManager.OnActiveSessionsChangedListener {
    override fun onActiveSessionsChanged(controllers: List<MediaController>?) {
        // Follow the first active session that reports a playback state
        if (mediaView.sessionLocked) {
            return
        }
        if (controllers != null && controllers.isNotEmpty() && controllers[0] != null && controllers[0].playbackState != null) {
            val activeController = controllers[0]
            mediaView.apply {
                // Unregistering first stops the previous session from still driving the view.
                controller?.unregisterCallback(mediaCallback)
                controller = activeController
                activeController.registerCallback(mediaCallback)
                // Falls back to 0, PlaybackState.STATE_NONE, if the state reads null here.
                playbackState = Optional.ofNullable(activeController.playbackState)
                    .map { it.state }
                    .orElse(0)
                // Only a playing session refreshes the views at once, between the same
                // display-state calls 3 and 4 the callback uses.
                if (playbackState == PlaybackState.STATE_PLAYING) {
                    val overlayView = this.rootView as ScreenCurtainOverlayView
                    overlayView.onDisplayStateChanged(3)
                    updateViews()
                    overlayView.onDisplayStateChanged(4)
                }
            }
        }
    }

}
