// Stand-in: androidx.databinding.DataBinderMapper, in the form the app's mappers override: getDataBinder(view, layoutId)
// and getDataBinder(views, layoutId) (the library's take the binding component first).
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
