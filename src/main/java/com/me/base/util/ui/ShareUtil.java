package com.me.base.util.ui;

import android.content.Intent;

/**
 * Share intents.
 */
public final class ShareUtil {

    /** An ACTION_SEND intent carrying plain text. */
    public static Intent createTextShareIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }
}
