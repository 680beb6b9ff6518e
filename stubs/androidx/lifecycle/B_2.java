// Stand-in: androidx.lifecycle.ViewModelKt under the name androidx.lifecycle.B_2.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class B_2 {
    private B_2() {
    }

    /** = ViewModelKt.getViewModelScope. */
    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
