// Stand-in: kotlin-reflect NameResolver (getName / getClassId of a name index, as NameResolverUtil reads them) under the name A4.f_2.
package A4;

public interface f_2 {
    kotlin.reflect.jvm.internal.impl.name.Name getName(int index);

    kotlin.reflect.jvm.internal.impl.name.ClassId getClassId(int index);
}
