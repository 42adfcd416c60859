package com.mivoria.app

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.home.res.LayoutIds
import app.resources.BaseUiColors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class ResourcesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun tableIdsResolveToTheResourceOfTheirName() {
        assertEquals("base_ui_colorAccent", context.resources.getResourceEntryName(BaseUiColors.base_ui_colorAccent))
        assertEquals("home_activity_main", context.resources.getResourceEntryName(LayoutIds.home_activity_main))
    }
}
