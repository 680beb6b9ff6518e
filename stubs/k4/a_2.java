// Stand-in: kotlin-reflect SourceElement (of a Java element) under the name k4.a_2; type only.
package k4;

public interface a_2 {
}
