// Stand-in: kotlinx.coroutines.channels.Channel (i = trySend) under the name i5.b_2.
package i5;

public interface b_2 {
    Object i(Object element);
}
