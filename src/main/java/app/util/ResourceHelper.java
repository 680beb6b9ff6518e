/*
 * Gathers unrelated helpers in one class that is also a Gson object constructor, a preference
 * summary provider, a menu presenter callback and a SQLite open helper factory. The int mode only
 * affects construct; getInstance and createCalendarItemStyle pass modes 23 and 15, and both fall
 * to the default LinkedTreeMap branch. getInstance lazily creates the shared instance together
 * with a single-thread executor, and submitTask relies on that executor, so getInstance must run
 * before the first submit. Static helpers open GET connections, read classpath resources, look up
 * coded entries, clear a notification reference and turn Kotlin type parameters into projections,
 * while two instance methods lazily create and cache device data singletons.
 */
package app.util;

import kotlin.NoWhenBranchMatchedException;

import com.google.android.material.shape.AbsoluteCornerSize;
import shape.ShapeModel;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import kotlin.jvm.internal.Intrinsics;

import storage.StorageDefaults;
import storage.StorageManager;

import kotlinreflect.Projection;
import kotlinreflect.SimpleProjection;
import kotlinreflect.TypeUtil;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import com.google.android.material.resources.MaterialResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.util.Preconditions;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.samsung.android.zenrora.presentation.ui.screencurtain.NotificationService;

import kotlinreflect.TypeParameter;

import app.devicehealth.PowerSaverData;
import app.devicehealth.RefreshRateData;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinreflect.UnboxedEnum;

import kotlin.jvm.functions.Function0;

import tasks.TaskRunnable;

import http.HttpResult;

import model.CodedEntry;

import enums.EntryList;

import iterators.IndexIterator;

import threads.SimpleThreadFactory;

import com.google.android.material.R;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

import kotlinreflect.JavaTypeAttributes;

import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;

/**
 * Behaviour that depends on the instance is chosen by mode; construct maps 4, 5, 6 and 7 to
 * specific collections and every other mode to a LinkedTreeMap.
 */
