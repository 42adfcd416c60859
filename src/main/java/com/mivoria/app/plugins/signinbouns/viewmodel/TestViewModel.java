/*
 * Subclass of BaseViewModel that declares no members of its own.
 */
package com.mivoria.app.plugins.signinbouns.viewmodel;

import com.me.base.viewmodel.BaseViewModel;

public class TestViewModel extends BaseViewModel {
}
