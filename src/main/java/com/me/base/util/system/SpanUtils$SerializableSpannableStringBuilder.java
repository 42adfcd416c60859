/*
 * SpannableStringBuilder that also implements Serializable with a fixed serialVersionUID. The
 * public constructor ignores its span argument and yields an empty builder through the private
 * one.
 */
package com.me.base.util.system;

import android.text.SpannableStringBuilder;

import java.io.Serializable;

 class SpanUtils$SerializableSpannableStringBuilder extends SpannableStringBuilder implements Serializable{

    private static final long serialVersionUID = 4909567650765875771L;

    private SpanUtils$SerializableSpannableStringBuilder() {
    }

    public SpanUtils$SerializableSpannableStringBuilder(PlainClickableSpan span) {
        this();
    }
}
