// Stand-in: kotlin.jvm.internal.Intrinsics under the name R3.Intrinsics (same R8 members as R3.i).
package R3;

public final class Intrinsics extends i {
}
