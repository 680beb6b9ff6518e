// Stand-in: androidx.core.internal.view.SupportMenuItem under the name J.a_2.
package J;

public interface a_2 extends androidx.core.internal.view.SupportMenuItem {
}
