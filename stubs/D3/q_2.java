// Stand-in: kotlin.Unit under the name D3.q_2 (the code declares variables of this type, so it
// cannot be kotlin.Unit itself).
package D3;

public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
