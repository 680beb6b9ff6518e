// Stand-in: kotlin.collections.CollectionsKt.listOf under the name users.UserHandles.
package users;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserHandles {
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
