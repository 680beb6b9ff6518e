// Stand-in: the androidx.databinding.DataBinderMapperImpl the data-binding compiler generates: the app's
// mapper, which brings in the utility-common mapper and the base adapters' mapper as dependencies.
// The app's mapper is named by string because stubs/ must compile while app files are still pending.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The generated class adds its mapper with new; this stub throws IllegalStateException when
     * the class cannot be loaded or built.
     */
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.samsung.android.zenrora.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("app data binder mapper missing", e);
        }
    }
}
