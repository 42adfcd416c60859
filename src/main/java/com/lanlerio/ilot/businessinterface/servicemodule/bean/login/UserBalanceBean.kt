package com.lanlerio.ilot.businessinterface.servicemodule.bean.login

/**
 * Account balances from funds/api/queryAccountInfo; amounts are decimal strings.
 */
class UserBalanceBean {
    var balance: String? = null
    var bonusBalance: String? = null
    var withdrawableBalance: String? = null
    var rbalance: String? = null
    var totalBalance: String? = null
}
