/*
 * Dialog click handler that dismisses the dialog, then ends the process with exit status 0.
 */
package com.me.base.util.system;

import android.content.DialogInterface;

public final class ExitOnClickListener implements DialogInterface.OnClickListener{

    @Override
    final public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        System.exit(0);
    }
}
