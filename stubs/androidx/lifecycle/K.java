// Stand-in: androidx.lifecycle.ViewModelProvider.Factory under the name androidx.lifecycle.K.
package androidx.lifecycle;

public interface K extends ViewModelProvider.Factory {
}
