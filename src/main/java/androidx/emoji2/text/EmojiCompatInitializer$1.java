package androidx.emoji2.text;

class EmojiCompatInitializer$1
  implements androidx.lifecycle.d
{
  @Override
  public final void a() {
    // Throwing null raises a NullPointerException, so every call to this method fails.
    throw null;
  }
}
