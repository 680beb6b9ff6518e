// Stand-in: kotlin-reflect's builtIns lookup of a type parameter under the name builtins.BuiltInsLookup.of.
package builtins;

public final class BuiltInsLookup {
    private BuiltInsLookup() {
    }

    public static KotlinBuiltIns of(descriptors.TypeParameter typeParameter) {
        return new KotlinBuiltIns();
    }
}
