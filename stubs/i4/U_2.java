// Stand-in: kotlin-reflect ValueParameterDescriptorImpl (e() = type) under the name i4.U_2.
package i4;

public class U_2 implements T_2 {
    public U4.x_2 type;

    public U4.x_2 e() {
        return type;
    }
}