public class ResourceHelper implements ObjectConstructor,
		Preference.SummaryProvider<Preference>, 
		MenuPresenter.Callback, SupportSQLiteOpenHelper.Factory 
{
	
	/**
	 * Fixed at construction and read only by construct, so one instance always produces the same
	 * kind of object.
	 */
	public final int mode;
	
	public ResourceHelper(int mode) {
		this.mode = mode;
	}
	
	/**
	 * Mode 3 matches no case in construct, so this instance always builds a LinkedTreeMap.
	 */
	public ResourceHelper(StorageManager storageManager) {
		// Only the non-null check on storageManager can fail here; the mode is set first and never
		// depends on the argument.
		this.mode = 3;
		Intrinsics.checkNotNullParameter(storageManager, "storageManager");
		String str = StorageDefaults.name;
		ConcurrentHashMap aConcurrentHashMap = new ConcurrentHashMap(3, 1.0f, 2);
		
	}
	
	public static ResourceHelper sharedInstance;
	
	public static ResourceHelper instance;
	
	/**
	 * Set lazily by getInstance; stays null until the first call.
	 */
	public static ResourceHelper defaultInstance;
	
	/**
	 * The first call builds a mode 23 helper and replaces the static executor. Later calls return
	 * the cached helper and leave the executor as it is.
	 */
	public static ResourceHelper getInstance() {
		if (defaultInstance == null) {
            ResourceHelper helper = new ResourceHelper(23);
            executor = Executors.newSingleThreadExecutor(
            	new SimpleThreadFactory(1)
            );
            defaultInstance = helper;
        }
        return defaultInstance;
	}
	
	/**
	 * Null until getInstance has run at least once.
	 */
	public static ExecutorService executor;
	
	/**
	 * Wraps the task with tag 19 and queues it on the single-thread executor, so submitted tasks
	 * run one at a time in submit order. It throws NullPointerException if getInstance has not run
	 * yet.
	 */
	public static void submitTask(Function0 task) {
		executor.submit(
			new TaskRunnable(19, task)
		);
	}
	
	/**
	 * Sends a GET request and connects right away, so a network failure surfaces here as
	 * IOException instead of later in HttpResult.
	 */
	public static HttpResult openHttpConnection(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(
				url
				).openConnection();
		connection.setRequestMethod("GET");
		connection.connect();
		return new HttpResult(connection);
	}
	
	public static InputStream getResourceAsStream(String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            // A null class loader means the bootstrap loader, so the lookup falls back to the
            // system class loader.
            ClassLoader classLoader = ResourceHelper.class.getClassLoader();
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(path);
            }
            URL resource = classLoader.getResource(path);
            // A missing resource gives null, not an exception.
            if (resource == null) {
                return null;
            }
            URLConnection connection = resource.openConnection();
            // Disabling the connection cache makes each call open the resource afresh instead of
            // reusing a cached handle.
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unwrapped; the throw keyword only tells the
            // compiler this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

	
	/**
	 * Scans CodedEntry.entries in order and returns the first entry whose code equals id. When
	 * none matches, next is still null on the final pass, so the method returns null.
	 */
	public static CodedEntry findById(int id) {
		EntryList entries = CodedEntry.entries;
		IndexIterator iterator = new IndexIterator(0, entries);
        while (true) {
            Object next = null;
            if (iterator.hasNext()) {
                next = iterator.next();
                if (((CodedEntry)next).code == id) {
                    return (CodedEntry)next;
                }
                continue;
            } else {
                return (CodedEntry)next;
            }
        }
    }
	
	public static ResourceHelper createCalendarItemStyle(Context context, int styleResId) {
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        // The indexes below follow the MaterialCalendarItem styleable order, so left, right, top
        // and bottom sit at 0, 1, 2 and 3 rather than in reading order.
        TypedArray attributes = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        int left = attributes.getDimensionPixelOffset(0, 0);
        int top = attributes.getDimensionPixelOffset(2, 0);
        int right = attributes.getDimensionPixelOffset(1, 0);
        int bottom = attributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(left, top, right, bottom);
        MaterialResources.getColorStateList(context, attributes, 4);
        MaterialResources.getColorStateList(context, attributes, 9);
        MaterialResources.getColorStateList(context, attributes, 7);
        attributes.getDimensionPixelSize(8, 0);
        final int resourceId = attributes.getResourceId(5, 0);
        final int resourceId2 = attributes.getResourceId(6, 0);
        final AbsoluteCornerSize cornerSize = new AbsoluteCornerSize(0);
        ShapeModel.builder(context, resourceId, resourceId2, cornerSize).build();
        // The TypedArray must be recycled once every value is read; no read may follow this line.
        attributes.recycle();
        // Mode 15 matches no case in construct, so this style object builds a LinkedTreeMap.
        ResourceHelper style = new ResourceHelper(15);
        // The insets are only validated, not stored.
        Preconditions.checkArgumentNonnegative(rect.left);
        // Each check throws IllegalArgumentException for a negative inset, so a style with a
        // negative offset fails only after the helper is already built.
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        return style;
    }

	
	@Override
    public CharSequence provideSummary(final Preference preference) {
        // The cast throws ClassCastException for any preference that is not an EditTextPreference.
        final EditTextPreference editTextPreference = (EditTextPreference)preference;
        String text = editTextPreference.getText();
        // Both null and empty text show the not_set string instead of a blank summary.
        if (TextUtils.isEmpty(text)) {
            return editTextPreference.getContext().getString(app.R.string.not_set);
        }
        return text;
    }


    @Override
    public void onCloseMenu(final MenuBuilder menu, final boolean b) {
    }
    
    @Override
	public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
		
		// Copies the configuration fields straight into a framework-backed helper, so the
		// no-backup flag decides which directory holds the database file.
		boolean useNoBackupDirectory = configuration.useNoBackupDirectory;
        String name = configuration.name;
        Context context = configuration.context;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        return new FrameworkSQLiteOpenHelper(context, name, callback, useNoBackupDirectory);
	}

    @Override
    public boolean onOpenSubMenu(final MenuBuilder menu) {
        // Returning false tells the menu the callback did not handle the submenu.
        return false;
    }

	/**
	 * Returns PowerSaverData.instance, creating it on the first call with the given context and
	 * mode argument 0. Later calls ignore their context and return the cached object.
	 */
	public PowerSaverData getPowerSaverData(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
        PowerSaverData instance2 = PowerSaverData.instance;
        if (instance2 == null) {
            synchronized (this) {
                // Checked again under the lock, so two first callers share one instance
                instance2 = PowerSaverData.instance;
                if (instance2 == null) {
                    instance2 = new PowerSaverData(context, 0);
                    PowerSaverData.instance = instance2;
                }
            }
        }
        return instance2;
	}
	
	/**
	 * Works the same way as getPowerSaverData, but for RefreshRateData, whose constructor takes
	 * only the context.
	 */
	public RefreshRateData getRefreshRateData(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
        RefreshRateData instance2 = RefreshRateData.instance;
        if (instance2 == null) {
            synchronized (this) {
                // Checked again under the lock, so two first callers share one instance
                instance2 = RefreshRateData.instance;
                if (instance2 == null) {
                    instance2 = new RefreshRateData(context);
                    RefreshRateData.instance = instance2;
                }
            }
        }
        return instance2;
	}

    
	public static final void clearNotificationService() {
        // Drops the static reference held in NotificationService.instance.
        NotificationService.instance = null;
    }
	
	/**
	 * Non-raw attributes are switched to flexibility 1 before the lookup. Flexibility ordinal 2
	 * projects erasedUpperBound with kind 1, and any ordinal other than 0, 1 or 2 throws
	 * NoWhenBranchMatchedException. Ordinals 0 and 1 fall through to the variance checks below.
	 */
	public static Projection eraseTypeParameter(TypeParameter typeParameter, 
	JavaTypeAttributes typeAttr, TypeParameterUpperBoundEraser typeParameterUpperBoundEraser, KotlinType erasedUpperBound) {
		int modeIndex;
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        Intrinsics.checkNotNullParameter(erasedUpperBound, "erasedUpperBound");
        // Attributes that are not raw are forced to flexibility 1 before the index lookup.
        if (!typeAttr.isRaw) {
            typeAttr = typeAttr.withFlexibility(1);
        }
        modeIndex = UnboxedEnum.ordinal(typeAttr.flexibility);
        if (modeIndex != 0 && modeIndex != 1) {
            if (modeIndex != 2) {
                throw new NoWhenBranchMatchedException();
            }
            return new SimpleProjection(1, erasedUpperBound);
        }
        else {
            // Variance 2 sets kind to 0; variances 1 and 3 keep kind 1.
            int variance = typeParameter.variance();
			int kind = 1;
            if (variance != 1) {
                if (variance != 2) {
                    if (variance != 3) {
                        throw null;
                    }
                }
                else {
                    kind = 0;
                }
            }
            if (kind == 0) {
                // For example, variance 2 gives kind 0, and the projection then uses the built-ins
                // default bound in place of the erased bound.
                return new SimpleProjection(1, DescriptorUtilsKt.getBuiltIns(typeParameter).getDefaultBound());
            }
            final Collection parameters = erasedUpperBound.getConstructor().getParameters();
            Intrinsics.checkNotNullExpressionValue(parameters, "erasedUpperBound.constructor.parameters");
            // An upper bound whose type constructor takes parameters is projected with kind 3. A
            // bound without parameters becomes a star projection of the type parameter.
            if (parameters.isEmpty() ^ true) {
                return new SimpleProjection(3, erasedUpperBound);
            }
            return TypeUtil.starProjection(typeParameter, typeAttr);
        }
    }

    @Override
    public Object construct() {
        // Modes 4 to 7 each build a fresh, empty standard collection; every other mode, including
        // 3, 15 and 23, builds an insertion-ordered LinkedTreeMap.
        switch (mode) {
        case 5: {
            return new ArrayDeque();
        }
        case 6: {
            return new ConcurrentSkipListMap();
        }
        case 7: {
            return new TreeMap();
        }
        case 4: {
            return new TreeSet();
        }
        default: {
            return new LinkedTreeMap(true);
        }
        }
    }
    
    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown as it is and
        // never wrapped.
        throw (T) thrown;
    }
}
