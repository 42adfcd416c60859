package com.mivoria.app

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import app.home.res.LayoutIds
import app.resources.BaseUiColors
import com.lanlerio.ilot.home.databinding.HomeActivityErrorBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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

    @Test
    fun dataBindingLayoutInflatesIntoItsBindingWithViewsBound() {
        val binding = DataBindingUtil.inflate<HomeActivityErrorBinding>(
            LayoutInflater.from(context), LayoutIds.home_activity_error, null, false)
        assertSame(binding, DataBindingUtil.getBinding<HomeActivityErrorBinding>(binding.root))
        assertSame(binding.errorRestart, binding.root.findViewById(app.home.res.ViewIds.errorRestart))
    }
}
