/*
 * A RelativeLayout subclass with a protected two-argument constructor and a nested marker
 * annotation.
 */
package com.me.ui.widget.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Target;

public class SelfViewPageFragmentControl extends RelativeLayout {

    protected SelfViewPageFragmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * LoadType may mark fields and parameters; with no retention given it defaults to CLASS
     * retention, so reflection cannot see it.
     */
    @Inherited
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    public @interface LoadType{}
}
