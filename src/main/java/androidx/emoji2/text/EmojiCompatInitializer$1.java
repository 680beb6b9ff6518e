/*
 * Implements ResumeObserver; onResume unconditionally throws NullPointerException whenever it is
 * invoked.
 */
package androidx.emoji2.text;

class EmojiCompatInitializer$1
  implements androidx.lifecycle.ResumeObserver
{
  @Override
  public final void onResume() {
    throw null;
  }
}
