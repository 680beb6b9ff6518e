// Stand-in: androidx.lifecycle.DefaultLifecycleObserver (the callback EmojiCompatInitializer$1 implements as onResume())
// under the name androidx.lifecycle.ResumeObserver.
package androidx.lifecycle;

public interface ResumeObserver extends DefaultLifecycleObserver {
    void onResume();
}
