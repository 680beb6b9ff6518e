// Stand-in: a kotlin-reflect descriptor base class (six constructor values) under the name app.session.BaseSession.
package app.session;

import app.model.ItemRenderer;
import app.model.SessionCriteria;
import app.model.SessionOptions;
import app.spec.ItemSpec;

public class BaseSession {
    public final SessionCriteria criteria;
    public final SessionOptions options;
    public final ItemSpec itemSpec;
    public final boolean flag;
    public final int kind;
    public final ItemRenderer itemRenderer;

    public BaseSession(SessionCriteria criteria, SessionOptions options, ItemSpec itemSpec, boolean flag, int kind,
            ItemRenderer itemRenderer) {
        this.criteria = criteria;
        this.options = options;
        this.itemSpec = itemSpec;
        this.flag = flag;
        this.kind = kind;
        this.itemRenderer = itemRenderer;
    }
}
