package usecases

import app.launcher.DisplayDataHolder

/**
 * Gives the view models the category cache worker: its request (lazyWorkRequest) and its scheduler.
 */
class AppSettings(@JvmField val cacheWorker: DisplayDataHolder, val kind: Int)
