/*
 * Shows the title, artist and app name of a playing media session. After XML inflation, it finds
 * its text views, registers for active-session changes, attaches to the first session reported as
 * playing, and fills the views. Detaching from the window unregisters the listener and the
 * callback and resets the state. The view is visible only when the controller's package matches
 * ScreenCurtainUtil's current package or sessionLocked is set. While locked, no new controller is
 * attached and updateViews keeps the stored package name.
 */
package com.samsung.android.zenrora.presentation.ui.screencurtain.view

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.samsung.android.zenrora.R
import app.mediasession.MediaSessionCallback
import app.mediasession.MediaSessionListener
import app.screencurtain.ScreenCurtainUtil
import util.FontScaleHelper

class MediaView(
        mContext: Context,
        attributeSet: AttributeSet?
) : LinearLayout(mContext, attributeSet) {
    private val context: Context = mContext
    private val sessionManager: MediaSessionManager =
            context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
    /**
     * Both are built with this view; the listener is registered with the session manager in
     * onFinishInflate and the callback with the chosen controller.
     */
    val sessionsListener = MediaSessionListener(this)
    @JvmField val mediaCallback = MediaSessionCallback(this)
    @JvmField var controller: MediaController? = null
    @JvmField var titleView: TextView? = null
    @JvmField var artistView: TextView? = null
    var appNameView: TextView? = null
    @JvmField var packageName: String? = null
    /**
     * Set to STATE_PLAYING when a controller attaches, and back to DEFAULT_STATE on detach.
     */
    @JvmField var playbackState: Int? = DEFAULT_STATE
    /**
     * When true, blocks attaching a controller and makes updateViews skip the metadata and keep
     * the stored packageName; cleared on detach.
     */
    @JvmField var sessionLocked: Boolean = false
    val textSizeHelper = FontScaleHelper(0)

    init {
        addView(inflate(mContext, R.layout.media_player, null))
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    // Checks for currently active session and attaches callbacks
    fun attachActiveController() {
        if (sessionLocked) {
            return
        }
        val componentName = ComponentName(context, MediaView::class.java)
        val sessions = sessionManager.getActiveSessions(componentName)

        // Takes the first session in list order whose state is PLAYING; if none is playing,
        // controller is left unchanged.
        for (controller in sessions) {
            val state = controller.playbackState
            if (state != null && state.state == PlaybackState.STATE_PLAYING) {
                this.controller = controller
                this.controller!!.registerCallback(mediaCallback)
                playbackState = PlaybackState.STATE_PLAYING
                break
            }
        }
    }

    fun updateViews() {
        // Shows the view when the attached controller belongs to the current package, or whenever
        // it is locked; every other case hides it.
        if ((this.controller != null && controller!!.packageName
                        .equals(ScreenCurtainUtil.getCurrentPackageName(context))) || sessionLocked
        ) {
            this.visibility = VISIBLE
            if (!sessionLocked) {
                val metadata = controller!!.metadata
                // With metadata, the view hides when both title and artist are empty, and
                // otherwise sets both, even if one is empty; without metadata, it hides and resets
                // both rows to the placeholder.
                if (metadata != null) {
                    val title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
                    val artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST)
                    if (TextUtils.isEmpty(title) && TextUtils.isEmpty(artist)) {
                        this.visibility = GONE
                    } else {
                        titleView!!.text = title
                        artistView!!.text = artist
                    }
                } else {
                    this.visibility = GONE
                    titleView!!.text = resources
                            .getString(R.string.status_placeholder)
                    artistView!!.text = resources
                            .getString(R.string.status_placeholder)
                }
                // Stored even when the view was just hidden, so the app name lookup below still
                // runs.
                packageName = controller!!.packageName
            }

            val name =
                    try {
                        val pm = context.packageManager
                        // Needs packageName to be set, either by the assignment above or earlier
                        // before locking; a package that is not installed falls back to the
                        // placeholder.
                        val info = pm.getApplicationInfo(this.packageName!!, 0)
                        val label = pm.getApplicationLabel(info)
                        context.getString(R.string.app_name_text, label.toString())
                    } catch (e: PackageManager.NameNotFoundException) {
                        resources.getString(R.string.status_placeholder)
                    }
            appNameView!!.text = name
        } else {
            this.visibility = GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the listener, the controller callback, the lock and the state, so that a later
        // onFinishInflate starts from the defaults.
        sessionManager.removeOnActiveSessionsChangedListener(sessionsListener)
        if (controller != null) {
            controller!!.unregisterCallback(mediaCallback)
            controller = null
        }
        sessionLocked = false
        playbackState = DEFAULT_STATE
    }

    public override fun onFinishInflate() {
        // The text views are found first because updateViews writes through them with !!; super is
        // called last.
        titleView = findViewById(R.id.media_title)
        artistView = findViewById(R.id.media_artist)
        appNameView = findViewById(R.id.app_view)

        textSizeHelper.applyFontScale(titleView)
        textSizeHelper.applyFontScale(artistView)
        textSizeHelper.applyFontScale(appNameView)

        val componentName = ComponentName(context, MediaView::class.java)
        sessionManager.addOnActiveSessionsChangedListener(sessionsListener, componentName)

        // Check for existing session
        attachActiveController()
        updateViews()
        super.onFinishInflate()
    }
}
