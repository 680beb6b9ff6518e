/*
 * Mutable app row shared by lists and storage. Its public fields serve Java, and the Kotlin
 * aliases (time, extra, isChecked, uid) read and write those same fields rather than separate
 * state. Every secondary constructor funnels into the primary one, so timeout and enabled keep its
 * defaults (0 and false) unless a later step sets them.
 */
package model

import entries.AppEntry

/**
 * One app of a list or of the store, or a group header (userId -1). timeout is in milliseconds,
 * 999999 meaning no custom timeout; enabled is the auto dim (quick dim) flag.
 */
class AppInfo @JvmOverloads constructor(packageName: String = "", time: Long = 0L, extra: Boolean = false) : AppEntry {
    @JvmField var packageName: String = packageName
    @JvmField var timeout: Long = time
    @JvmField var enabled: Boolean = extra
    /**
     * Stays 0 unless a constructor that takes a user id sets it.
     */
    @JvmField var userId: Int = 0
    @JvmField var appName: String = ""
    @JvmField var checked: Boolean = false
    @JvmField var categoryId: Int = 0
    @JvmField var categoryName: String = ""
    @JvmField var type: Int = 0
    @JvmField var className: String = ""

    constructor(packageName: String, appName: String, userId: Int) : this(packageName) {
        this.appName = appName
        this.userId = userId
    }

    /**
     * This overload takes the same values in a different order and only reorders them into the
     * constructor above.
     */
    constructor(packageName: String, userId: Int, appName: String) : this(packageName, appName, userId)

    constructor(userId: Int, categoryId: Int, packageName: String, appName: String, categoryName: String, checked: Boolean) : this(packageName, appName, userId) {
        this.categoryId = categoryId
        this.categoryName = categoryName
        this.checked = checked
    }

    /**
     * This is the fullest form: it builds through the category constructor and then sets timeout
     * and auto dim, which that chain left at 0 and false.
     */
    constructor(userId: Int, packageName: String, appName: String, categoryName: String, checked: Boolean, timeout: Long, autoDim: Boolean, categoryId: Int) : this(userId, categoryId, packageName, appName, categoryName, checked) {
        this.timeout = timeout
        this.enabled = autoDim
    }

    /**
     * Java form of the default-argument constructor: the arguments flagged in mask (224 = the
     * last two) keep their defaults.
     */
    constructor(packageName: String, appName: String, timeout: Long, type: Int, autoDim: Boolean, extra: Any?, checked: Boolean, mask: Int, marker: Int) : this(packageName, timeout, autoDim) {
        this.appName = appName
        this.type = type
    }

    var time: Long
        get() = timeout
        set(value) { timeout = value }
    /**
     * This is never null despite the nullable type, because it boxes timeout.
     */
    val timeoutMillis: Long? get() = timeout
    var extra: Boolean
        get() = enabled
        set(value) { enabled = value }
    val isAutoDim: Boolean get() = enabled
    val uid: Int get() = userId
    var isChecked: Boolean
        get() = checked
        set(value) { checked = value }

    /**
     * Satisfies AppEntry from the current field, so later writes to packageName show through.
     */
    override fun packageName(): String = packageName
}
