package com.lanlerio.ilot.android.ui;

import com.google.firebase.installations.FirebaseInstallations;

/**
 * Type 0 runs TestTwoActivity.onInitWebView; any other value starts the target
 * FirebaseInstallations' id registration (getId).
 */
public final class TaskDispatcher implements Runnable {

    // selects which target runs the task
    public final int type;
    public final Object target;

    public TaskDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // A target whose class does not match its type throws ClassCastException when run.
        switch (this.type) {
            case 0:
                TestTwoActivity.onInitWebView((TestTwoActivity) this.target);
                return;
            default:
                ((FirebaseInstallations) this.target).getId();
                return;
        }
    }
}
