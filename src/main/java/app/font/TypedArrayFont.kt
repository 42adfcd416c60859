/*
 * Reads a font attribute from a TypedArray on API 26 and above, asserting non-null so an unset
 * font throws.
 */
package app.font

import android.content.res.TypedArray
import android.graphics.Typeface
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.annotation.StyleableRes

@RequiresApi(26)
object TypedArrayFont {

    @JvmStatic
    @DoNotInline
    fun getFont(typedArray: TypedArray, @StyleableRes index: Int): Typeface {
        return typedArray.getFont(index)!!
    }
}
