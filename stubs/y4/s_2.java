// Stand-in: kotlin-reflect ProtoBuf.EnumEntry (i = name index) under the name y4.s_2.
package y4;

public class s_2 {
    public int i;
}
