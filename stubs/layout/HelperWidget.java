// Stand-in: constraintlayout-core HelperWidget / VirtualLayout under the name layout.HelperWidget; type only.
package layout;

public class HelperWidget extends app.layout.Widget {
}
