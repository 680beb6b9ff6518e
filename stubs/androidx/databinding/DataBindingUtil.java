// Stand-in: androidx.databinding.DataBindingUtil (databinding-runtime is not served): inflates a layout
// and builds its binding through the merged mapper by layout id.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) return bindToAddedViews(parent, startChildren, layoutId);
        return bind(view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(contentView, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        // No binding component reaches the mapper here, unlike DataBindingUtil, which hands on the
        // component given or the default one set through setDefaultComponent.
        return (T) sMapper.getDataBinder(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        int childrenAdded = parent.getChildCount() - startChildren;
        if (childrenAdded == 1) return bind(parent.getChildAt(startChildren), layoutId);
        View[] children = new View[childrenAdded];
        for (int n = 0; n < childrenAdded; n++) children[n] = parent.getChildAt(n + startChildren);
        return (T) sMapper.getDataBinder(children, layoutId);
    }
}
