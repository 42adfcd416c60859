/*
 * Sends a view click to one of two actions, chosen by the integer kind. The target and argument
 * are stored untyped and cast only when the click happens.
 */
package com.lanlerio.ilot.businessinterface.popwindow.newwebpop;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.me.ui.widget.popupwindow.newpop.BasePopupWindowCreator;
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean;

public final class WindowActionClickListener implements View.OnClickListener {

    /**
     * Only 0 selects the popup branch; every other value, negative ones included, falls through to
     * the Snackbar branch.
     */
    public final int kind;
    /**
     * The casts are unchecked at construction, so a target or argument whose type does not match
     * kind surfaces only as a ClassCastException on the first click.
     */
    public final Object target;
    public final Object argument;

    public WindowActionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Параметры: BasePopupWindowCreator, BasePopWindowBean
                ViewPopupWindowCreatorHelper.closePopAndNotifyRedPackage(
                        (BasePopupWindowCreator) target,
                        (BasePopWindowBean) argument,
                        view
                );
                break;
            }
            default: {
                // Параметры: Snackbar, OnClickListener
                // Snackbar's action click: the listener runs, then the Snackbar is dismissed.
                ((View.OnClickListener) argument).onClick(view);
                ((Snackbar) target).dismiss();
                break;
            }
        }
    }
}
