// Stand-in: kotlin-reflect SourceElement.NO_SOURCE holder (c) under the name f4.O_2.
package f4;

public final class O_2 implements P_2 {
    public static final O_2 c = new O_2();
}
