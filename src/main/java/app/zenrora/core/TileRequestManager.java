/*
 * Holds the state for tile add requests: requestAddTile replaces any earlier callback with a new
 * TileAddResultCallback held through a SoftReference, resets done, stores the listener and hands
 * the callback to StatusBarManager on the stored executor, and the callback later reads and clears
 * that same state. The fields are untyped Objects that each method casts to what it expects, so
 * context, listener, executor and statusBarManager must already hold matching types. It also opens
 * profile assets and reports errors through ResultRunnable.
 */
package app.zenrora.core;

import android.app.StatusBarManager;
import android.content.ComponentName;
import android.content.res.AssetManager;
import android.graphics.drawable.Icon;
import android.util.Log;

import com.samsung.android.displayassistant.ZenroRaApplication;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

import q0.l_2;

import app.mode.ModeResolver;

import app.zenrora.handlers.CallbackDispatcher;

import profileinstaller.ResultRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class TileRequestManager {
    public static TileRequestManager instance;
    /**
     * SoftReference to the current TileAddResultCallback, or null before the first request.
     */
    public Object callbackRef;
    public Object context;
    /**
     * Set false whenever a request starts; also the isEnabled result outside mode 1.
     */
    public boolean done;
    public Object executor;
    /**
     * A CallbackDispatcher during a tile request, but read as l_2 by isEnabled in mode 1.
     */
    public Object listener;
    public Object statusBarManager;
    // DiagMon configuration that AppHelper's report kind reads. Nothing sets it, and no agreement is ever recorded.
    public Object serviceId, serviceVersion, agreeType, consent;

    public boolean isAgreed() {
        return false;
    }

    public boolean isEnabled() {
        // In mode 1 the answer comes from the listener's a field; any other mode returns done.
        if (ModeResolver.getMode((ZenroRaApplication) this.context) == 1) {
            return ((l_2) this.listener).a;
        }
        return this.done;
    }

    public FileInputStream openProfileInput(AssetManager assetManager, String assetName) throws IOException {
        FileInputStream fileInputStream;
        try {
            // A missing asset yields null instead of an exception; other IO errors reach the
            // caller.
            fileInputStream = assetManager.openFd(assetName).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // A message that mentions compressed gets an extra diagnostic log, since openFd cannot
            // open compressed assets.
            if (message != null && message.contains("compressed")) {
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
            }
            fileInputStream = null;
        }
        return fileInputStream;
    }

    public void reportError(int code, IOException error) {
        // Runs synchronously on the calling thread.
        new ResultRunnable(this, code, error).run();
    }

    public void requestAddTile(ComponentName componentName, String label, Icon icon, String tileKey, CallbackDispatcher callbackDispatcher) {
        Intrinsics.checkNotNullParameter(callbackDispatcher, "listener");
        Reference<Consumer> reference = (SoftReference<Consumer>) this.callbackRef;
        if (reference != null) {
            reference.clear();
        }
        SoftReference<Consumer> softReference = new SoftReference<>(new TileAddResultCallback(this, tileKey));
        this.callbackRef = softReference;
        this.done = false;
        this.listener = callbackDispatcher;
        // If the soft reference is already cleared, no request is sent, and the listener stays set
        // with done false.
        Consumer consumer = softReference.get();
        if (consumer != null) {
            StatusBarManager statusBarManager = (StatusBarManager) this.statusBarManager;
            // Both statusBarManager and executor must be set first; a null fails these checks with
            // an exception.
            Intrinsics.checkNotNull(statusBarManager);
            ExecutorService executorService = (ExecutorService) this.executor;
            Intrinsics.checkNotNull(executorService);
            statusBarManager.requestAddTileService(componentName, label, icon, executorService, consumer);
        }
    }
}
