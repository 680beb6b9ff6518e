package app.filter.pair;

import app.model.ItemRenderer;
import app.model.SessionCriteria;
import app.model.SessionOptions;
import app.session.BaseSession;
import app.spec.ItemSpec;

/**
 * Adds no behaviour and passes every argument unchanged to BaseSession.
 */
public final class ScreenSession extends BaseSession {
    public ScreenSession(SessionCriteria criteria, SessionOptions options, ItemSpec itemSpec, boolean flag, int i, ItemRenderer itemRenderer) {
        super(criteria, options, itemSpec, flag, i, itemRenderer);
    }
}
