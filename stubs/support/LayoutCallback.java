// Stand-in: an unidentified library marker interface under the name support.LayoutCallback; type only.
package support;

public interface LayoutCallback {
}
