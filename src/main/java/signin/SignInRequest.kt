package signin

import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import com.mivoria.app.plugins.bean.signinbouns.SignInResponseBean
import com.mivoria.app.plugins.signinbouns.view.BonusAdapter
import com.mivoria.app.plugins.signinbouns.view.BonusUseView

/**
 * Success callback of a day's claim (BonusViewModel.requestSignIn): the day is marked signed in the
 * calendar, then the coupons and gifts won are listed in a BonusUseView popup over the calendar's
 * activity. showSignGift (a gift still waiting for a deposit) makes its button "deposit up"; for a
 * new user the deposit guide shows too.
 */
class SignInRequest(
    private val adapter: BonusAdapter,
    private val showSignGift: Boolean,
    private val isNew: Boolean,
    private val position: Int
) : (ArrayList<SignInResponseBean>) -> Unit {

    override fun invoke(signInResponseBeans: ArrayList<SignInResponseBean>) {
        adapter.applySignInResult(position)
        val activity = adapter.bonusView?.getPluginTagActivity() ?: return
        if (activity.isFinishing) return
        val bonusUseView = BonusUseView(activity)
        bonusUseView.setPluginTagActivity(activity)
        bonusUseView.setPluginTagData(isNew)
        bonusUseView.setPluginTagDataExtra(showSignGift)
        bonusUseView.setBonusData(signInResponseBeans)
        val popupWindow = PopupWindow(
            bonusUseView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        bonusUseView.setPluginTagPopWindow(popupWindow)
        popupWindow.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
    }
}
