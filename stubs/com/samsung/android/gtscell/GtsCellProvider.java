// Stand-in: Samsung GTS-cell SDK provider base: a ContentProvider through which the settings-search host
// lists an app's setting cells (groups of items), sets an item and resets the user's changes.
package com.samsung.android.gtscell;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.samsung.android.gtscell.data.GtsConfiguration;
import com.samsung.android.gtscell.data.GtsItem;
import com.samsung.android.gtscell.data.GtsItemGroup;
import com.samsung.android.gtscell.data.cell.ResettableUserConfigItem;

import java.util.List;

public abstract class GtsCellProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    public abstract List<ResettableUserConfigItem> getUserConfigItems();

    public abstract List<GtsItemGroup> getGtsItemGroups(String category);

    public abstract void setGtsItem(String category, GtsItem item, GtsConfiguration configuration, ResultCallback resultCallback);

    public abstract void resetUserConfigItems(ResultCallback resultCallback);

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
