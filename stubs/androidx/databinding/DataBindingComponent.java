// Stand-in: androidx.databinding.DataBindingComponent (databinding-runtime is not served). It extends
// the obfuscated name b_2 so that either may be passed to the bindings' constructors.
package androidx.databinding;

public interface DataBindingComponent extends b_2 {
}
