// Stand-in: kotlin-reflect ClassDataFinder (b = findClassData) under the name Q4.e_2.
package Q4;

public interface e_2 {
    d b(kotlin.reflect.jvm.internal.impl.name.ClassId classId);
}
