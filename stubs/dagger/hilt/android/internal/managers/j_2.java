// Stand-in: dagger.hilt.android.internal.managers.ServiceComponentManager under the name j_2.
package dagger.hilt.android.internal.managers;

import android.app.Service;

public final class j_2 {
    private final ServiceComponentManager manager;

    public j_2(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    /** = generatedComponent(). */
    public Object d() {
        return manager.generatedComponent();
    }
}
