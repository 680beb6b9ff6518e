// Stand-in: kotlin-reflect NameResolver (getName / getClassId of a name index, as NameResolverUtil reads them) under the name A4.f_2.
package A4;

public interface f_2 {
    D4.f_2 getName(int index);

    D4.b_2 getClassId(int index);
}
