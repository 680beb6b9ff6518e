/*
 * Packs many unrelated roles into one class: each constructor sets kind and fills the four generic
 * slots, and each method casts those slots to the types its role expects, so a method called on an
 * instance of another kind fails on a cast or a null. The roles include the Android
 * work-constraint trackers, a ViewPager2 accessibility helper, a snackbar timeout manager, a
 * fragment store, a file-share copier and a batched message actor. They also include Kotlin
 * reflection metadata helpers: class data lookup, enum entries and annotation argument visitors
 * that nest inside each other. Diagnostic reports (kind 15) and the analytics policy fetch (kind
 * 11) are Task objects: run() does the work or opens a connection, and for kind 11 onFinish()
 * reads the reply and saves it. The snackbar methods share one SnackbarRecord as current and one
 * as next, and they guard the timeout state with the lock held in primary.
 */
package app.core;


import collections.Maps;

import material.SnackbarManagerCallback;
import material.SnackbarTimeoutCallback;
import material.SnackbarRecord;


import kotlin.jvm.internal.Intrinsics;


import analytics.Api;
import analytics.Directory;
import analytics.Domain;

import analyticsconfig.LogTypeCallback;

import analyticslog.SamsungAnalyticsLog;

import analyticsnet.SslContextHolder;

import app.task.Task;

import appcompat.MenuWrapper;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.util.Pools;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.samsung.android.displayassistant.ZenroRaApplication;

import consent.ConsentInfo;

import datastore.ActorMessage;

import diagcheck.BundleValidator;

import diagutil.EventBuilder;

import diaglog.DiagMonLog;

import app.zenrora.core.TileRequestManager;

import diagutil.DiagMonUtils;


import coroutines.JobSupport;
import kotlinx.coroutines.Job;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import lambdas.CapturingLambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt;
import kotlinreflect.AnnotationArgumentCollector;
import kotlinreflect.EnumMemberNamesComputation;
import kotlinreflect.MemberSignature;
import kotlinreflect.NotFoundClassesComputation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shareerror.FileShareException;

import ziputil.ZipHelper;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ClosedSendChannelException;

/**
 * Several unrelated helpers share this class; {@code kind} tells which role an instance plays
 * and what the four generic slots hold.
 */
public final class AppHelper implements ClassDataFinder, Task, AnnotationArgumentVisitor, AnnotationArrayArgumentVisitor {
    /**
     * The kind 0 tracker set that getInstance builds once and then returns on every later call.
     */
    public static AppHelper sInstance;
    /**
     * A kind 3 timeout manager that getFallbackInstance creates on its first call and then reuses.
     */
    public static AppHelper sFallbackInstance;
    /**
     * Selects the role of this instance. run(), onFinish() and visitEnd() switch on it, and the
     * other methods assume it from the slot types they cast to.
     */
    public int kind;
    /**
     * The meaning of each slot depends on kind. The constructors below show what each role stores,
     * and some slots stay null until a later call fills them.
     */
    public Object primary, secondary, tertiary, quaternary;

    /**
     * Stores the slots as given. Kinds without a dedicated constructor are built this way, so the
     * caller must supply exactly the types that the role's methods cast to.
     */
    public AppHelper(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * tertiary and quaternary hold the same store, and secondary collects the annotations that visitEnd()
     * publishes under key.
     */
    public AppHelper(kotlinreflect.MemberVisitor store, MemberSignature key) {
        this.kind = 16;
        this.quaternary = store;
        this.kind = 16;
        this.tertiary = store;
        this.primary = key;
        // Starts empty. visitEnd() stores the list under the signature only if at least one
        // annotation was added, so members without annotations leave no entry.
        this.secondary = new ArrayList<>();
    }

    /**
     * Kind 14 adapts a framework ActionMode.Callback to appcompat action modes. tertiary caches
     * one ActionModeWrapper per mode, quaternary caches one Menu wrapper per MenuBuilder, and
     * secondary is the context given to every wrapper.
     */
    public AppHelper(Context context, ActionMode.Callback callback) {
        this.kind = 14;
        this.secondary = context;
        this.primary = callback;
        this.tertiary = new ArrayList<>();
        this.quaternary = new SimpleArrayMap(0);
    }

    /**
     * Kind 12 holds the storage manager and module. The cast below requires the storage manager to
     * be a LockBasedStorageManager, otherwise construction fails with a ClassCastException.
     */
    public AppHelper(StorageManager storageManager, ModuleDescriptor module) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(module, "module");
        this.primary = storageManager;
        this.secondary = module;
        // Both computations capture this, so they can read primary and secondary. getNestedClass
        // invokes the one stored in quaternary, which is built with tag 0, and its results are
        // memoized per request.
        NotFoundClassesComputation packageFragmentFactory = new NotFoundClassesComputation(this, 1);
        kotlinreflect.LockBasedStorageManager lockBasedStorageManager = (kotlinreflect.LockBasedStorageManager) storageManager;
        this.tertiary = lockBasedStorageManager.createMemoizedFunction(packageFragmentFactory);
        this.quaternary = lockBasedStorageManager.createMemoizedFunction(new NotFoundClassesComputation(this, 0));
    }

    /**
     * Kind 1 drives page accessibility actions for the pager in quaternary.
     * updatePageAccessibilityActions registers primary for the forward page action and secondary
     * for the backward one.
     */
    public AppHelper(ViewPager2 viewPager2) {
        this.kind = 1;
        this.quaternary = viewPager2;
        this.primary = new S0.d(1, this);
        this.secondary = new S0.d(2, this);
    }

    /**
     * Kind 18 collects the elements of one array-valued annotation argument into primary.
     * visitEnd() then stores them in the collector under the name in tertiary, and secondary is
     * the loader used to build constant elements.
     */
    public AppHelper(kotlinreflect.BinaryClassAnnotationAndConstantLoaderImpl loader, Name name, AnnotationArgumentCollector visitor) {
        this.kind = 18;
        this.secondary = loader;
        this.tertiary = name;
        this.quaternary = visitor;
        this.primary = new ArrayList<>();
    }

    /**
     * Only kinds 2, 3, 9 and 19 prepare containers here. Any other kind, such as 0 from
     * getInstance, starts with all four slots null and the caller must fill them.
     */
    public AppHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            // For kind 2, dfs reads secondary as a map from each node to the list of nodes it
            // depends on.
            case 2:
                this.primary = new Pools.SimplePool(10);
                this.secondary = new SimpleArrayMap(0);
                this.tertiary = new ArrayList<>();
                this.quaternary = new HashSet<>();
                return;
            // For kind 3, the current record goes in tertiary and the queued next record in
            // quaternary once they are set.
            case 3:
                this.primary = new Object();
                // Kind 3 uses primary as the lock for timeout state and secondary to deliver
                // main-thread messages to SnackbarTimeoutCallback.
                this.secondary = new Handler(Looper.getMainLooper(), new SnackbarTimeoutCallback(this));
                return;
            // For kind 9, primary is the list of added fragments, secondary maps each fragment's
            // mWho to its state manager, and tertiary maps mWho to saved state bundles.
            case 9:
                this.primary = new ArrayList<>();
                this.secondary = new HashMap<>();
                this.tertiary = new HashMap<>();
                return;
            case 19:
                this.primary = new ArrayMap(0);
                this.secondary = new SparseArray<>();
                this.tertiary = new LongSparseArray();
                this.quaternary = new ArrayMap(0);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 17 wraps a collector for one nested annotation. primary receives the forwarded visit
     * calls, secondary is finished in visitEnd(), tertiary is the outer kind 18 visitor, and
     * quaternary is the list the loader fills with the descriptor.
     */
    public AppHelper(AnnotationArgumentCollector visitor, AppHelper delegatingVisitor, ArrayList deque) {
        this.kind = 17;
        this.secondary = visitor;
        this.tertiary = delegatingVisitor;
        this.quaternary = deque;
        this.primary = visitor;
    }

