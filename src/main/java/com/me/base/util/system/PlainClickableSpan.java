/*
 * The empty onClick leaves only ClickableSpan's inherited link styling.
 */
package com.me.base.util.system;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 不含点击事件的ClickableSpan
 */
public final class PlainClickableSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {

    }
}
