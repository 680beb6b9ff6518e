// Stand-in: an androidx.activity internal whose static run(target) is posted as a callback, under the name
// androidx.activity.PostedCallback. Its body is not copied: it does nothing.
package androidx.activity;

public class PostedCallback {
    public static void run(PostedCallback target) {
    }
}
