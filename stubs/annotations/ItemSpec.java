// Stand-in: kotlin-reflect Annotations under the name annotations.ItemSpec; type only.
package annotations;

public interface ItemSpec {
}
