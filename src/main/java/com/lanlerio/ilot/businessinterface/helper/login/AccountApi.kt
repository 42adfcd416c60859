package com.lanlerio.ilot.businessinterface.helper.login

import com.me.base.viewmodel.BaseViewModel

/**
 * 登录相关的接口
 */
class AccountApi : BaseViewModel()
