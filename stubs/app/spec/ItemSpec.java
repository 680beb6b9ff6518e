// Stand-in: kotlin-reflect Annotations under the name app.spec.ItemSpec; type only.
package app.spec;

public interface ItemSpec {
}
