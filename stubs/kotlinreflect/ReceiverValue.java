// Stand-in: kotlin-reflect ReceiverValue as R8 left it on AbstractReceiverValue, which it merged into BaseShortcut: only
// getType (the real interface also has replace and getOriginal, which BaseShortcut's subclasses lack).
package kotlinreflect;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface ReceiverValue {
    KotlinType getType();
}
