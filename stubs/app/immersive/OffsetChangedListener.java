// Stand-in: com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener under the name app.immersive.OffsetChangedListener.
package app.immersive;

import com.google.android.material.appbar.AppBarLayout;

public interface OffsetChangedListener extends AppBarLayout.OnOffsetChangedListener {
}
