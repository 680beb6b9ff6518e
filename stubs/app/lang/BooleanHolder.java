// Stand-in: kotlin.jvm.internal.Ref.BooleanRef under the name app.lang.BooleanHolder (element =
// value; Ref.BooleanRef is final).
package app.lang;

public final class BooleanHolder {
    public boolean value;
}
