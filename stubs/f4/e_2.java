// Stand-in: kotlin-reflect ClassDescriptor under the name f4.e_2; type only.
package f4;

public interface e_2 {
}
