// Stand-in: kotlin-reflect ClassDescriptor (getAnnotationParameterByName, the DescriptorResolverUtils lookup) under the name f4.e_2.
package f4;

public interface e_2 {
    i4.T_2 getAnnotationParameterByName(D4.f_2 name);
}
