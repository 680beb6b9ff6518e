// Stand-in: kotlin-reflect Annotated (getOwner = getAnnotations) under the name annotations.Annotated.
package annotations;

public interface Annotated {
    ItemSpec getOwner();
}
