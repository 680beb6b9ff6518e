// Stand-in: an R8-merged kotlin-reflect lambda class (kind, owner) as the enum entries of a DeserializedClassDescriptor give it
// to the lazy value of their member names (kind 10). The computation is not copied.
package kotlinreflect;

public class EnumMemberNamesComputation {
    public final int kind;
    public final Object owner;

    public EnumMemberNamesComputation(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
