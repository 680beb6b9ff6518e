// Stand-in: kotlin.jvm.functions.Function2 under the name app.refreshrate.ui.ItemGroup.
package app.refreshrate.ui;

import kotlin.jvm.functions.Function2;

public interface ItemGroup extends Function2<Object, Object, Object> {
}
