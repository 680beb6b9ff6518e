// Stand-in: androidx.appcompat.app.AppCompatDelegateImpl (context) under the name appcompat.ContextHolder.
package appcompat;

import android.content.Context;

public class ContextHolder extends AppCompatLocaleDelegate {
    public Context context;
}
