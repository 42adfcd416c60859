/*
 * Kotlin two-argument function that ignores both arguments and has an OddsViewClearTask for the
 * stored view run on the controller's activity UI thread, then returns null.
 */
package com.lanlerio.ilot.home.ui.head;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function2;

public final class HeadAnimationInvoker implements Function2<Object, Object, Object> {
    public final HomeQuickBetAdapter controller;
    public final View view;

    public HeadAnimationInvoker(HomeQuickBetAdapter controller, AppCompatImageView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public Object invoke(Object v, Object i) {
        HomeQuickBetAdapter.OddsViewClearTask update = new HomeQuickBetAdapter.OddsViewClearTask(view);
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts
        // it.
        controller.getActivity().runOnUiThread(update);
        return null;
    }
}
