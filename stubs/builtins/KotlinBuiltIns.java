// Stand-in: kotlin-reflect KotlinBuiltIns (defaultBound) under the name builtins.KotlinBuiltIns.
package builtins;

public class KotlinBuiltIns {
    public types.ItemModel defaultBound;

    public types.ItemModel getDefaultBound() {
        return defaultBound;
    }
}
