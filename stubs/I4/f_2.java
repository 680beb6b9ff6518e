// Stand-in: kotlin-reflect ClassLiteralValue under the name I4.f_2; type only.
package I4;

public class f_2 {
}
