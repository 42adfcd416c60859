package bonususe

import android.view.View
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.mivoria.app.plugins.signinbouns.view.BonusUseView

/**
 * The "use now / deposit up" button of BonusUseView: the popup closes; "deposit up" (the extra tag)
 * opens the recharge page, as the calendar's deposit button does.
 */
class BonusUseClickListener(private val bonusUseView: BonusUseView, private val contentView: View) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        bonusUseView.getPluginTagPopWindow()?.dismiss()
        if (bonusUseView.getPluginTagDataExtra() == true) {
            CommonJsWebActivity.start(contentView.context, "${BuildConfig.WEB_SERVICE_URL}/recharge", "BonusUseView")
        }
    }
}
