// Stand-in: an R8-merged class under the name f5.e_2: kotlin-reflect's member-annotation visitor (g_3 = annotations by
// member signature, f_3 = the annotation loader) and a host holding a FrameLayout (f_3).
package f5;

public class e_2 {
    public Object f_3;
    public Object g_3;
}
