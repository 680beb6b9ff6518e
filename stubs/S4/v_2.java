// Stand-in: kotlin-reflect TypeAliasDescriptor under the name S4.v_2; type only.
package S4;

public class v_2 {
}
