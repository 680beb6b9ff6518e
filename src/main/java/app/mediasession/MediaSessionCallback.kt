/*
 * Keeps a MediaView in step with one media session. New metadata rewrites the view's title and
 * artist, playback changes update its stored state, and session teardown clears that state and
 * detaches this callback. Every handler returns at once while sessionLocked is set, and otherwise
 * acts only while the view still holds a controller.
 */
package app.mediasession

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.MediaView
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlayView

class MediaSessionCallback(val mediaView: MediaView) :
    MediaController.Callback() {
    override fun onMetadataChanged(metadata: MediaMetadata?) {
        super.onMetadataChanged(metadata)
        // Refresh title and artist from the new metadata
        if (mediaView.sessionLocked) {
            return
        }
        if (mediaView.controller != null && metadata != null) {
            // The cast throws if the view's root is not a ScreenCurtainOverlayView; the two text
            // writes sit between display-state calls 3 and 4.
            val overlayView = mediaView.rootView as ScreenCurtainOverlayView
            overlayView.onDisplayStateChanged(3)
            mediaView.titleView!!.text = metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
            mediaView.artistView!!.text = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST)
            overlayView.onDisplayStateChanged(4)
        }
    }

    override fun onPlaybackStateChanged(state: PlaybackState?) {
        super.onPlaybackStateChanged(state)
        // Update playback state
        if (mediaView.sessionLocked) {
            return
        }
        if (mediaView.controller != null && state != null) {
            // Writes only when the state differs, so an incoming STATE_PLAYING over a stored
            // STATE_PLAYING leaves it untouched.
            if (mediaView.playbackState == null || mediaView.playbackState != state.state) {
                mediaView.apply {
                    playbackState = state.state
                }
            }
        }
    }

    override fun onSessionDestroyed() {
        super.onSessionDestroyed()
        // Reset state and unregister from the destroyed session
        if (mediaView.sessionLocked) {
            return
        }
        if (mediaView.controller != null) {
            mediaView.apply {
                playbackState = PlaybackState.STATE_NONE
                // Unregisters before nulling controller, because controller!! would throw
                // afterwards; this@ is needed since plain this inside apply is the view.
                controller!!.unregisterCallback(this@MediaSessionCallback)
                controller = null
            }
        }
    }
}
