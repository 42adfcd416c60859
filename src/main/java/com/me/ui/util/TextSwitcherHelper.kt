/*
 * Drives a TextSwitcher through the strings stored under a tag id. An empty list clears the text,
 * one string is shown statically, and more are cycled every 5 seconds through TimerLooperHelper.
 * Each tick picks a text by looper count modulo the current list size. It lets an optional
 * showViewCallBack style the current and next views, posts setText to the activity's UI thread,
 * and drops the text when removeByRead accepts it. The list, its size and the removal flag are
 * locals shared by the resetLooper and callback lambdas. TextSwitcherViewFactory reads and
 * advances nextViewId.
 */
package com.me.ui.util

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.widget.TextSwitcher
import android.widget.TextView
import app.resources.BaseUiId
import com.me.base.util.system.Logger2
import com.me.base.util.ui.TimerLooperHelper

class TextSwitcherHelper {
    // Id given to the next TextView created by TextSwitcherViewFactory
    var nextViewId = 1
        // Shows the texts stored in the switcher's tag, looping through them when there is more than one
        fun startLooper(switcher: TextSwitcher,
                        removeByRead: ((str:String,looperTimes:Int) -> Boolean)? = null,
                        showViewCallBack: ((View1: TextView, View2: TextView, looperTimes: Int) -> Unit)? = null){
            val textSwitcherDuration = 5000L
            // Falls back to an empty list when no tag is set. Otherwise the tagged list itself is
            // mutated by removals, so later readers of the same tag see the shorter list.
            var textSwitcherData: MutableList<String> = ArrayList()
            (switcher.getTag(BaseUiId.base_ui_tag_id_textswitcher) as MutableList<String>?)?.let {
                textSwitcherData = it
            }
            // Kept in step with the list after each removal, so the modulo in both lambdas uses
            // the current size.
            var textSwitcherResTotal = textSwitcherData.size
            var itemIsRemoved = false
            when {
                textSwitcherData.isEmpty() -> {
                    TimerLooperHelper.stopLooper(switcher)
                    switcher.setText("")
                }
                textSwitcherData.size == 1 -> {
                    TimerLooperHelper.stopLooper(switcher)
                    switcher.setText(textSwitcherData[0])
                }
                else -> {
                    TimerLooperHelper.loopRunnableForever(switcher, textSwitcherDuration, false,
                        resetLooper = {
                            val looperTimes = if (textSwitcherResTotal > 0) it % textSwitcherResTotal else 0

                            val message = "updateSwitcherText -> itemIsRemoved : $itemIsRemoved"
                            if (Logger2.debugEnabled && !TextUtils.isEmpty(message)) {
                                Log.w("LanleRio", message)
                            }

                            if (itemIsRemoved) {
                                // The flag is consumed here, so only the first resetLooper check
                                // after a removal answers true for that reason.
                                itemIsRemoved = false
                                true
                            } else {
                                // Otherwise true once per full pass: with 3 texts, when the count
                                // is 0, 3, 6 and so on.
                                looperTimes == 0
                            }
                        }, exitLooper = { _, _ ->
                            false
                        }, callback = { _, looperCount ->
                            val looperTimes = looperCount % textSwitcherResTotal


                            val message = "updateSwitcherText -> looperTimes : $looperCount"
                            if (Logger2.debugEnabled && !TextUtils.isEmpty(message)) {
                                Log.w("LanleRio", message)
                            }

                            var activity: Activity? = null
                            (switcher.context as? Activity)?.let {
                                // If the context is not an Activity, setText below is skipped, but
                                // the index and removal logic still run.
                                activity = it
                            }

                            if (showViewCallBack != null) {
                                val nextView = switcher.nextView as TextView
                                val currentView = switcher.currentView as TextView
                                showViewCallBack.invoke(currentView,
                                    nextView,
                                    looperTimes
                                )
                            }

                            val textSwitcherText2 =  textSwitcherData[looperTimes]
                            val dhb = " 11111 textSwitcherData dataIndex : $looperTimes, get : $textSwitcherText2 textSwitcher set text "
                            if (Logger2.debugEnabled && !TextUtils.isEmpty(dhb)) {
                                Log.d("LanleRio", dhb)
                            }

                            activity?.runOnUiThread { switcher.setText(textSwitcherText2) }

                            if (removeByRead?.invoke(textSwitcherText2, looperTimes)==true) {
                                // Example: with [a, b, c] and a count of 4, the index is 1;
                                // removing b leaves [a, c] and a total of 2.
                                textSwitcherData.removeAt(looperTimes)
                                textSwitcherResTotal = textSwitcherData.size
                                itemIsRemoved = true
                                // Every text read and removed: stop, as for an empty list.
                                if (textSwitcherResTotal == 0) TimerLooperHelper.stopLooper(switcher)
                            }
                        })
                }
            }
        }
}
