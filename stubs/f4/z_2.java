// Stand-in: kotlin-reflect ModuleDescriptor under the name f4.z_2; type only.
package f4;

public interface z_2 {
}