    /**
     * Kind 8 is a message actor. offer sends into the channel in tertiary, and quaternary counts
     * messages so that only the first one launches a consumer in the scope held in primary.
     */
    public AppHelper(CoroutineScope scope, Function1 onComplete, datastore.ConsumeMessage consumeMessage) {
        this.kind = 8;
        this.primary = scope;
        this.secondary = consumeMessage;
        this.tertiary = coroutines.ChannelFactory.create(Integer.MAX_VALUE, 0, 6);
        this.quaternary = new AtomicInteger(0);
        // When the scope's context has no Job, no completion handler is registered and onComplete
        // is never attached here.
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            CapturingLambda completionHandler = new CapturingLambda(onComplete, 2, this);
            ((JobSupport) job).invokeOnCompletion(false, true, completionHandler);
        }
    }

    /**
     * Kind 5 indexes the class's enum entries by name in primary. secondary is a memoized function
     * that may yield null for a name, and tertiary lazily computes the member names, both built on
     * the descriptor's storage manager.
     */
    public AppHelper(DeserializedClassDescriptor classDescriptor) {
        this.kind = 5;
        this.quaternary = classDescriptor;
        Iterable iterable = classDescriptor.getClassProto().getEnumEntryList();
        Intrinsics.checkNotNullExpressionValue(iterable, "classProto.enumEntryList");
        // Whatever mapCapacity returns for the entry count is raised to at least 16, so small
        // enums still get a map of capacity 16.
        int capacity = Maps.mapCapacity(collections.Iterables.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            // Names come from the class's own name resolver. Two entries that resolve to the same
            // name leave only the later proto in the map.
            linkedHashMap.put(NameResolverUtilKt.getName(classDescriptor.getC().getNameResolver(), ((ProtoBuf.EnumEntry) obj).getName()), obj);
        }
        this.primary = linkedHashMap;
        DeserializedClassDescriptor descriptor = (DeserializedClassDescriptor) this.quaternary;
        StorageManager storageManager = descriptor.getC().getComponents().getStorageManager();
        CapturingLambda enumEntryFactory = new CapturingLambda(this, 1, descriptor);
        this.secondary = ((kotlinreflect.LockBasedStorageManager) storageManager).createMemoizedFunctionWithNullableValues(enumEntryFactory);
        StorageManager storageManager2 = ((DeserializedClassDescriptor) this.quaternary).getC().getComponents().getStorageManager();
        EnumMemberNamesComputation memberNamesFactory = new EnumMemberNamesComputation(10, this);
        kotlinreflect.LockBasedStorageManager lockBasedStorageManager = (kotlinreflect.LockBasedStorageManager) storageManager2;
        this.tertiary = new kotlinreflect.LockBasedLazyValue(lockBasedStorageManager, memberNamesFactory, 0);
    }

    /**
     * Kind 4 backs findClassData. primary and secondary are reused for every ClassData it builds,
     * and tertiary supplies each class's source element.
     */
    public AppHelper(ProtoBuf.PackageFragment proto, NameResolver nameResolver, BinaryVersion metadataVersion, Function1 classSource) {
        this.kind = 4;
        this.primary = nameResolver;
        this.secondary = metadataVersion;
        this.tertiary = classSource;
        Iterable iterable = proto.getClass_List();
        Intrinsics.checkNotNullExpressionValue(iterable, "proto.class_List");
        int capacity = Maps.mapCapacity(collections.Iterables.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            // Keyed so that findClassData() can look protos up by class id. With equal ids, the last proto
            // wins.
            linkedHashMap.put(NameResolverUtilKt.getClassId((NameResolver) this.primary, ((ProtoBuf.Class) obj).getFqName()), obj);
        }
        this.quaternary = linkedHashMap;
    }

    /**
     * Kind 6 copies files between the app and document uris. primary holds the log tag, secondary
     * the context, tertiary the content resolver and quaternary a T2.a_2 object that shares the
     * same resolver.
     */
    public AppHelper(Context context) {
        this.kind = 6;
        this.secondary = context;
        ContentResolver resolver = (ContentResolver) (this.tertiary = context.getContentResolver());
        String tag;
        // "GG.DA" is a non-empty literal, so TextUtils.isEmpty returns false and the tag becomes
        // "SS[FileShare]GG.DA".
        if (TextUtils.isEmpty("GG.DA")) {
            tag = "SS[FileShare]";
        } else {
            tag = "SS[FileShare]GG.DA";
        }
        this.primary = tag;
        T2.a_2 helper = new T2.a_2();
        helper.g = resolver;
        // The same test gives T2.a_2 the tag "SS[FileShare]GG.DA" followed by that class's simple
        // name.
        helper.f = (TextUtils.isEmpty("GG.DA") ? "SS[FileShare]" : "SS[FileShare]GG.DA")
                .concat(T2.a_2.class.getSimpleName());
        this.quaternary = helper;
        Locale locale = Locale.ENGLISH;
        Log.i(tag, "FileShareHelper versionName[1.0.7], versionCode[100700000]");
    }

    /**
     * Kind 11 fetches the analytics policy. primary holds the query parameters, secondary the
     * preferences that receive the policy, tertiary an optional log type callback, and quaternary
     * the connection that run() opens.
     */
    public AppHelper(HashMap queryParameters, SharedPreferences preferences, LogTypeCallback callback) {
        this.kind = 11;
        this.quaternary = null;
        this.primary = queryParameters;
        this.secondary = preferences;
        this.tertiary = callback;
    }

    /**
     * Kind 15 is a report task. The cast requires the manager's context to be a
     * ZenroRaApplication. tertiary is the caller's report bundle and quaternary the EventBuilder
     * carrying the log path and result code.
     */
    public AppHelper(TileRequestManager tileRequestManager, Bundle bundle, EventBuilder descriptor) {
        this.kind = 15;
        this.primary = (ZenroRaApplication) tileRequestManager.context;
        this.secondary = tileRequestManager;
        this.tertiary = bundle;
        this.quaternary = descriptor;
    }

    /**
     * A missing file is skipped without logging. A failed delete is only logged, so the zip stays
     * on disk.
     */
    public static void removeZipFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            if (file.delete()) {
                DiagMonLog.debug("Removed zipFile : " + path);
            } else {
                DiagMonLog.debug("Couldn't removed zipFile : " + path);
            }
        }
    }

    /**
     * The "fileDescriptor" key is written on every path. When opening fails it holds null, and
     * reportToDma closes the descriptor itself after the provider call.
     */
    public static void putFileDescriptor(Bundle bundle, String path) {
        ParcelFileDescriptor descriptor;
        try {
            descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
            DiagMonLog.debug("Zipping logs is completed");
            DiagMonLog.debug("Zipped file size : " + descriptor.getStatSize());
        } catch (Exception e) {
            DiagMonLog.error(e.getMessage());
            descriptor = null;
        }
        bundle.putParcelable("fileDescriptor", descriptor);
    }

    /**
     * Throws IOException before touching the disk when no log path is set. Zipping errors are
     * logged and rethrown unchanged to the caller.
     */
    public static String zipLogs(ZenroRaApplication application, String logPath) throws Exception {
        if (TextUtils.isEmpty(logPath)) {
            DiagMonLog.warn("No Log Path, You have to set LogPath to report logs");
            throw new IOException("Not found");
        }
        try {
            String zipDir = application.getFilesDir().getAbsolutePath() + "/zip";
            // The mkdir result is not checked. If the directory cannot be created, ZipHelper.zip
            // fails and the exception reaches the catch below.
            new File(zipDir).mkdir();
            // Named by the current time in milliseconds, e.g. 12345 gives
            // "<filesDir>/zip/12345.zip", so two calls within the same millisecond get the same
            // path.
            String zipName = System.currentTimeMillis() + ".zip";
            String zipPath = zipDir + "/" + zipName;
            ZipHelper.zip(logPath, zipPath);
            return zipPath;
        } catch (Exception e) {
            DiagMonLog.warn("Zipping failure");
            DiagMonLog.warn("Exception : " + e.getMessage());
            throw e;
        }
    }

    /**
     * Not synchronized. The instance is created lazily as kind 3 and reused afterwards.
     */
    public static AppHelper getFallbackInstance() {
        if (sFallbackInstance == null)
            sFallbackInstance = new AppHelper(3);
        return sFallbackInstance;
    }

    /**
     * Synchronized so the trackers are built once. Later calls return the same set and ignore
     * their own context and executor. Each tracker gets the application context rather than the
     * caller's context.
     */
    public static synchronized AppHelper getInstance(Context context, TaskExecutor taskExecutor) {
        if (sInstance == null) {
            AppHelper trackers = new AppHelper(0);
            Context applicationContext = context.getApplicationContext();
            trackers.primary = new BatteryChargingTracker(applicationContext, taskExecutor);
            trackers.secondary = new BatteryNotLowTracker(applicationContext, taskExecutor);
            trackers.tertiary = NetworkStateTrackerKt.NetworkStateTracker(applicationContext, taskExecutor);
            trackers.quaternary = new StorageNotLowTracker(applicationContext, taskExecutor);
            sInstance = trackers;
        }
        return sInstance;
    }

    /**
     * Uses the "SAVE_PATH_URIS" list when it is present and non-empty. Otherwise it reads the uri
     * in "SAVE_URIS_FILE", parses the result as a JSON object and takes "docUri" from each element
     * of its "dataList" array. Order is kept, and the first uri has a special role for both copy
     * methods.
     */
    public ArrayList get(Intent intent) throws FileShareException {
        ArrayList<String> value = intent.getStringArrayListExtra("SAVE_PATH_URIS");
        String tag = (String) this.primary;
        if (value == null || value.isEmpty()) {
            String stringExtra = intent.getStringExtra("SAVE_URIS_FILE");
            if (stringExtra != null) {
                value = new ArrayList<>();
                try {
                    JSONArray data = new JSONObject(((T2.a_2) this.quaternary).V0(Uri.parse(stringExtra)))
                            .getJSONArray("dataList");
                    for (int index = 0; index < data.length(); index++) {
                        try {
                            value.add(data.getJSONObject(index).getString("docUri"));
                        } catch (Exception e) {
                            Log.e(tag, "getPathUris add", e);
                        }
                    }
                } catch (Exception e) {
                    Log.e(tag, "getPathUris", e);
                }
            }
        }
        if (value == null || value.isEmpty()) {
            throw FileShareException.create("getPathUris", "", 6);
        }
        ArrayList uris = new ArrayList<>(value.size());
        for (String next : value) {
            uris.add(Uri.parse(next));
            Log.v(tag, "getPathUris [" + next + "]");
        }
        Log.i(tag, String.format("getPathUris [%d]", Integer.valueOf(uris.size())));
        return uris;
    }

    /**
     * Identity comparison on the record's callback. A null callback, a cleared reference or no
     * current record all count as not current.
     */
    public boolean isCurrent(SnackbarManagerCallback callback) {
        SnackbarRecord current = (SnackbarRecord) this.tertiary;
        return current != null && callback != null && current.callback.get() == callback;
    }

    /**
     * Walks the chain of parents held in primary, recursing until it finds an equal descriptor or
     * reaches a null parent.
     */
    public boolean containsDescriptor(TypeAliasDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (!Intrinsics.areEqual((TypeAliasDescriptor) this.secondary, descriptor)) {
            AppHelper parent = (AppHelper) this.primary;
            if (parent == null || !parent.containsDescriptor(descriptor)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Kind 9 only. An existing non-null entry for the same mWho makes this a no-op, while a null
     * entry left by makeInactive is replaced.
     */
    public void makeActive(FragmentStateManager stateManager) {
        FragmentRecord fragment = stateManager.mFragment;
        String who = fragment.mWho;
        HashMap active = (HashMap) this.secondary;
        if (active.get(who) != null) {
            return;
        }
        active.put(fragment.mWho, stateManager);
        Log.d("FragmentManager", this + " put " + fragment + " to Active Fragments, mActive size: " + active.size());
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * Kind 18: each class literal element becomes a KClassValue appended to the element list,
     * keeping visit order.
     */
    @Override
    public void visitClassLiteral(ClassLiteralValue value) {
        ((ArrayList) this.primary).add(new KClassValue(new KClassValue.Value.NormalClass(value)));
    }

    /**
     * Kind 17 forwards to the wrapped collector, so annotations nested inside this annotation are
     * collected by it.
     */
    @Override
    public AnnotationArgumentVisitor visitAnnotation(Name name, ClassId classId) {
        return ((AnnotationArgumentCollector) this.primary).visitAnnotation(name, classId);
    }

    /**
     * Kind 15, where primary is the application context. Any exception inside the try is caught
     * and makes the result null, which reportToDma reports as "No EventObject". Most of the extra
     * fields are written as empty strings.
     */
    public Bundle buildEventObject(TileRequestManager configuration, EventBuilder eventBuilder) {
        String sdkVersion = "";
        Bundle bundle = new Bundle();
        try {
            bundle.putString("serviceId", (String) configuration.serviceId);
            bundle.putString("serviceVersion", (String) configuration.serviceVersion);
            bundle.putString("serviceDefinedKey", "");
            bundle.putString("errorCode", eventBuilder.resultCode);
            bundle.putString("errorDesc", "");
            bundle.putString("relayClientVersion", "");
            bundle.putString("relayClientType", "");
            bundle.putString("extension", "");
            bundle.putString("deviceId", "");
            // When checkDmaVersion returns 1, the agree type comes from the consent object. For
            // any other value it is the configuration's own agreeType string.
            bundle.putString("serviceAgreeType",
                    DiagMonUtils.checkDmaVersion((ZenroRaApplication) configuration.context) == 1
                            ? ((ConsentInfo) configuration.consent).agreeType
                            : (String) configuration.agreeType);
            try {
                sdkVersion = String.valueOf(605079);
            } catch (Exception e) {
            }
            bundle.putString("sdkVersion", sdkVersion);
            Context context = (ZenroRaApplication) this.primary;
            // A null process list from the activity manager throws here and so produces a null
            // bundle.
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = context.getSystemService(ActivityManager.class)
                    .getRunningAppProcesses().iterator();
            String foreground = "No";
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = iterator.next();
                // The result is "Yes" only for this package's own process.
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && info.processName.equals(context.getPackageName())) {
                    foreground = "Yes";
                    break;
                }
            }
            bundle.putString("FOREGROUND", foreground);
            bundle.putString("sdkType", "S");
            // If either put fails, the JSON exception is swallowed and the object keeps whatever
            // was added before the failure.
            JSONObject memory = new JSONObject();
            try {
                memory.put("VM", EventBuilder.getVmMemory());
                memory.put("NATIVE", EventBuilder.getNativeMemory());
                DiagMonLog.debug(memory.toString());
            } catch (JSONException e) {
            }
            bundle.putString("memory", memory.toString());
            bundle.putString("storage", EventBuilder.getStorageInfo().toString());
            DiagMonLog.debug("Generated EventObject");
            return bundle;
        } catch (Exception e) {
            bundle = null;
        }
        return bundle;
    }

    /**
     * Builds nested bundles uploadMO > DiagMon > CFailLogUpload > Ext. The action depends on
     * whether the app runs as the system uid, and the result code comes from the EventBuilder.
     */
    public Intent buildReportIntent(ZenroRaApplication application, TileRequestManager configuration,
            EventBuilder eventBuilder) {
        JSONObject description = new JSONObject();
        Intent intent;
        // The system uid gets the V2 report action.
        if (application.getApplicationInfo().uid == Process.SYSTEM_UID) {
            intent = new Intent("com.sec.android.diagmonagent.intent.REPORT_ERROR_V2");
        } else {
            intent = new Intent("com.sec.android.diagmonagent.intent.REPORT_ERROR_APP");
        }
        Bundle uploadMo = new Bundle();
        // Stopped apps still receive the broadcast. setFlags below leaves exactly this one flag.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        Bundle diagMon = new Bundle();
        uploadMo.putBundle("DiagMon", diagMon);
        Bundle failLogUpload = new Bundle();
        diagMon.putBundle("CFailLogUpload", failLogUpload);
        failLogUpload.putString("ServiceID", (String) configuration.serviceId);
        Bundle ext = new Bundle();
        failLogUpload.putBundle("Ext", ext);
        // Reads the version name from the app's own installed package file, so a null package info
        // here throws out of this method.
        ext.putString("ClientV", application.getPackageManager().getPackageArchiveInfo(application.getPackageCodePath(), 0).versionName);
        // Each of these three guards tests an empty literal, which TextUtils.isEmpty reports as
        // empty, so RelayClient, RelayClientV and EventID are not added.
        if (!TextUtils.isEmpty("")) {
            ext.putString("RelayClient", "");
        }
        if (!TextUtils.isEmpty("")) {
            ext.putString("RelayClientV", "");
        }
        ext.putString("UiMode", "0");
        ext.putString("ResultCode", eventBuilder.resultCode);
        if (!TextUtils.isEmpty("")) {
            ext.putString("EventID", "");
        }
        try {
            description.put("SasdkV", "6.05.079");
            String tag = DiagMonUtils.TAG;
            String sdkVersion = "";
            try {
                sdkVersion = String.valueOf(605079);
            } catch (Exception e) {
            }
            description.put("SdkV", sdkVersion);
            description.put("TrackingID", "");
            description.put("Description", "");
        } catch (JSONException e) {
            DiagMonLog.error(e.getMessage());
        }
        ext.putString("Description", description.toString());
        // A report bundle without a "wifiOnly" key counts as true and gives "1".
        if (((Bundle) this.tertiary).getBoolean("wifiOnly", true)) {
            ext.putString("WifiOnlyFeature", "1");
        } else {
            ext.putString("WifiOnlyFeature", "0");
        }
        intent.putExtra("uploadMO", uploadMo);
        // setFlags replaces all flags set earlier, so the intent ends with
        // FLAG_INCLUDE_STOPPED_PACKAGES alone.
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        DiagMonLog.info("EventObject is generated");
        return intent;
    }

    /**
     * Kind 18: an annotation element inside an array.
     */
    @Override
    public AnnotationArgumentVisitor visitAnnotation(ClassId classId) {
        ArrayList list = new ArrayList<>();
        // The returned kind-17 visitor collects into list, and its visitEnd() adds the result to this
        // helper's primary list.
        SourceElement source = SourceElement.NO_SOURCE;
        // The loader in secondary fills list with the annotation's descriptor once the returned
        // collector finishes.
        AnnotationArgumentCollector visitor = ((kotlinreflect.BinaryClassAnnotationAndConstantLoaderImpl) this.secondary).loadAnnotation(classId, source, list);
        return new AppHelper(visitor, this, list);
    }

    /**
     * Kind 9. Retained fragments are removed from the view model in quaternary first, even when
     * the fragment is not the one registered for its mWho.
     */
    public void makeInactive(FragmentStateManager stateManager) {
        FragmentRecord fragment = stateManager.mFragment;
        if (fragment.mRetainInstance) {
            ((FragmentManagerViewModel) this.quaternary).removeRetainedFragment(fragment);
        }
        HashMap active = (HashMap) this.secondary;
        // Only the state manager currently registered for this mWho is deactivated, so a stale or
        // different manager leaves the map unchanged.
        if (active.get(fragment.mWho) != stateManager) {
            return;
        }
        // The key is kept with a null value instead of being removed. getActiveFragments therefore
        // yields a null for it, and makeActive can reuse the slot.
        FragmentStateManager removed = (FragmentStateManager) active.put(fragment.mWho, null);
        Log.d("FragmentManager",
                this + "put null to Active Fragments, mActive size: " + active.size() + ", fragment: " + fragment);
        if (removed == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * A ClosedResult rethrows its cause unchecked, or a "Channel was closed normally" exception
     * when there is none. A FailedResult throws IllegalStateException. Neither of these bumps
     * the counter.
     */
    public void offer(ActorMessage message) {
        // The channel does not suspend here. trySend returns a result object that is checked below
        // instead of throwing.
        Object result = ((coroutines.Channel) this.tertiary).trySend(message);
        if (result instanceof coroutines.ClosedResult) {
            Throwable cause = ((coroutines.ClosedResult) result).cause;
            // sneakyThrow never returns, and the throw lets the compiler treat this branch as
            // ending the method.
            throw sneakyThrow(cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause);
        }
        if (result instanceof coroutines.FailedResult) {
            throw new IllegalStateException("Check failed.");
        }
        // only the first pending message starts the consumer coroutine
        if (((AtomicInteger) this.quaternary).getAndIncrement() == 0) {
            // The counter is only incremented here. Later messages rely on the already launched
            // consumer.
            datastore.ActorConsumer consumer = new datastore.ActorConsumer(this, null);
            coroutines.Builders.launch((CoroutineScope) this.primary, consumer);
        }
    }

    /**
     * A new MenuItemWrapper is created for each click, while the mode wrapper is looked up in the
     * cache.
     */
    public boolean onActionItemClicked(androidx.appcompat.view.ActionMode actionMode, MenuItem item) {
        appcompat.ActionModeWrapper wrapper = getActionModeWrapper(actionMode);
        appcompat.MenuItemWrapper wrappedItem = new appcompat.MenuItemWrapper((Context) this.secondary, (SupportMenuItem) item);
        return ((ActionMode.Callback) this.primary).onActionItemClicked(wrapper, wrappedItem);
    }

    /**
     * Menu wrappers are cached per MenuBuilder, so later calls for the same builder hand the
     * callback the same Menu object.
     */
    public boolean onCreateActionMode(androidx.appcompat.view.ActionMode actionMode, MenuBuilder menuBuilder) {
        appcompat.ActionModeWrapper wrapper = getActionModeWrapper(actionMode);
        SimpleArrayMap menus = (SimpleArrayMap) this.quaternary;
        Menu menu = (Menu) menus.get(menuBuilder);
        if (menu == null) {
            menu = new MenuWrapper((Context) this.secondary, menuBuilder);
            menus.put(menuBuilder, menu);
        }
        return ((ActionMode.Callback) this.primary).onCreateActionMode(wrapper, menu);
    }

    /**
     * Kind 3, under the lock in primary. A callback that is not current, or a record that is
     * already paused, changes nothing. Otherwise the record's pending timeout message is removed.
     */
    public void pauseTimeout(SnackbarManagerCallback callback) {
        synchronized (this.primary) {
            if (isCurrent(callback)) {
                SnackbarRecord current = (SnackbarRecord) this.tertiary;
                if (!current.paused) {
                    current.paused = true;
                    ((Handler) this.secondary).removeCallbacksAndMessages(current);
                }
            }
        }
    }

    /**
     * Resuming reschedules from the record's full duration, not from the time left when paused.
     */
    public void restoreTimeout(SnackbarManagerCallback callback) {
        synchronized (this.primary) {
            if (isCurrent(callback)) {
                SnackbarRecord current = (SnackbarRecord) this.tertiary;
                if (current.paused) {
                    current.paused = false;
                    // Schedules again with the record's full duration through schedule().
                    schedule(current);
                }
            }
        }
    }

    public void savePolicy(JSONObject json) {
        try {
            ((SharedPreferences) this.secondary).edit()
                    .putInt("oq-3g", json.getInt("oq-3g") * 1024)
                    .putInt("dq-3g", json.getInt("dq-3g") * 1024)
                    .putInt("oq-w", json.getInt("oq-w") * 1024)
                    .putInt("dq-w", json.getInt("dq-w") * 1024)
                    .putString("dom", "https://" + json.getString("dom"))
                    .putString("uri", json.getString("uri"))
                    .putString("bat-uri", json.getString("bat-uri"))
                    .putString("lgt", json.getString("lgt"))
                    .putInt("rint", json.getInt("rint"))
                    .putLong("policy_received_date", System.currentTimeMillis())
                    .apply();
            // These static values change only after the preferences were saved, so the two stay
            // consistent whenever no exception occurs.
            Domain.DLS.value = "https://" + json.getString("dom");
            Directory.DLS_DIR.value = json.getString("uri");
            Directory.DLS_DIR_BAT.value = json.getString("bat-uri");
            SamsungAnalyticsLog.e("dq-3g: " + json.getInt("dq-3g") * 1024 + ", dq-w: " + json.getInt("dq-w") * 1024
                    + ", oq-3g: " + json.getInt("oq-3g") * 1024 + ", oq-w: " + json.getInt("oq-w") * 1024);
        } catch (JSONException e) {
            SamsungAnalyticsLog.warn("Fail to save policy" + e.getMessage());
            SamsungAnalyticsLog.e("[GetPolicyClient] " + e.getMessage());
        }

    }

    /**
     * A duration of -2 queues nothing, so the record never times out here. -1 becomes
     * 1500 ms, 0 and other negatives become 2750 ms, and positive values are used as milliseconds.
     */
    public void schedule(SnackbarRecord record) {
        // Example: a duration of -1 is rescheduled as a 1500 ms delay, 0 or -5 as 2750 ms, and
        // 4000 stays 4000 ms.
        int visibilityDuration = record.duration;
        if (visibilityDuration == -2) {
            return;
        }
        if (visibilityDuration <= 0) {
            visibilityDuration = visibilityDuration == -1 ? 1500 : 2750;
        }
        ((Handler) this.secondary).removeCallbacksAndMessages(record);
        Handler handler = (Handler) this.secondary;
        // Message what 0 carries the record as obj and is delivered on the main looper to the
        // SnackbarTimeoutCallback set up in the kind 3 constructor.
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), (long) visibilityDuration);
    }

    /**
     * Kind 15. The provider authority is "com.sec.android.log." followed by the service id, and
     * the call passes the log path as its argument. Any failure, including a missing provider, is
     * only logged.
     */
    public void sendLogPath() {
        try {
            String serviceId = (String) ((TileRequestManager) this.secondary).serviceId;
            String tag = DiagMonUtils.TAG;
            String authority = "com.sec.android.log." + serviceId;
            ((ZenroRaApplication) this.primary).getContentResolver()
                    .call(Uri.parse("content://" + authority), "update_path",
                            ((EventBuilder) this.quaternary).logPath, null);
        } catch (Exception e) {
            DiagMonLog.warn("fail to send log path: " + e.getMessage());
        }
    }

    /**
     * Kind 9. A non-null bundle is stored and a null bundle removes the entry. Either way the
     * previous bundle for that mWho is returned, or null if there was none.
     */
    public Bundle setSavedState(Bundle bundle, String who) {
        HashMap savedState = (HashMap) this.tertiary;
        if (bundle != null) {
            return (Bundle) savedState.put(who, bundle);
        }
        return (Bundle) savedState.remove(who);
    }

    /**
     * Promotes the queued record in quaternary to current and posts message 0 with the callback's
     * bar to the TransientBottomBar handler. If the callback is gone, the current record is
     * cleared and nothing is shown.
     */
    public void act() {
        SnackbarRecord next = (SnackbarRecord) this.quaternary;
        if (next != null) {
            this.tertiary = next;
            this.quaternary = null;
            SnackbarManagerCallback callback = (SnackbarManagerCallback) next.callback.get();
            if (callback != null) {
                Handler handler = material.TransientBottomBar.handler;
                handler.sendMessage(handler.obtainMessage(0, callback.bar));
            } else {
                this.tertiary = null;
            }
        }
    }

    /**
     * Kind 1. All four page actions are removed first, so an empty adapter, zero items or disabled
     * user input leave the pager with none.
     */
    public void updatePageAccessibilityActions() {
        int backwardAction = android.R.id.accessibilityActionPageLeft;
        ViewPager2 viewPager = (ViewPager2) this.quaternary;
        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageLeft);
        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageRight);
        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageUp);
        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageDown);
        if (viewPager.getAdapter() == null) {
            return;
        }
        int itemCount = viewPager.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        if (!viewPager.isUserInputEnabled()) {
            return;
        }
        int orientation = viewPager.getOrientation();
        S0.d previousPageCommand = (S0.d) this.secondary;
        S0.d nextPageCommand = (S0.d) this.primary;
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // in right-to-left layouts the left/right page actions swap meaning
            boolean isRtl = viewPager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int forwardAction = isRtl ? android.R.id.accessibilityActionPageLeft
                    : android.R.id.accessibilityActionPageRight;
            if (isRtl) {
                backwardAction = android.R.id.accessibilityActionPageRight;
            }
            // Example: with 5 items on page 0 only the forward action is added, on page 4 only the
            // backward one, and on pages 1 to 3 both.
            if (viewPager.getCurrentItem() < itemCount - 1) {
                ViewCompat.replaceAccessibilityAction(viewPager, new AccessibilityActionCompat(forwardAction, null), null, nextPageCommand);
            }
            if (viewPager.getCurrentItem() > 0) {
                ViewCompat.replaceAccessibilityAction(viewPager, new AccessibilityActionCompat(backwardAction, null), null, previousPageCommand);
            }
        } else {
            // Vertical pagers use page down for forward and page up for backward, whatever the
            // layout direction.
            if (viewPager.getCurrentItem() < itemCount - 1) {
                ViewCompat.replaceAccessibilityAction(viewPager, new AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, null), null, nextPageCommand);
            }
            if (viewPager.getCurrentItem() > 0) {
                ViewCompat.replaceAccessibilityAction(viewPager, new AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, null), null, previousPageCommand);
            }
        }
    }

    /**
     * Kind 16. The parameter's signature is the member signature plus "@" and the index, e.g.
     * "m()V" with index 2 gives "m()V@2". Its annotation list is created and stored before
     * loading, so an empty list may stay in the map.
     */
    public AnnotationArgumentCollector visitParameterAnnotation(int index, ClassId classId, SourceElement source) {
        MemberSignature signature = (MemberSignature) this.primary;
        MemberSignature parameterSignature = new MemberSignature(signature.signature + "@" + index);
        kotlinreflect.MemberVisitor loader = (kotlinreflect.MemberVisitor) this.quaternary;
        List annotations = (List) ((HashMap) loader.memberAnnotations).get(parameterSignature);
        if (annotations == null) {
            annotations = new ArrayList<>();
            ((HashMap) loader.memberAnnotations).put(parameterSignature, annotations);
        }
        return ((kotlinreflect.BinaryClassAnnotationAndConstantLoaderImpl) loader.owner).loadAnnotationIfNotSpecial(classId, source, annotations);
    }

    /**
     * Kind 9. A duplicate fragment throws before anything changes. The add itself locks on the
     * list, the same lock getFragments uses for copying, and mAdded is set afterwards.
     */
    public void addFragment(FragmentRecord fragment) {
        if (((ArrayList) this.primary).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized ((ArrayList) this.primary) {
            ((ArrayList) this.primary).add(fragment);
        }
        fragment.mAdded = true;
    }

    /**
     * Unknown class ids return null without invoking the tertiary callback. Known ids take their
     * source element from it.
     */
    @Override
    public ClassData findClassData(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        ProtoBuf.Class classProto = (ProtoBuf.Class) ((LinkedHashMap) this.quaternary).get(classId);
        if (classProto == null) {
            return null;
        }
        SourceElement source = (SourceElement) ((Function1) this.tertiary).invoke(classId);
        NameResolver nameResolver = (NameResolver) this.primary;
        BinaryVersion metadataVersion = (BinaryVersion) this.secondary;
        return new ClassData(nameResolver, classProto, metadataVersion, source);
    }

    /**
     * When the callback is gone this returns false and leaves any pending timeout message for the
     * record in place. Otherwise it posts message 1 with the event as arg1 to the
     * TransientBottomBar handler.
     */
    public boolean cancelSnackbar(SnackbarRecord record, int event) {
        SnackbarManagerCallback callback = (SnackbarManagerCallback) record.callback.get();
        if (callback != null) {
            ((Handler) this.secondary).removeCallbacksAndMessages(record);
            Handler handler = material.TransientBottomBar.handler;
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.bar));
            return true;
        }
        return false;
    }

    /**
     * Reader and connection may each be null. An IOException from close() skips the disconnect and
     * is swallowed.
     */
    public void closeReaderAndConnection(BufferedReader reader) {
        try {
            if (reader != null) {
                reader.close();
            }
            HttpURLConnection connection = (HttpsURLConnection) this.quaternary;
            if (connection != null) {
                connection.disconnect();
            }
        } catch (IOException e) {
        }
    }

    /**
     * Kind 6. The first uri is the source root and at least one file uri must follow. Each file's
     * document id has the root id replaced by the target directory path, e.g. root id "docs", file
     * id "docs/a/b.txt" and dir "/x" give "/x/a/b.txt".
     */
    public void copyUrisToDir(Intent intent, File dir) throws FileShareException {
        ArrayList uris = get(intent);
        if (uris.isEmpty()) {
            throw FileShareException.create("copy", "", 1);
        }
        "SS[FileShare]".concat("ProgressManagerFromSSM");
        SystemClock.elapsedRealtime();
        intent.getIntExtra("TOTAL_URI_FILE_COUNT", -1);
        intent.getLongExtra("TOTAL_URI_FILE_SIZE", -1L);
        // Fewer than two uris means a root with no files, which is error code 5.
        if (uris.size() < 2) {
            throw FileShareException.create("copyUrisToDir", "", 5);
        }
        // The target directory may be missing, but an existing plain file of that name is error
        // code 3.
        if (dir.exists() && dir.isFile()) {
            throw FileShareException.create("copyUrisToDir", dir.getAbsolutePath(), 3);
        }
        long startTime = SystemClock.elapsedRealtime();
        // the first uri is the source root, the rest are the files below it
        Uri rootUri = (Uri) uris.get(0);
        List fileUris = uris.subList(1, uris.size());
        Context context = (Context) this.secondary;
        // A tree uri that is not a document uri is resolved through its tree document id.
        String rootId = DocumentsContract.isDocumentUri(context, rootUri) ? DocumentsContract.getDocumentId(rootUri)
                : DocumentsContract.getTreeDocumentId(rootUri);
        String absolutePath = dir.getAbsolutePath();
        Locale locale = Locale.ENGLISH;
        String message = "copyUrisToDir src[" + rootId + "] > dst[" + absolutePath + "], needDelSrc[false]";
        String tag = (String) this.primary;
        Log.i(tag, message);
        int copiedCount = 0;
        for (Uri uri : (List<Uri>) fileUris) {
            // Uris that are not document uris are skipped without any log entry.
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String path = DocumentsContract.getDocumentId(uri)
                        .replaceFirst(Pattern.quote(rootId), Matcher.quoteReplacement(absolutePath));
                File file = new File(path);
                // A mapped path that resolves outside the target directory, e.g. through "..",
                // aborts the whole copy with code 4.
                if (!isInsideDir(file, dir)) {
                    throw FileShareException.create("copyUriToFile", uri.toString(), 4);
                }
                long fileStartTime = SystemClock.elapsedRealtime();
                if (file.exists() && file.isDirectory()) {
                    throw FileShareException.create("copyUriToFiler", file.getAbsolutePath(), 3);
                }
                if (!DocumentsContract.isDocumentUri(context, uri)) {
                    throw FileShareException.create("copyUriToFile", uri.toString(), 4);
                }
                // Missing parent directories are created. The mkdirs result is not checked, so a
                // failure shows up when the output stream is opened.
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                T2.a_2 helper = (T2.a_2) this.quaternary;
                String helperTag = (String) helper.f;
                boolean copied = false;
                try (BufferedInputStream input = new BufferedInputStream(
                        ((ContentResolver) helper.g).openInputStream(uri));
                        FileOutputStream fileOutput = new FileOutputStream(file);
                        OutputStream output = new BufferedOutputStream(fileOutput)) {
                    try {
                        // Copies in 32 KiB chunks until read returns -1.
                        byte[] buffer = new byte[32768];
                        long total = 0L;
                        long lastMark = 0L;
                        int read;
                        while ((read = input.read(buffer)) != -1) {
                            output.write(buffer, 0, read);
                            total += (long) read;
                            if (total - lastMark >= 1048576L) {
                                lastMark = total;
                            }
                        }
                    } catch (Exception e) {
                        Log.w(helperTag, "cpStream Error", e);
                        throw FileShareException.create("cpStream Error", "", 7);
                    }
                    copiedCount++;
                    copied = true;
                } catch (Exception e) {
                    Log.w(helperTag, String.format("cpUriToFile srcUri[%s], dstFile[%s]", uri, file), e);
                } finally {
                    // An empty destination left by a failed copy is deleted. A failed copy that
                    // already wrote some bytes keeps its partial file.
                    if (!copied && file.length() <= 0L) {
                        file.delete();
                        Log.w(helperTag,
                                String.format(Locale.ENGLISH, "cpUriToFile seems not a files srcUri[%s]", uri));
                    }
                }
                Locale resultLocale = Locale.ENGLISH;
                Log.v(helperTag, String.format(resultLocale, "cpUriToFile result[%s], srcUri[%s], dstFile[%s][%s]",
                        Boolean.valueOf(copied), uri, file, Long.valueOf(file.length())));
                String result = String.format(resultLocale,
                        "copyUriToFile file srcUri[%s] > dstFile[%s], copyRes[%b], delRes[%b], time[%d]", uri,
                        file, Boolean.valueOf(copied), Boolean.FALSE,
                        Long.valueOf(SystemClock.elapsedRealtime() - fileStartTime));
                // Successful copies log at verbose level and failures at info level, both under
                // the helper's tag.
                if (copied) {
                    Log.v(tag, result);
                } else {
                    Log.i(tag, result);
                }
            }
        }
        Locale doneLocale = Locale.ENGLISH;
        Log.i(tag, "copyUrisToDir done copied[" + copiedCount + "], time["
                + (SystemClock.elapsedRealtime() - startTime) + "]");
    }

    /**
     * Kind 6. The first uri from the intent is the target directory. The CopyProgress built from
     * the helper, the file and that directory supplies the list of source files in its d field.
     */
    public void copyFileToDirUri(File file, Intent intent) throws FileShareException {
        ArrayList uris = get(intent);
        if (uris.isEmpty()) {
            throw FileShareException.create("copy", "", 0);
        }
        Uri dirUri = (Uri) uris.get(0);
        if (!file.exists()) {
            throw FileShareException.create("copyFileToDirUri", "", 2);
        }
        if (dirUri == null) {
            throw FileShareException.create("copyFileToDirUri", "", 0);
        }
        T2.a_2 helper;
        fileshare.CopyProgress progress = new fileshare.CopyProgress(helper = (T2.a_2) this.quaternary, file, dirUri);
        for (File source : (ArrayList<File>) progress.d) {
            // The uri returned by E0 for the directory and the source's name is where the bytes
            // go, and a null uri is error code 0.
            Uri target = helper.E0(dirUri, source.getName(), null);
            String tag = (String) this.primary;
            // A missing source or one that is not a file aborts all remaining copies with code 2.
            if (!source.exists() || !source.isFile()) {
                throw FileShareException.create("copyFileToFileUri", source.getName(), 2);
            }
            if (target == null) {
                throw FileShareException.create("copyFileToFileUri", String.valueOf(target), 0);
            }
            // An IOException, such as one from opening the target stream, is logged and the loop
            // continues. FileShareException is not caught here and ends the method.
            try (BufferedOutputStream stream = new BufferedOutputStream(((ContentResolver) this.tertiary)
                    .openOutputStream(target))) {
                // The boolean from C0 only decides whether the result is logged at verbose or info
                // level.
                boolean copied = helper.C0(source, stream, progress);
                String message = String.format(Locale.ENGLISH,
                        "copyFileToFileUri src[%s], dst[%s], needDelSrc[%b], delRes[%b]", source, target,
                        Boolean.FALSE, Boolean.FALSE);
                if (copied) {
                    Log.v(tag, message);
                } else {
                    Log.i(tag, message);
                }
            } catch (IOException e) {
                Log.e(tag, String.format(Locale.ENGLISH, "copyFileToFileUri src[%s], dst[%s]", source, target), e);
            }
        }
    }

    /** Depth-first walk that appends nodes in dependency order and rejects cycles. */
    public void dfs(Object node, ArrayList result, HashSet tmpMarked) {
        // Example: with edges A→[B] and B→[C], dfs(A) appends C, then B, then A. With A→B and B→A,
        // the second visit of A finds it in tmpMarked and throws.
        if (result.contains(node)) {
            return;
        }
        if (tmpMarked.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        tmpMarked.add(node);
        // Kind 2. A node with no entry in secondary has no dependencies and is appended at once.
        ArrayList edges = (ArrayList) ((SimpleArrayMap) this.secondary).get(node);
        if (edges != null) {
            int size = edges.size();
            for (int index = 0; index < size; index++) {
                dfs(edges.get(index), result, tmpMarked);
            }
        }
        // Unmarked before appending, so a node that is reached again along a different path
        // returns early through the result check instead of being seen as a cycle.
        tmpMarked.remove(node);
        result.add(node);
    }

    /**
     * Kind 18: each enum element becomes an EnumValue appended in visit order.
     */
    @Override
    public void visitEnum(ClassId enumClassId, Name enumEntryName) {
        ((ArrayList) this.primary).add(new EnumValue(enumClassId, enumEntryName));
    }

    /**
     * Kind 15. It needs a service id, agreement to the terms and a result code. It sends the log
     * path to the provider before broadcasting the report intent, and any exception makes it
     * return false.
     */
    public boolean reportToLegacyDma(ZenroRaApplication application, TileRequestManager configuration,
            EventBuilder eventBuilder) {
        try {
            boolean validConfiguration;
            if (TextUtils.isEmpty((String) configuration.serviceId)) {
                DiagMonLog.warn("Service ID has to be set");
                validConfiguration = false;
            } else if (configuration.isAgreed()) {
                validConfiguration = true;
            } else {
                DiagMonLog.warn("You have to agree to terms and conditions");
                validConfiguration = false;
            }
            if (!validConfiguration) {
                DiagMonLog.warn("Invalid DiagMonConfiguration");
                return false;
            }
            if (TextUtils.isEmpty(eventBuilder.resultCode)) {
                DiagMonLog.warn("No Result code - you have to set");
                DiagMonLog.warn("Invalid EventBuilder");
                return false;
            }
            DiagMonLog.debug("Valid EventBuilder");
            sendLogPath();
            application.sendBroadcast(buildReportIntent(application, configuration, eventBuilder));
            DiagMonLog.debug("Report your logs");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Kind 15. Checks run in this order: configuration, event bundle, caller bundle, event bundle
     * again. Then it copies wifiOnly (default true), zips the logs, attaches the descriptor, calls
     * the provider, closes the descriptor and deletes the zip. An exception at any step returns
     * false.
     */
    public boolean reportToDma(ZenroRaApplication application, TileRequestManager configuration,
            EventBuilder eventBuilder, Bundle bundle) {
        try {
            if (configuration == null) {
                DiagMonLog.warn("No Configuration");
                DiagMonLog.warn("You have to set DiagMonConfiguration");
                return false;
            }
            Bundle eventObject = buildEventObject(configuration, eventBuilder);
            if (eventObject == null) {
                DiagMonLog.warn("No EventObject");
                return false;
            }
            if (!BundleValidator.isValid(bundle)) {
                DiagMonLog.warn("Invalid SR object");
                return false;
            }
            if (!BundleValidator.isValid(eventObject)) {
                DiagMonLog.warn("Invalid ER object");
                return false;
            }
            DiagMonLog.info("Valid SR, ER object");
            DiagMonLog.info("Report your logs");
            DiagMonLog.info("networkMode : " + bundle.getBoolean("wifiOnly", true));
            eventObject.putBoolean("wifiOnly", bundle.getBoolean("wifiOnly", true));
            // Throws when the log path is empty. The exception is caught below, so nothing is sent
            // to the provider.
            String zipPath = zipLogs(application, eventBuilder.logPath);
            putFileDescriptor(eventObject, zipPath);
            DiagMonUtils.checkResult(application.getContentResolver()
                    .call(DiagMonUtils.PROVIDER_URI, "event_report", "eventReport", eventObject));
            // The provider has its own copy of the descriptor once the call returns
            ParcelFileDescriptor descriptor = eventObject.getParcelable("fileDescriptor", ParcelFileDescriptor.class);
            if (descriptor != null) {
                descriptor.close();
            }
            // Skipped when a step above throws, so a zip created before such a failure is left in
            // the zip directory.
            if (!zipPath.isEmpty()) {
                removeZipFile(zipPath);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Kind 9. Returns null both for an unknown mWho and for one that makeInactive set to null.
     */
    public FragmentRecord findActiveFragment(String who) {
        FragmentStateManager stateManager = (FragmentStateManager) ((HashMap) this.secondary).get(who);
        if (stateManager != null) {
            return stateManager.mFragment;
        }
        return null;
    }

    /**
     * Only kinds 16 and 17 have their own branch. Every other kind falls to the array argument
     * logic, which assumes the kind 18 slot layout.
     */
    @Override
    public void visitEnd() {
        switch (this.kind) {
            case 16: {
                Collection annotations = (ArrayList) this.secondary;
                if (!annotations.isEmpty()) {
                    ((HashMap) ((kotlinreflect.MemberVisitor) this.tertiary).memberAnnotations).put((MemberSignature) this.primary, annotations);
                }
                return;
            }
            // single() throws unless the loader put exactly one descriptor into the list. That
            // descriptor is appended as an AnnotationValue to the enclosing array visitor's
            // element list.
            case 17: {
                ((AnnotationArgumentCollector) this.secondary).visitEnd();
                ((ArrayList) ((AppHelper) this.tertiary).primary)
                        .add(new AnnotationValue((AnnotationDescriptor) kotlin.collections.CollectionsKt.single((ArrayList) this.quaternary)));
                return;
            }
            default: {
                ArrayList elements = (ArrayList) this.primary;
                AnnotationArgumentCollector visitor = (AnnotationArgumentCollector) this.quaternary;
                Intrinsics.checkNotNullParameter(elements, "elements");
                Name name = (Name) this.tertiary;
                // Without a name nothing is stored. If the name matches no parameter, only
                // annotation elements are kept, and only for a "value" name on a class accepted by
                // isImplicitRepeatableContainer.
                if (name != null) {
                    // Looks up the parameter by name on the collector's annotation class. When
                    // found, the elements are stored in the collector's arguments as a
                    // TypedArrayValue of that parameter's type, replacing any earlier value for
                    // the name.
                    ValueParameterDescriptor parameter = DescriptorResolverUtils.getAnnotationParameterByName(name, (ClassDescriptor) visitor.annotationClass);
                    if (parameter != null) {
                        HashMap arguments = (HashMap) visitor.arguments;
                        List values = CollectionsKt.compact(elements);
                        KotlinType type = ((ValueParameterDescriptorImpl) parameter).getType();
                        Intrinsics.checkNotNullExpressionValue(type, "parameter.type");
                        arguments.put(name, new TypedArrayValue(values, type));
                    } else if (((kotlinreflect.BinaryClassAnnotationAndConstantLoaderImpl) visitor.loader).isImplicitRepeatableContainer((ClassId) visitor.annotationClassId) && Intrinsics.areEqual(name.asString(), "value")) {
                        ArrayList annotationValues = new ArrayList<>();
                        for (Object element : elements) {
                            if (element instanceof AnnotationValue) {
                                annotationValues.add(element);
                            }
                        }
                        // Annotations taken from a repeatable container are added to the
                        // collector's result list directly, as if they had been written one by
                        // one.
                        for (AnnotationValue annotationValue : (ArrayList<AnnotationValue>) annotationValues) {
                            AnnotationDescriptor annotation = annotationValue.getValue();
                            ((List) visitor.result).add(annotation);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 17: named class literal arguments go to the wrapped collector.
     */
    @Override
    public void visitClassLiteral(Name name, ClassLiteralValue value) {
        ((AnnotationArgumentCollector) this.primary).visitClassLiteral(name, value);
    }

    /**
     * Kind 9. Each active fragment matches itself or is searched through its child fragment store
     * recursively. HashMap iteration order decides which match comes first.
     */
    public FragmentRecord findFragmentByWho(String who) {
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) this.secondary)
                .values()) {
            if (stateManager != null) {
                FragmentRecord fragment = stateManager.mFragment;
                if (!who.equals(fragment.mWho)) {
                    fragment = fragment.mChildFragmentManager.mFragmentStore.findFragmentByWho(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Kind 14. Matches by identity against the wrapped mode. A mode with no wrapper yet gets a new
     * one appended to the cache list.
     */
    public appcompat.ActionModeWrapper getActionModeWrapper(androidx.appcompat.view.ActionMode actionMode) {
        ArrayList wrappers = (ArrayList) this.tertiary;
        int size = wrappers.size();
        for (int index = 0; index < size; index++) {
            appcompat.ActionModeWrapper wrapper = (appcompat.ActionModeWrapper) wrappers.get(index);
            if (wrapper != null && wrapper.mWrappedObject == actionMode) {
                return wrapper;
            }
        }
        appcompat.ActionModeWrapper wrapper = new appcompat.ActionModeWrapper((Context) this.secondary, actionMode);
        wrappers.add(wrapper);
        return wrapper;
    }

    /**
     * Kind 9: entries left null by makeInactive are skipped.
     */
    public ArrayList getActiveFragmentStateManagers() {
        ArrayList stateManagers = new ArrayList<>();
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) this.secondary)
                .values()) {
            if (stateManager != null) {
                stateManagers.add(stateManager);
            }
        }
        return stateManagers;
    }

    /**
     * Kind 17: named constant arguments go to the wrapped collector.
     */
    @Override
    public void visit(Name name, Object value) {
        ((AnnotationArgumentCollector) this.primary).visit(name, value);
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Only opens and configures the connection, with a 3000 ms connect timeout, and
            // onFinish reads it later. On failure quaternary may stay null or hold a partly
            // configured connection.
            case 11: {
                // Each query parameter is appended in the map's iteration order. A null value is
                // passed through as it stands.
                HashMap parameters = (HashMap) this.primary;
                try {
                    Uri.Builder builder = Uri.parse(Api.GET_POLICY.getUrl()).buildUpon();
                    for (String key : (Set<String>) parameters.keySet()) {
                        builder.appendQueryParameter(key, (String) parameters.get(key));
                    }
                    HttpsURLConnection connection = (HttpsURLConnection) new URL(builder.build().toString())
                            .openConnection();
                    // Stored before it is configured, so onFinish sees this connection even when
                    // setting the socket factory or method fails.
                    this.quaternary = connection;
                    connection.setSSLSocketFactory(
                            ((SSLContext) SslContextHolder.INSTANCE.sslContext).getSocketFactory());
                    ((HttpsURLConnection) this.quaternary).setRequestMethod("GET");
                    ((HttpsURLConnection) this.quaternary).setConnectTimeout(3000);
                } catch (Exception e) {
                    SamsungAnalyticsLog.d("Fail to get Policy");
                }
                return;
            }
            // Kind 15 and any other kind without its own case. The log path must name a non-empty
            // directory before anything is reported, and a blocked state ends the task silently.
            default: {
                ZenroRaApplication application = (ZenroRaApplication) this.primary;
                EventBuilder eventBuilder = (EventBuilder) this.quaternary;
                try {
                    if (DiagMonUtils.isBlocked()) {
                        return;
                    }
                    String logPath = eventBuilder.logPath;
                    if (TextUtils.isEmpty(logPath)) {
                        DiagMonLog.warn("You have to properly set LogPath");
                        return;
                    }
                    File logDir = new File(logPath);
                    if (!logDir.isDirectory()) {
                        DiagMonLog.warn("You have to properly set LogPath");
                        return;
                    }
                    File[] files = logDir.listFiles();
                    if (files == null || files.length < 1) {
                        DiagMonLog.warn("You have to properly set LogPath");
                        return;
                    }
                    // checkDmaVersion 0 means nothing is reported, 1 uses the broadcast path, 2
                    // uses the provider path, and any other value aborts. None of these failures
                    // throw out of run().
                    int dmaVersion = DiagMonUtils.checkDmaVersion(application);
                    boolean reported;
                    if (dmaVersion == 0) {
                        DiagMonLog.warn("not installed");
                        reported = false;
                    } else {
                        TileRequestManager configuration = (TileRequestManager) this.secondary;
                        if (dmaVersion == 1) {
                            DiagMonLog.debug("LEGACY DMA");
                            reported = reportToLegacyDma(application, configuration, eventBuilder);
                        } else if (dmaVersion == 2) {
                            // tertiary is the caller's report bundle, checked there with
                            // BundleValidator.
                            reported = reportToDma(application, configuration, eventBuilder, (Bundle) this.tertiary);
                        } else {
                            DiagMonLog.warn("Exceptional case");
                            DiagMonLog.warn("customEventReport is aborted");
                            reported = false;
                        }
                    }
                    if (!reported) {
                        DiagMonLog.warn("failed to customEventReport");
                    }
                } catch (Exception e) {
                    DiagMonLog.warn("failed to customEventReport" + e);
                }
                return;
            }
        }
    }

    /**
     * Kind 11, run after run() opened the connection. It returns 0 on success and -61 for a
     * non-200 status, an unknown "rc", or any exception, including a connection that run() never
     * stored.
     */
    @Override
    public int onFinish() {
        switch (this.kind) {
            case 11: {
                SharedPreferences preferences = (SharedPreferences) this.secondary;
                BufferedReader bufferedReader = null;
                int respCode;
                try {
                    if (((HttpsURLConnection) this.quaternary).getResponseCode() != HttpURLConnection.HTTP_OK) {
                        SamsungAnalyticsLog.d("Fail to get Policy. Response code : "
                                + ((HttpsURLConnection) this.quaternary).getResponseCode());
                        respCode = -61;
                    } else {
                        respCode = 0;
                    }
                    // The body is read even after a non-200 status. If it holds rc 1000 the policy
                    // is still saved, but the -61 already set is returned.
                    bufferedReader = new BufferedReader(
                            new InputStreamReader(((HttpsURLConnection) this.quaternary).getInputStream()));
                    // Only the first line of the body is parsed as the JSON reply.
                    String line = bufferedReader.readLine();
                    SamsungAnalyticsLog.e(line);
                    JSONObject json = new JSONObject(line);
                    int resultCode = json.getInt("rc");
                    if (resultCode == 1000) {
                        SamsungAnalyticsLog.log("GetPolicyClient", "Get Policy Success");
                        // The callback fires only when no "lgt" was stored before and the new
                        // value is "rtb". savePolicy then stores the new value, so later replies
                        // do not fire it again.
                        if (TextUtils.isEmpty(preferences.getString("lgt", ""))) {
                            LogTypeCallback callback = (LogTypeCallback) this.tertiary;
                            if (callback != null && json.getString("lgt").equals("rtb")) {
                                callback.onChanged(Boolean.TRUE);
                            }
                        }
                        this.savePolicy(json);
                    } else if (resultCode == 1201) {
                        // rc 1201 sets all four quotas to zero and records the time, but keeps the
                        // stored domain and paths.
                        SamsungAnalyticsLog.log("GetPolicyClient", "Result code : 1201, quota should be changed to zero");
                        preferences.edit().putInt("oq-3g", 0).putInt("dq-3g", 0).putInt("oq-w", 0).putInt("dq-w", 0)
                                .putLong("policy_received_date", System.currentTimeMillis()).apply();
                    } else {
                        SamsungAnalyticsLog.warn("Fail to get Policy; Invalid Message. Result code : " + resultCode);
                        respCode = -61;
                    }
                } catch (Exception e) {
                    SamsungAnalyticsLog.d("Fail to get Policy");
                    respCode = -61;
                } finally {
                    closeReaderAndConnection(bufferedReader);
                }
                boolean domainEmpty = TextUtils.isEmpty(preferences.getString("dom", ""));
                // After a failure, the received time is refreshed only when a domain was stored by
                // an earlier successful fetch.
                if (respCode == -61 && !domainEmpty) {
                    preferences.edit().putLong("policy_received_date", System.currentTimeMillis()).apply();
                }
                return respCode;
            }
            default:
                return 0;
        }
    }

    /**
     * Kind 9: unlike getActiveFragmentStateManagers, entries left by makeInactive show up as null
     * elements.
     */
    public ArrayList getActiveFragments() {
        ArrayList fragments = new ArrayList<>();
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) this.secondary)
                .values()) {
            if (stateManager != null) {
                fragments.add(stateManager.mFragment);
                continue;
            }
            fragments.add(null);
        }
        return fragments;
    }

    /**
     * Kind 17: array arguments of the nested annotation get their own visitor from the wrapped
     * collector.
     */
    @Override
    public AnnotationArrayArgumentVisitor visitArray(Name name) {
        return ((AnnotationArgumentCollector) this.primary).visitArray(name);
    }

    /**
     * Kind 12. Results are memoized per ClassRequest of class id and type parameter counts, so
     * repeated lookups return the same descriptor.
     */
    public ClassDescriptor getNestedClass(ClassId classId, List typeParametersCount) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        kotlinreflect.ClassRequest request = new kotlinreflect.ClassRequest(classId, typeParametersCount);
        return (ClassDescriptor) ((MemoizedFunctionToNotNull) this.quaternary).invoke(request);
    }

    /**
     * Kind 9. The empty check runs without the lock. Callers get a copy made under the lock that
     * addFragment uses, or the shared immutable empty list.
     */
    public List getFragments() {
        if (((ArrayList) this.primary).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized ((ArrayList) this.primary) {
            return new ArrayList<>((ArrayList) this.primary);
        }
    }

    /**
     * Kind 17: named enum arguments go to the wrapped collector.
     */
    @Override
    public void visitEnum(Name name, ClassId enumClassId, Name enumEntryName) {
        ((AnnotationArgumentCollector) this.primary).visitEnum(name, enumClassId, enumEntryName);
    }

    /**
     * Kind 18: a constant element is built by the loader for this array's name and appended in
     * visit order.
     */
    @Override
    public void visit(Object value) {
        ((ArrayList) this.primary).add(kotlinreflect.BinaryClassAnnotationAndConstantLoaderImpl.createConstant((kotlinreflect.BinaryClassAnnotationAndConstantLoaderImpl) this.secondary, (Name) this.tertiary, value));
    }

    /** Tells whether {@code file} resolves to a location below {@code dir}. */
    private static boolean isInsideDir(File file, File dir) {
        // Canonical paths resolve "." and ".." before the check. The trailing separator keeps
        // "/x2/a" from matching dir "/x", while "/x/a" matches. An IOException counts as outside.
        try {
            String base = dir.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, leaves here
        // unchanged. The declared return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
