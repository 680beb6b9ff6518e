/*
 * Routes two kinds of callbacks through one Function1 object, selected by caseId. With caseId 0 it
 * refreshes a notification list's icons when the StatusBarNotification held in payload passes
 * NotificationService.shouldShowNotification. Any other caseId treats the argument as a broadcast
 * action and the payload as its Intent, and updates the matching part of a
 * ScreenCurtainOverlayView: battery, clock, date or media. Each broadcast update is wrapped in
 * onDisplayStateChanged calls, with 3 before and 4 after, and invoke returns Unit in every case.
 */
package app.curtain;

import kotlin.Unit;

import android.content.Intent;
import android.media.session.MediaController;
import android.os.BatteryManager;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.format.DateUtils;
import android.widget.TextView;

import com.samsung.android.zenrora.presentation.ui.screencurtain.NotificationService;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.BatteryView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ClockView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.DateView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.MediaView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlayView;

import app.databinding.BatteryIconBinding;
import app.databinding.SingleTextBinding;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * target and payload are fixed at construction, and their types depend on caseId: a
 * NotificationService and a StatusBarNotification for case 0, an overlay view and an Intent
 * otherwise. A mismatched pairing fails with ClassCastException inside invoke, not at
 * construction.
 */
public final class ActionHandler implements Function1 {
    public final int caseId;
    public final Object target;
    public final Parcelable payload;

