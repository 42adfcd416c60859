/*
 * Declares an empty final class that holds no state and has no behaviour.
 */
package com.lanlerio.ilot.home.ui;

public final class HomeUiStub {
}
