/*
 * Room database with the screen timeout and low refresh rate tables at schema version 1. It
 * exposes two DAO accessors and does not export its schema.
 */
package com.samsung.android.zenrora.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.entity.LowRefreshRateEntity
import app.entity.ScreenTimeoutEntity
import dao.ConfigHolder
import dao.ScreenTimeoutDao

@Database(entities = [ScreenTimeoutEntity::class, LowRefreshRateEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getSessionDao(): ScreenTimeoutDao
    abstract fun getDisplayDao(): ConfigHolder
}
