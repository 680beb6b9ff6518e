// Stand-in: androidx.databinding.DataBinderMapper, in the obfuscated form the app's mappers override:
// b(View,int) = getDataBinder(component, view, layoutId), c(View[],int) = getDataBinder(component, views, layoutId).
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
