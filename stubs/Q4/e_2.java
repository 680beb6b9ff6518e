// Stand-in: kotlin-reflect ClassDataFinder (b = findClassData) under the name Q4.e_2.
package Q4;

public interface e_2 {
    d b(D4.b_2 classId);
}
