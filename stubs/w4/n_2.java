// Stand-in: kotlin-reflect MemberSignature (a = signature string) under the name w4.n_2.
package w4;

public class n_2 {
    public final String a;

    public n_2(String signature) {
        this.a = signature;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && a.equals(((n_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
