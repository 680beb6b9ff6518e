// Stand-in: kotlin-reflect BinaryVersion under the name z4.a_2; type only.
package z4;

public class a_2 {
}
