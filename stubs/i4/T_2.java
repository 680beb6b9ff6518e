// Stand-in: kotlin-reflect ValueParameterDescriptor under the name i4.T_2; type only.
package i4;

public interface T_2 {
}
