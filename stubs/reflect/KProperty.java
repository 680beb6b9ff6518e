// Stand-in: kotlin.reflect.KProperty under the name reflect.KProperty; type only.
package reflect;

public interface KProperty {
}
