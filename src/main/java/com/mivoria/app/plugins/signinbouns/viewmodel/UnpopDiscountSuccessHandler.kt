/*
 * Builds the success callback for requestUnpopDiscount: a non-null bean is logged when debug
 * logging is on and passed to callBack, while a null one is dropped, so BonusView shows no popup.
 */
package com.mivoria.app.plugins.signinbouns.viewmodel

import android.text.TextUtils
import android.util.Log
import com.mivoria.app.plugins.bean.signinbouns.IlotActivityBean
import com.me.base.util.system.Logger2

internal object UnpopDiscountSuccessHandler {
    operator fun invoke(callBack: (IlotActivityBean) -> Unit): Function1<IlotActivityBean?, Unit> {
        return { ilotActivityBean ->
            if (ilotActivityBean != null) {
                val logs = "doRequestBetConfig--> 请求成功"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(logs)) {
                    Log.d("AppLog", logs)
                }
                callBack(ilotActivityBean)
            }
        }
    }
}
