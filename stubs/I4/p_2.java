// Stand-in: kotlin-reflect KClassValue.Value.NormalClass under the name I4.p_2.
package I4;

public class p_2 {
    public final f_2 value;

    public p_2(f_2 value) {
        this.value = value;
    }
}
