// Stand-in: kotlin-reflect KClassValue under the name I4.r_2.
package I4;

public class r_2 {
    public final p_2 value;

    public r_2(p_2 value) {
        this.value = value;
    }
}
