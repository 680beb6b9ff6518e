// Stand-in: androidx.lifecycle.DefaultLifecycleObserver (the callback EmojiCompatInitializer$1 implements as a()) under the name androidx.lifecycle.d.
package androidx.lifecycle;

public interface d extends DefaultLifecycleObserver {
    void a();
}
