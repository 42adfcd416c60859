package com.me.ui.widget.popupwindow;

/**
 * Holds no state; its no-argument constructor is its only member.
 */
public final class PopupWindowStub {

  public PopupWindowStub() {
  }
}
