// Stand-in: an R8-merged kotlin-reflect lambda class (owner, kind) as NotFoundClasses gives it to the memoized functions of
// its storage manager (kind 1 = the package fragment factory, 0 = the class factory). The computation is not copied.
package kotlinreflect;

public class NotFoundClassesComputation {
    public final Object owner;
    public final int kind;

    public NotFoundClassesComputation(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
