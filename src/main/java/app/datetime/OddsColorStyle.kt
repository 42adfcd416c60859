/*
 * Loads odds-cell colors and drawables from the activity's resources once, at construction, and
 * exposes them as fields. It also offers two helpers: one paints a view with the selected-alpha
 * color, and the other gives a TextView the white stroke semicircle drawable.
 */
package app.datetime

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import app.resources.BaseUiColors
import app.resources.BaseUiDrawable

/**
 * 赔率样式
 */
@SuppressLint("UseCompatLoadingForDrawables")
class OddsColorStyle(
    activity: FragmentActivity,
) {

    lateinit var arrowDownDrawable: Drawable

    lateinit var arrowDownUnclickDrawable: Drawable
    /**
     * The value -1 is only a placeholder until init assigns the resolved color.
     */
    var selectedColorAlpha: Int = -1

    var white50Color: Int = -1
    var selectedColor: Int = -1
    var greenSemicircleDrawable: Drawable? = null
    lateinit var bg_white_stroke_semicircle: Drawable
    var primaryColor100: Int = -1
    var whiteColor: Int = -1 // 白色
    var yellowIconColor: Int = -1

    init {
        val colorBlack666 = activity.resources.getColor(BaseUiColors.base_ui_colorBlack666)
        whiteColor = activity.resources.getColor(BaseUiColors.base_ui_white)
        yellowIconColor = activity.resources.getColor(BaseUiColors.base_ui_yellow_icon)
        selectedColor = activity.resources.getColor(BaseUiColors.base_ui_green_text_selected)
        primaryColor100 = activity.resources.getColor(BaseUiColors.base_ui_colorPrimary_100)
        selectedColorAlpha = activity.resources.getColor(BaseUiColors.base_ui_green_text_selected_30)
        white50Color = activity.resources.getColor(BaseUiColors.base_ui_white_50)
        activity.resources.getColor(BaseUiColors.base_ui_colorBlack666)
        activity.resources.getColor(BaseUiColors.base_ui_green_triangle)
        // The four drawables load in order. If one lookup throws, that drawable and the ones after
        // it stay unset. Reading an unset lateinit field then throws
        // UninitializedPropertyAccessException, while greenSemicircleDrawable simply stays null.
        try {
            arrowDownDrawable = activity.resources.getDrawable(BaseUiDrawable.base_ui_arrow_down)
            arrowDownUnclickDrawable = activity.resources.getDrawable(BaseUiDrawable.base_ui_arrow_down_unclick)
            greenSemicircleDrawable = activity.resources.getDrawable(BaseUiDrawable.base_ui_bg_green_stroke_semicircle)
            bg_white_stroke_semicircle = activity.resources.getDrawable(BaseUiDrawable.base_ui_bg_white_stroke_semicircle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun applyDefaultBackground(view: View) {
        view.setBackgroundColor(selectedColorAlpha)
    }

    fun applyWhiteStrokeBackground(tvBetCount: TextView) {
        // Works only if the drawable load in init succeeded.
        tvBetCount.background = bg_white_stroke_semicircle
    }
}