    /**
     * Arguments arrive as target, payload, caseId, an order that differs from the field order, so
     * callers must pass them in this order.
     */
    public ActionHandler(Object obj, Parcelable parcelable, int i) {
        this.caseId = i;
        this.target = obj;
        this.payload = parcelable;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Parcelable parcelable = this.payload;
        Object target = this.target;
        switch (this.caseId) {
            case 0:
                // Case 0 receives the list updater as the call argument. Its own target and
                // payload only decide whether the refresh happens.
                NotificationListUpdater notificationUpdate = (NotificationListUpdater) obj;
                NotificationService notificationService = NotificationService.instance;
                Intrinsics.checkNotNullParameter(notificationUpdate, "it");
                ((NotificationService) target).getClass();
                // Icons are refreshed only when the stored notification passes the service's
                // static filter; otherwise this case does nothing.
                if (NotificationService.shouldShowNotification((StatusBarNotification) parcelable)) {
                    notificationUpdate.updateNotificationIcons();
                }
                return unit;
            default:
                // obj is the broadcast action, payload the received intent
                String actionName = (String) obj;
                ScreenCurtainOverlayView screenCurtainOverlayView = (ScreenCurtainOverlayView) target;
                // State 3 is set before any branch and state 4 after all of them, so the pair also
                // runs for a null or unrecognized action.
                screenCurtainOverlayView.onDisplayStateChanged(3);
                // A null action skips every branch and goes straight to the closing state change.
                if (actionName != null) {
                    // Each case label is reached by hashCode and then confirmed with equals, so an
                    // action that only shares a hash with a known name does nothing.
                    switch (actionName.hashCode()) {
                        case -1538406691:
                            if (((String) obj).equals("android.intent.action.BATTERY_CHANGED")) {
                                BatteryView batteryView = screenCurtainOverlayView.batteryView;
                                // Unlike the clock branch, a missing battery view throws here
                                // instead of being skipped.
                                Intrinsics.checkNotNull(batteryView);
                                Intrinsics.checkNotNullParameter((Intent) parcelable, "intent");
                                // The Intent's own action is checked again, so a payload whose
                                // action differs from the argument leaves the battery view
                                // unchanged.
                                if (("android.intent.action.BATTERY_CHANGED".equals(((Intent) parcelable).getAction()))) {
                                    // Missing extras read as -1.
                                    int level = ((Intent) parcelable).getIntExtra("level", -1);
                                    int scale = ((Intent) parcelable).getIntExtra("scale", -1);
                                    int status = ((Intent) parcelable).getIntExtra("status", -1);
                                    // The percent is level divided by scale in float, multiplied
                                    // by 100 and truncated. For example, level 45 and scale 50
                                    // give 0.9, which becomes 90.
                                    int percent = (int) ((float) level / scale * 100);
                                    boolean charging = false;
                                    // Both the charging status and the full status count as
                                    // charging, so a full battery on the charger keeps the
                                    // charging look.
                                    if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                                        charging = true;
                                    }
                                    // batteryRate caches the last percent shown, so an unchanged
                                    // level skips the text update and the redraw.
                                    if (batteryView.batteryRate != percent) {
                                        String percentText = String.valueOf(percent).concat("%");
                                        BatteryIconBinding binding = batteryView.binding;
                                        // The binding is checked on every read. If the view was
                                        // never bound, this throws
                                        // UninitializedPropertyAccessException naming mBinding,
                                        // after the display state was already set to 3 and without
                                        // the closing call.
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        binding.statusText.setText(percentText);
                                        batteryView.batteryRate = percent;
                                        BatteryIconBinding binding2 = batteryView.binding;
                                        if (binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        binding2.batteryIcon.setBatteryRate(percent);
                                        BatteryIconBinding binding3 = batteryView.binding;
                                        if (binding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        binding3.batteryIcon.invalidate();
                                    }
                                    // attached stores the last charging flag shown, and the icon
                                    // is updated and redrawn only when that flag flips.
                                    if (batteryView.attached != charging) {
                                        batteryView.attached = charging;
                                        BatteryIconBinding binding4 = batteryView.binding;
                                        if (binding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        binding4.batteryIcon.setChargingState(charging);
                                        BatteryIconBinding binding5 = batteryView.binding;
                                        if (binding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        binding5.batteryIcon.invalidate();
                                    }
                                }
                            }
                            break;
                        case -1513032534:
                            String timeAction = (String) obj;
                            if (timeAction.equals("android.intent.action.TIME_TICK") || timeAction.equals("android.intent.action.TIME_SET")) {
                                ClockView clockView = screenCurtainOverlayView.clockView;
                                // A missing clock view is skipped silently, and the closing state
                                // change still runs.
                                if (clockView != null) {
                                    Intrinsics.checkNotNullParameter((Intent) parcelable, "intent");
                                    // Only TIME_SET rebuilds the calendar from the time-zone
                                    // extra. TIME_TICK just refreshes the shown time with the
                                    // current calendar.
                                    if ("android.intent.action.TIME_SET".equals(((Intent) parcelable).getAction())) {
                                        // TimeZone.getTimeZone returns GMT for an ID it cannot
                                        // understand, so a bad extra shows GMT time rather than
                                        // failing.
                                        clockView.calendar = Calendar.getInstance(TimeZone.getTimeZone(((Intent) parcelable).getStringExtra("time-zone")));
                                    }
                                    clockView.updateTime();
                                }
                            }
                            break;
                        case -93187361:
                            // Media broadcasts go to the overlay's MediaView. This block and the
                            // DLNA_STATUS_CHANGED case below run the same steps, and both choose
                            // their rule by the Intent's own action.
                            if (((String) obj).equals("com.samsung.intent.action.DLNA_PLAYBACK_STATE_CHANGED")) {
                                MediaView mediaView = screenCurtainOverlayView.mMediaView;
                                // An uninitialized media view throws
                                // UninitializedPropertyAccessException rather than being skipped.
                                if (mediaView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mMediaView");
                                    throw null;
                                }
                                Intent intent = (Intent) parcelable;
                                Intrinsics.checkNotNullParameter(intent, "intent");
                                String action = intent.getAction();
                                if ("com.samsung.intent.action.DLNA_PLAYBACK_STATE_CHANGED".equals(action)) {
                                    // A missing state extra reads as -1, which matches neither 0
                                    // nor 1 and so changes nothing.
                                    int state = intent.getIntExtra("state", -1);
                                    // State 0 releases a locked DLNA session and state 1 takes one
                                    // over. Any other value leaves the view as it is.
                                    if (state != 0) {
                                        if (state == 1) {
                                            // Any attached session controller loses its callback
                                            // and is dropped before the broadcast's track details
                                            // are written into the views.
                                            MediaController mediaController = mediaView.controller;
                                            if (mediaController != null) {
                                                mediaController.unregisterCallback(mediaView.mediaCallback);
                                                mediaView.controller = null;
                                            }
                                            // Title, artist and package name come straight from
                                            // the extras and are null when the sender leaves them
                                            // out.
                                            String title = intent.getStringExtra("title");
                                            String artist = intent.getStringExtra("artist");
                                            String packageName = intent.getStringExtra("packageName");
                                            if (state != 0) {
                                                TextView textView = mediaView.titleView;
                                                Intrinsics.checkNotNull(textView);
                                                textView.setText(title);
                                                TextView textView2 = mediaView.artistView;
                                                Intrinsics.checkNotNull(textView2);
                                                textView2.setText(artist);
                                                mediaView.packageName = packageName;
                                                if (state != 1) {
                                                    if (state == 2) {
                                                        mediaView.playbackState = 2;
                                                    } else if (state == 3) {
                                                        mediaView.playbackState = 3;
                                                    }
                                                } else {
                                                    // On this path the state is 1, which maps to
                                                    // playbackState 3.
                                                    mediaView.playbackState = 3;
                                                }
                                                // sessionLocked marks the view as showing DLNA data.
                                                // In this file it is cleared only by a state 0
                                                // playback broadcast or by the status rule below.
                                                mediaView.sessionLocked = true;
                                            }
                                            mediaView.updateViews();
                                        }
                                    } else if (mediaView.sessionLocked) {
                                        mediaView.sessionLocked = false;
                                        mediaView.playbackState = 0;
                                        mediaView.attachActiveController();
                                        mediaView.updateViews();
                                    }
                                } else if ("com.samsung.intent.action.DLNA_STATUS_CHANGED".equals(action)) {
                                    int dlnaStatus = intent.getIntExtra("status", -1);
                                    // A status broadcast releases the lock only when player_type
                                    // and status are both 0 and a lock is held. A missing extra
                                    // reads as -1 and so never releases it.
                                    if (intent.getIntExtra("player_type", -1) == 0 && dlnaStatus == 0 && mediaView.sessionLocked) {
                                        mediaView.sessionLocked = false;
                                        mediaView.playbackState = 0;
                                        mediaView.attachActiveController();
                                        mediaView.updateViews();
                                    }
                                }
                            }
                            break;
                        case 502473491:
                            String timeAction2 = (String) obj;
                            if (timeAction2.equals("android.intent.action.TIME_TICK") || timeAction2.equals("android.intent.action.TIMEZONE_CHANGED")) {
                                ClockView clockView2 = screenCurtainOverlayView.clockView;
                                if (clockView2 != null) {
                                    Intrinsics.checkNotNullParameter((Intent) parcelable, "intent");
                                    // Only TIMEZONE_CHANGED swaps the calendar. A TIME_TICK that
                                    // reaches this case just redraws.
                                    if ("android.intent.action.TIMEZONE_CHANGED".equals(((Intent) parcelable).getAction())) {
                                        clockView2.calendar = Calendar.getInstance(TimeZone.getTimeZone(((Intent) parcelable).getStringExtra("time-zone")));
                                    }
                                    clockView2.updateTime();
                                }
                            }
                            break;
                        case 1041332296:
                            if (((String) obj).equals("android.intent.action.DATE_CHANGED")) {
                                DateView dateView = screenCurtainOverlayView.dateView;
                                Intrinsics.checkNotNull(dateView);
                                // DATE_CHANGED recomputes the label from System.currentTimeMillis
                                // rather than from the Intent. The text is formatted by
                                // DateUtils.formatDateTime with the given flags and the date
                                // view's context.
                                String formattedDate = DateUtils.formatDateTime(dateView.context, System.currentTimeMillis(), 32786);
                                SingleTextBinding binding6 = dateView.binding;
                                if (binding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                binding6.label.setText(formattedDate);
                            }
                            break;
                        case 1886075268:
                            // Handled exactly like the playback block above: the Intent's action
                            // decides whether the playback-state rule or the status rule runs.
                            if (((String) obj).equals("com.samsung.intent.action.DLNA_STATUS_CHANGED")) {
                                MediaView mediaView2 = screenCurtainOverlayView.mMediaView;
                                if (mediaView2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mMediaView");
                                    throw null;
                                }
                                Intent intent2 = (Intent) parcelable;
                                Intrinsics.checkNotNullParameter(intent2, "intent");
                                String action2 = intent2.getAction();
                                if ("com.samsung.intent.action.DLNA_PLAYBACK_STATE_CHANGED".equals(action2)) {
                                    int state2 = intent2.getIntExtra("state", -1);
                                    if (state2 != 0) {
                                        if (state2 == 1) {
                                            MediaController mediaController2 = mediaView2.controller;
                                            if (mediaController2 != null) {
                                                mediaController2.unregisterCallback(mediaView2.mediaCallback);
                                                mediaView2.controller = null;
                                            }
                                            String title2 = intent2.getStringExtra("title");
                                            String artist2 = intent2.getStringExtra("artist");
                                            String packageName2 = intent2.getStringExtra("packageName");
                                            if (state2 != 0) {
                                                TextView textView3 = mediaView2.titleView;
                                                Intrinsics.checkNotNull(textView3);
                                                textView3.setText(title2);
                                                TextView textView4 = mediaView2.artistView;
                                                Intrinsics.checkNotNull(textView4);
                                                textView4.setText(artist2);
                                                mediaView2.packageName = packageName2;
                                                if (state2 != 1) {
                                                    if (state2 == 2) {
                                                        mediaView2.playbackState = 2;
                                                    } else if (state2 == 3) {
                                                        mediaView2.playbackState = 3;
                                                    }
                                                } else {
                                                    mediaView2.playbackState = 3;
                                                }
                                                mediaView2.sessionLocked = true;
                                            }
                                            mediaView2.updateViews();
                                        }
                                    } else if (mediaView2.sessionLocked) {
                                        mediaView2.sessionLocked = false;
                                        mediaView2.playbackState = 0;
                                        mediaView2.attachActiveController();
                                        mediaView2.updateViews();
                                    }
                                } else if ("com.samsung.intent.action.DLNA_STATUS_CHANGED".equals(action2)) {
                                    int dlnaStatus = intent2.getIntExtra("status", -1);
                                    if (intent2.getIntExtra("player_type", -1) == 0 && dlnaStatus == 0 && mediaView2.sessionLocked) {
                                        mediaView2.sessionLocked = false;
                                        mediaView2.playbackState = 0;
                                        mediaView2.attachActiveController();
                                        mediaView2.updateViews();
                                    }
                                }
                            }
                            break;
                    }
                }
                // Closes the bracket opened with state 3. A throw in any branch skips this call.
                screenCurtainOverlayView.onDisplayStateChanged(4);
                return unit;
        }
    }
}
