// Stand-in: Material MaterialCheckable.OnCheckedChangeListener under the name z1.f_2; type only.
package z1;

public interface f_2 {
}
