// Stand-in: kotlin-reflect EnumValue (enum class id, entry name) under the name I4.i.
package I4;

public class i {
    public final D4.b_2 enumClassId;
    public final D4.f_2 enumEntryName;

    public i(D4.b_2 enumClassId, D4.f_2 enumEntryName) {
        this.enumClassId = enumClassId;
        this.enumEntryName = enumEntryName;
    }
}
