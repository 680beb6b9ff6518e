// Stand-in: Samsung DiagMon bundle check under the name diagcheck.BundleValidator; a bundle is valid when present.
package diagcheck;

import android.os.Bundle;

public final class BundleValidator {
    private BundleValidator() {
    }

    public static boolean isValid(Bundle bundle) {
        return bundle != null;
    }
}
