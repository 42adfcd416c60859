/*
 * Result receiver for an input method request: when the result says the soft keyboard is hidden or
 * stayed hidden, it toggles the keyboard once through the InputMethodManager.
 */
package com.me.base.util.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

import com.me.base.util.system.AppHolder;

class KeyboardResultReceiver extends ResultReceiver {

    protected KeyboardResultReceiver() {
        // With a null handler, onReceiveResult runs directly on whichever thread delivers the
        // result.
        super(null);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // 键盘处于隐藏状态时，切换一次软键盘
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            InputMethodManager imm = (InputMethodManager) AppHolder.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(0, 0);
            }
        }
    }
}
