// Stand-in: androidx.core.os.LocaleListCompat (impl = its platform wrapper) under the name locale.LocaleListCompat.
package locale;

import android.os.LocaleList;

public class LocaleListCompat {
    public static final LocaleListCompat EMPTY =
            new LocaleListCompat(new LocaleOverrideHolderApi33(LocaleList.getEmptyLocaleList()));
    public final LocaleOverrideHolderApi33 impl;

    public LocaleListCompat(LocaleOverrideHolderApi33 impl) {
        this.impl = impl;
    }
}
