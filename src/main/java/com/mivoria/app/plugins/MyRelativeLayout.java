/*
 * RelativeLayout subclass that adds nothing, with a single protected constructor taking context
 * and XML attributes.
 */
package com.mivoria.app.plugins;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {
    protected MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
