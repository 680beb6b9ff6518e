// Stand-in: client of Samsung's app-category service. The category catalogue it answers from is
// standin.DeviceProfile.appCategories (packages it does not list get -1); when the service is
// unavailable there the task fails.
package category;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.data.ListItem;
import app.task.ResultHolder;
import standin.DeviceProfile;

public class AppCategoryClient {
    public AppCategoryClient(Context context) {
    }

    public ResultHolder getAppCategoryDetails(List<String> packageNames) {
        ResultHolder task = new ResultHolder();
        synchronized (DeviceProfile.class) {
            if (!DeviceProfile.appCategoryServiceAvailable) {
                task.setException(new IllegalStateException("app category service unavailable"));
                return task;
            }
            List<ListItem> items = new ArrayList<>();
            for (String packageName : packageNames) {
                Integer category = DeviceProfile.appCategories.get(packageName);
                items.add(new ListItem(packageName, category != null ? category : -1));
            }
            task.setResult(items);
        }
        return task;
    }
}
