/*
 * Supplies the same string for any key: the package name, an underscore, then the uid. For
 * example, uid 10123 and package "p" give "p_10123".
 */
package app.dim;

import com.samsung.android.gtscell.data.GtsSupplier;

/**
 * Value of one auto dim item: "package_uid", the text AutoDimGroup.applyItem takes back.
 */
public final class AutoDimItemValue implements GtsSupplier {
    public final int uid;
    public final String packageName;

    public AutoDimItemValue(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public final Object get(Object key) {
        return this.packageName + "_" + this.uid;
    }
}
