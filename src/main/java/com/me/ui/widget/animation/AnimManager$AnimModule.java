/*
 * Same two constants as AnimHelper.AnimModule, declared as a separate top-level enum.
 */
package com.me.ui.widget.animation;

public enum AnimManager$AnimModule {
  SMALL,
  BIG_CIRCLE
}
