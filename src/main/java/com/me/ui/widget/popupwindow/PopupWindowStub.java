package com.me.ui.widget.popupwindow;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Data of a builder-made popup: the click callback, which close icons show, the component view
 * or image URL, and the image size.
 */
public final class PopupWindowStub {

  public Function0<Unit> onPopupClick;
  public boolean showLeftClose;
  public boolean showRightClose;
  public View componentView;
  public String imageUrl;
  public int windowWidth;
  public int imageHeight;

  public PopupWindowStub() {
  }
}
