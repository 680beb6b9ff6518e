/*
 * Exposes display settings groups to a GtsCellProvider host, which lists, applies and resets them.
 * onCreate fills providerList, and every other method walks that list in insertion order, so
 * onCreate must run first. Key matching, applying and resetting are delegated to each
 * BaseSettingsGroup. Results go back through the host's ResultCallback.
 */
package com.samsung.android.zenrora.external.gts

import app.util.AppLogger
import app.gts.AutoDimGroup
import app.gts.BaseSettingsGroup
import app.gts.DisplayOptionsGroup
import app.gts.LowRefreshRateGroup
import app.gts.ScreenTimeoutGroup
import com.samsung.android.gtscell.GtsCellProvider
import com.samsung.android.gtscell.ResultCallback
import com.samsung.android.gtscell.data.GtsConfiguration
import com.samsung.android.gtscell.data.GtsItem
import com.samsung.android.gtscell.data.GtsItemGroup
import com.samsung.android.gtscell.data.cell.ResettableUserConfigItem
import com.samsung.android.gtscell.data.result.GtsItemResult

class DAGtsCellProvider : GtsCellProvider() {

    /**
     * Set in onCreate; it stays empty when no context is attached at that point.
     */
    lateinit var providerList: ArrayList<BaseSettingsGroup>

    override fun onCreate(): Boolean {
        AppLogger.logInfo(
            "GG.DA.DAGtsCellProvider", "onCreate"
        )
        providerList = ArrayList()
        val context = context
        context?.let {
            providerList.add(ScreenTimeoutGroup(it))
            // AutoDim and LowRefreshRate join only when resettable, while screen timeout and
            // display options are always added, so the list holds two to four groups.
            AutoDimGroup(context).also { autoDimGroup ->
                if (autoDimGroup.isResettable())
                    providerList.add(autoDimGroup)
            }
            LowRefreshRateGroup(context).also { lowRefreshRateGroup ->
                if (lowRefreshRateGroup.isResettable())
                    providerList.add(lowRefreshRateGroup)
            }
            providerList.add(DisplayOptionsGroup(it))
        }
        return super.onCreate()
    }

    /**
     * One entry for each group that currently has items, named by the group's title.
     */
    override fun getUserConfigItems(): List<ResettableUserConfigItem> {
        val itemList: MutableList<ResettableUserConfigItem> = ArrayList()
        for (provider in providerList) {
            if (provider.hasItems()) {
                itemList.add(ResettableUserConfigItem(provider.title))
            }
        }
        return itemList
    }

    /**
     * The category argument is ignored; every group yields one GtsItemGroup, even a group with no
     * items.
     */
    override fun getGtsItemGroups(category: String): List<GtsItemGroup> {
        val groups: MutableList<GtsItemGroup> = ArrayList()
        for (provider in providerList) {
            groups.add(provider.createGroup())
        }
        return groups
    }

    override fun setGtsItem(
        fromCategory: String,
        fromItem: GtsItem, fromConfiguration: GtsConfiguration,
        resultCallback: ResultCallback
    ) {
        for (itemGroupProvider in providerList) {
            // The first resettable group whose key check passes takes the item and the callback,
            // and the loop stops there.
            if (itemGroupProvider.isResettable() && itemGroupProvider.matchesItem(fromItem.key)) {
                itemGroupProvider.applyItem(
                    fromCategory, fromItem, fromConfiguration, resultCallback
                )
                return
            }
        }
        // Reached when no group claimed the key, for example a key from a group left out in
        // onCreate.
        resultCallback.onResult(
            GtsItemResult.Error(
                fromItem.key,
                GtsItemResult.ErrorReason.UNSUPPORTED_ITEM
            )
        )
    }

    override fun resetUserConfigItems(resultCallback: ResultCallback) {
        var isFailed = false
        // Every group with items is reset even after an earlier failure; any single failure turns
        // the one result into a fatal reset error.
        for (provider in providerList) {
            if (provider.hasItems()) {
                AppLogger.logInfo("GG.DA.DAGtsCellProvider", "resetItem " + provider.title + " ")
                if (!provider.resetItems()) {
                    isFailed = true
                }
            }
        }
        if (isFailed) {
            resultCallback.onResult(GtsItemResult.ResetError(GtsItemResult.ErrorReason.FATAL))
        } else {
            resultCallback.onResult(GtsItemResult.ResetPass)
        }
    }
}
