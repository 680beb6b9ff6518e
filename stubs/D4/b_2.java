// Stand-in: kotlin-reflect ClassId under the name D4.b_2; type only.
package D4;

public class b_2 {
}
