/*
 * Checks that the var and val stores of MMKVUtils keep their keys apart, and that clearing var
 * leaves val untouched. Strings, ints and whole objects read through getModel all round-trip. A
 * string that was never stored reads back as empty, not null.
 */
package com.prisavel.base.cache

import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MMKVUtilsTest {

    @Test
    fun valuesAreKeptPerPrefixAndClearedPerPrefix() {
        MMKVUtils.getVar().put("token", "t-1")
        MMKVUtils.getVar().put("user", Rect(1, 2, 3, 4))
        MMKVUtils.getVal().put("ReminderPopup", 1)
        assertEquals("t-1", MMKVUtils.getVar().getString("token"))
        assertEquals("", MMKVUtils.getVal().getString("token"))
        assertEquals(Rect(1, 2, 3, 4), MMKVUtils.getVar().getModel("user", Rect::class.java))
        assertEquals(1, MMKVUtils.`val`.getInt("ReminderPopup", 0))

        MMKVUtils.getVar().clear()
        assertEquals("", MMKVUtils.getVar().getString("token"))
        assertNull(MMKVUtils.getVar().getModel("user", Rect::class.java))
        assertEquals(1, MMKVUtils.getVal().getInt("ReminderPopup", 0))
    }
}
