// Stand-in: an androidx.activity internal (static a) under the name androidx.activity.k_2.
package androidx.activity;

public class k_2 {
    public static void a(k_2 target) {
    }
}
