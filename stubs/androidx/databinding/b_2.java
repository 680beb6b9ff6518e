// Stand-in: androidx.databinding.DataBindingComponent under its obfuscated name b_2 (the bindings' constructor parameter).
package androidx.databinding;

public interface b_2 {
}
