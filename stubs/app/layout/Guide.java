// Stand-in: constraintlayout-core Guideline under the name app.layout.Guide; type only.
package app.layout;

public class Guide extends Widget {
}
