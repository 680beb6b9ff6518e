/*
 * Checks under Robolectric that integer resource ids, which other code uses as plain numbers,
 * still resolve to the expected type and entry names. Each assertion joins the type name and entry
 * name with a slash, so one comparison covers both.
 */
package com.samsung.android.zenrora;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code uses resource ids as numbers: each must still name the resource it was meant for. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void numericIdsNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("layout/fragment_display_assistant_main", res.getResourceTypeName(2131558442) + "/" + res.getResourceEntryName(2131558442));
        assertEquals("string/timeout_30s", res.getResourceTypeName(2131886508) + "/" + res.getResourceEntryName(2131886508));
        // Also checks the resolved text, because code that holds only the number shows whatever
        // text the id resolves to.
        assertEquals("30 seconds", res.getString(2131886508));
        assertEquals("id/dataBinding", res.getResourceTypeName(2131362000) + "/" + res.getResourceEntryName(2131362000));
    }
}
