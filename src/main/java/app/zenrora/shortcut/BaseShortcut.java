/*
 * Holds a type tag and one payload object and implements several unrelated callback interfaces on
 * top of them, each accessor casting the payload to the form it needs. Shortcut subclasses use the
 * Context form: they supply icon, title, action, target intent and support state, and
 * createIntentFor builds the launch Intent from the Context and the subclass's action. The list
 * form collects Strings through addValue and hands them to setValues in commitValues. Null
 * payloads for the annotations and type forms are reported through reportNull helpers that always
 * throw.
 */
package app.zenrora.shortcut;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import fragmenteffects.SpecialEffectsOperation;

import itemstate.ItemKey;
import itemstate.ItemState;

import items.BaseItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlinreflect.ReceiverValue;
import kotlinreflect.ValueCollector;
import kotlinreflect.ValueEntry;

import picker.PickerCallbacks;
import picker.ResetAutoDimTask;

import viewstate.ViewStates;

import widget.ItemCallback;

/**
 * What data holds depends on the constructor: Context for type 0, KotlinType for 1,
 * SpecialEffectsOperation for 3, Annotations for 5, ArrayList for int type 7, and HashMap for other
 * int types. Each accessor casts data to the type it expects, so a mismatched call throws
 * ClassCastException.
 */
public abstract class BaseShortcut implements ReceiverValue, ValueCollector, Annotated, ItemCallback, ResetAutoDimTask {
    /**
     * Tag naming which payload form data holds; toString reads it, and type 4 is the only form it
     * formats.
     */
    public final int type;
    public final Object data;

    public BaseShortcut(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public BaseShortcut(Context context) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        this.data = context;
    }

    public BaseShortcut(Annotations data) {
        this.type = 5;
        if (data == null) {
            // reportNullAnnotated(0) always throws IllegalArgumentException naming the annotations
            // parameter, so the throw null after it is never reached.
            BaseShortcut.reportNullAnnotated(0);
            throw null;
        }
        this.data = data;
    }

    public BaseShortcut(KotlinType data) {
        this.type = 1;
        if (data == null) {
            BaseShortcut.reportNullReceiverValue(0);
            throw null;
        }
        this.data = data;
    }

    public BaseShortcut(int type) {
        this.type = type;
        switch (type) {
            case 7: {
                this.data = new ArrayList();
                break;
            }
            default: {
                this.data = new HashMap();
                break;
            }
        }
    }

    public BaseShortcut(SpecialEffectsOperation operation) {
        this.type = 3;
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.data = operation;
    }

    /**
     * Index 1 or 2 reports a null return from getType or getOriginal as IllegalStateException with
     * two format arguments; any other index reports a null receiverType constructor argument as
     * IllegalArgumentException with three, e.g. index 0 names parameter receiverType of
     * AbstractReceiverValue.<init>.
     */
    public static void reportNullReceiverValue(int index) {
        String format = index != 1 && index != 2 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[index != 1 && index != 2 ? 3 : 2];
        if (index != 1 && index != 2) {
            args[0] = "receiverType";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        if (index != 1) {
            if (index != 2) {
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            } else {
                args[1] = "getOriginal";
            }
        } else {
            args[1] = "getType";
        }
        if (index != 1 && index != 2) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);
        if (index != 1 && index != 2) {
            throw new IllegalArgumentException(message);
        }
        throw new IllegalStateException(message);
    }

    /**
     * Same scheme with one return index: 1 reports getAnnotations returning null as
     * IllegalStateException, and any other index reports the annotations constructor argument as
     * IllegalArgumentException.
     */
    public static void reportNullAnnotated(int index) {
        String format = index != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[index != 1 ? 3 : 2];
        if (index != 1) {
            args[0] = "annotations";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (index != 1) {
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            args[1] = "getAnnotations";
        }
        if (index != 1) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);
        if (index != 1) {
            throw new IllegalArgumentException(message);
        }
        throw new IllegalStateException(message);
    }

    @Override
    public void onEvent(BaseItem baseItem) {
    }

    /**
     * Only Strings are kept; other objects are ignored. Needs the ArrayList form.
     */
    @Override
    public void addValue(Object object) {
        if (object instanceof String) {
            ((ArrayList) this.data).add((String) object);
        }
    }

    @Override
    public List getValues() {
        return (List) this.data;
    }

    @Override
    public PickerCallbacks getResult(ItemKey itemKey) {
        return null;
    }

    @Override
    public boolean isEmptyOrSingle() {
        List list = (List) this.data;
        // True for an empty list or a single element whose ValueEntry reports empty; e.g. one
        // empty entry gives true, two entries give false even if both are empty. The cast runs
        // only in the single-element case.
        if (list.isEmpty() || list.size() == 1 && ((ValueEntry) list.get(0)).isEmpty()) {
            return true;
        }
        return false;
    }

    public abstract int getIconRes();

    public abstract Intent createIntent();

    /**
     * Casts data to Context, so only the Context form can build intents; the action comes from the
     * subclass's getAction and the extra action_from is set to shortcut.
     */
    public Intent createIntentFor(Class clazz) {
        Intent intent = new Intent();
        intent.setClass((Context) this.data, clazz);
        intent.setAction(this.getAction());
        intent.putExtra("action_from", "shortcut");
        return intent;
    }

    public abstract String getAction();

    public abstract int getTitleRes();

    public abstract boolean isSupported();

    @Override
    public KotlinType getType() {
        // A data value that is not a KotlinType throws ClassCastException before the null check
        // runs.
        KotlinType kotlinType = (KotlinType) this.data;
        if (kotlinType == null) {
            BaseShortcut.reportNullReceiverValue(1);
            throw null;
        }
        return kotlinType;
    }

    public boolean isOperationValid() {
        SpecialEffectsOperation operation = (SpecialEffectsOperation) this.data;
        View view = operation.fragment.getView();
        int state = 0;
        // A fragment without a view counts as state 0, which passes unless finalState is 2.
        if (view != null) {
            state = ViewStates.fromView(view);
        }
        int finalState = operation.finalState;
        // Valid when the states match or neither is 2. Example: view state 2 with finalState 1 gives
        // false.
        if (state == finalState || state != 2 && finalState != 2) {
            return true;
        }
        return false;
    }

    /**
     * Needs the HashMap form; a repeated key replaces the earlier value.
     */
    public void putValue(String key, String value) {
        ((HashMap) this.data).put(key, value);
    }

    public abstract void setValues(String[] values);

    @Override
    public void onStateChanged(ItemKey itemKey, ItemState itemState) {
    }

    @Override
    public void commitValues() {
        // Copies the collected strings into a new array and hands it to the subclass; the list
        // itself is left unchanged.
        this.setValues(
                (String[]) ((ArrayList) this.data).toArray(new String[0])
        );
    }

    @Override
    public Annotations getAnnotations() {
        Annotations annotations = (Annotations) this.data;
        if (annotations == null) {
            BaseShortcut.reportNullAnnotated(1);
            throw null;
        }
        return annotations;
    }

    @Override
    public String toString() {
        // Only type 4 gets a custom string: values=[a, b] for a list holding a and b, and an empty
        // string for an empty list; other types use the default Object form.
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 4: {
                StringBuilder stringBuilder = new StringBuilder();
                List list = (List) this.data;
                if (!list.isEmpty()) {
                    stringBuilder.append("values=");
                    stringBuilder.append(Arrays.toString(list.toArray()));
                }
                return stringBuilder.toString();
            }
        }
    }
}
