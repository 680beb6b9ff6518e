package com.samsung.android.zenrora.data.db

import dao.ConfigHolder
import dao.ScreenTimeoutDao
import q0.j_2

/**
 * Both DAO getters are abstract, so any concrete subclass must implement them.
 */
abstract class AppDatabase : j_2() {
    abstract fun getSessionDao(): ScreenTimeoutDao
    abstract fun getDisplayDao(): ConfigHolder
}
