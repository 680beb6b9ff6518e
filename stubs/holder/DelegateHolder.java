// Stand-in: a Samsung SESL touch-delegate builder (delegates = its entries, view = the anchor) under the name holder.DelegateHolder.
package holder;

public class DelegateHolder {
    public Object delegates;
    public Object view;
}
