// Stand-in: kotlin-reflect SourceElement under the name f4.P_2; type only.
package f4;

public interface P_2 {
}
