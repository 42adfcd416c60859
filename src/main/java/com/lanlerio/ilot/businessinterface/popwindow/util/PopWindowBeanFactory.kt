/*
 * Turns a banner or a component page response into a BasePopWindowBean carrying a location code,
 * popup code, sort, page, gravity and the source serialized as JSON. Both builders resolve gravity
 * through a private PopLayoutHelper whose size fields are never assigned here; only
 * getGravityForCode is used, and it reads none of them. Either builder returns null for a location
 * with no gravity or after a caught exception. The component builder also returns null for a null
 * response.
 */
package com.lanlerio.ilot.businessinterface.popwindow.util

import android.text.TextUtils
import android.util.Log
import app.json.GsonUtils
import json.MapTypeToken
import com.lanlerio.ilot.businessinterface.pluginmanager.bean.BusinessMsgPageResponse
import com.lanlerio.ilot.businessinterface.servicemodule.bean.BannerBean
import com.google.gson.Gson
import com.me.base.util.system.Logger2
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import org.json.JSONObject

object PopWindowBeanFactory {
    private val layoutHelper = PopLayoutHelper()
    @JvmStatic
    fun createFromBanner(bannerBean: BannerBean?, whichPage: String): BasePopWindowBean? {
        // A null bannerBean fails the !! below inside this try, so it ends in the catch and
        // returns null rather than throwing to the caller.
        try {
            val bean = BasePopWindowBean()
            val bannerType = bannerBean!!.bannerType
            bean.popType = bannerType
            val moduleCode = bannerBean.moduleCode
            // An absent or empty moduleCode defaults to activity, which maps to centered gravity.
            if (moduleCode == null || moduleCode.isEmpty()) {
                bean.popLocationCode = "activity"
            } else {
                bean.popLocationCode = moduleCode
            }
            val componentName = bannerBean.componentName
            val isComponentNameNullOrEmpty = componentName.isNullOrEmpty()
            // Without a componentName the popup code falls back to client_url_for_image; the sort
            // is copied either way.
            if (isComponentNameNullOrEmpty) {
                bean.popCode = "client_url_for_image"
                bean.popSort = bannerBean.sort
            } else {
                bean.popCode = componentName
                bean.popSort = bannerBean.sort
            }
            bean.showAtWhichPage = whichPage
            val gravity = layoutHelper.getGravityForCode(bean.popLocationCode)
            // An unrecognised moduleCode, for example left, abandons the bean and returns null.
            if (gravity == null) {
                return null
            }
            bean.gravity = gravity
            val popData = GsonUtils.toJson(bannerBean)
            // All three branches store the same value, so popData is the whole banner as JSON
            // whatever the bannerType.
            when (bannerType) {
                1 -> {
                    bean.popData = popData
                }

                2 -> {
                    bean.popData = popData
                }

                else -> {
                    bean.popData = popData
                }
            }
            return bean
        } catch (e: Exception) {
            e.printStackTrace()
            val message =
                "createBeanFromBusinessMsgForNew - > toJson1 : " + GsonUtils.toJson(bannerBean)
            if (Logger2.debugEnabled && !TextUtils.isEmpty(
                    message
                )
            ) {
                Log.d("PopLog", message)
            }
        }
        return null
    }

    @JvmStatic
    fun createFromPackageComp(
        businessMsgPageResponse: BusinessMsgPageResponse?,
        whichPage: String,
        paramJsonString: String
    ): BasePopWindowBean? {
        // Checked before the try, so a null response returns null without logging.
        if (businessMsgPageResponse == null) {
            return null
        }
        val bean = BasePopWindowBean()
        // popType is fixed at 2 for component-built popups, unlike the banner path that copies
        // bannerType.
        bean.popType = 2
        try {
            val componentParam = businessMsgPageResponse.getComponentParam()
            val message =
                "createBeanFromPackageComp-> 请求的数据是 paramJson :" + componentParam
            if (Logger2.debugEnabled && !TextUtils.isEmpty(
                    message
                )
            ) {
                Log.d("PopLog", message)
            }

            // A null or empty componentParam is read from paramJsonString instead. Malformed JSON
            // or a missing modulePosition throws here. The catch below then returns null.
            val `object` = JSONObject(
                if (componentParam.isNullOrEmpty()) paramJsonString else componentParam
            )
            // An empty modulePosition is read without error but gets no gravity from the lookup
            // below, so the method returns null.
            val modulePosition = `object`.getString("modulePosition")
            val gravity = layoutHelper.getGravityForCode(modulePosition)
            if (gravity == null) {
                return null
            }
            // The location comes from the original componentParam when it is present. A
            // modulePosition supplied in paramJsonString then changes the stored JSON but not this
            // location.
            bean.popLocationCode = modulePosition
            val componentName: String = businessMsgPageResponse.getComponentName()
            bean.popCode = componentName
            bean.popSort = businessMsgPageResponse.getSort()
            bean.showAtWhichPage = whichPage
            bean.gravity = gravity
            // An empty paramJsonString leaves componentParam untouched; otherwise it either
            // replaces an empty componentParam or is merged over a non-empty one.
            if (paramJsonString.isNotEmpty()) {
                if (componentParam == null || componentParam.isEmpty()) {
                    businessMsgPageResponse.setComponentParam(paramJsonString)
                    val message1 =
                        "createBeanFromPackageComp-> 合并后的数据是 paramJson :" + componentParam
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(
                            message1
                        )
                    ) {
                        Log.d("PopLog", message1)
                    }
                } else {
                    // Both strings are parsed as maps and every key of paramJsonString overwrites
                    // the same key from componentParam. With keys a and b in componentParam and b
                    // and c in paramJsonString, the result keeps a from the first and takes b and
                    // c from the second.
                    val hashMap1 = Gson().fromJson<java.util.HashMap<Any?, Any?>>(
                        componentParam,
                        MapTypeToken().type
                    )
                    val hashMap2 =
                        Gson().fromJson<java.util.HashMap<Any?, Any?>>(
                            paramJsonString,
                            MapTypeToken().type
                        )
                    val entrySet = hashMap2.entries
                    val iterator = entrySet.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        hashMap1[next.key] = next.value
                    }

                    val json = GsonUtils.toJson(hashMap1)
                    val message2 =
                        "createBeanFromPackageComp-> 合并前的数据是 componentParam :" + componentParam + "， paramJsonString ： " + paramJsonString
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(
                            message2
                        )
                    ) {
                        Log.d("PopLog", message2)
                    }

                    val messageJson = "createBeanFromPackageComp-> 合并后的数据是 paramJson :" + json
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(
                            messageJson
                        )
                    ) {
                        Log.d("PopLog", messageJson)
                    }

                    // The merged JSON must be written back before the serialization below, because
                    // popData embeds the response's componentParam.
                    businessMsgPageResponse.setComponentParam(json)
                }
            }
            val popData = GsonUtils.toJson(businessMsgPageResponse)
            bean.popData = popData
            return bean
        } catch (e: Exception) {
            // A failed map parse during the merge also ends here and yields null after the stack
            // trace is printed.
            e.printStackTrace()
        }
        return null
    }
}
