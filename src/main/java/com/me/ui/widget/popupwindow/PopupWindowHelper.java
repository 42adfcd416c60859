package com.me.ui.widget.popupwindow;

import android.widget.PopupWindow;

import org.jetbrains.annotations.Nullable;

public final class PopupWindowHelper {

  /**
   * The window argument is annotated nullable, so callers may pass null.
   */
  public final void bindWindow(@Nullable final PopupWindow popupWindow) {
    // Closing a builder-made window dismisses it; a null window is ignored.
    if (popupWindow != null) {
      popupWindow.dismiss();
    }
  }
}
