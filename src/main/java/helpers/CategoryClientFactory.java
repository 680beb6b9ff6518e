/*
 * Returns a new AppCategoryClient for the given context on each call, typed as Object.
 */
package helpers;

import android.content.Context;

import category.AppCategoryClient;

/**
 * Makes the app-category client a CachingWorker asks for category details.
 */
public final class CategoryClientFactory {
    public static Object create(Context context) {
        return new AppCategoryClient(context);
    }
}
