// Stand-in: kotlin-reflect NameResolver under the name A4.f_2; type only.
package A4;

public interface f_2 {
}
