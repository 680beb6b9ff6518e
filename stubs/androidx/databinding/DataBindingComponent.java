// Stand-in: androidx.databinding.DataBindingComponent (databinding-runtime is not served); the bindings' constructor parameter.
package androidx.databinding;

public interface DataBindingComponent {
}
