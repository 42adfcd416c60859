/*
 * TypefaceSpan built with a null family. Both update hooks route through applyTypeface, which
 * reads the paint's current typeface style and then throws NullPointerException on every call.
 */
package com.me.base.util.system;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

@SuppressLint("ParcelCreator")
class SpanUtils$CustomTypefaceSpan extends TypefaceSpan {

  protected SpanUtils$CustomTypefaceSpan() {
    super((String) null);
  }

  public static void applyTypeface(Paint paint) {
    Typeface oldTypeface = paint.getTypeface();
    if (oldTypeface != null) {
      // The style is read and discarded, so it has no effect on the outcome.
      oldTypeface.getStyle();
    }
    // the span holds no typeface to apply
    throw new NullPointerException();
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    applyTypeface(ds);
  }

  @Override
  public final void updateMeasureState(TextPaint paint) {
    applyTypeface(paint);
  }
}
