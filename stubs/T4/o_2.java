// Stand-in: kotlin-reflect StorageManager under the name T4.o_2; type only.
package T4;

public interface o_2 {
}
