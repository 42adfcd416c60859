/*
 * Holds an odds total as text together with an integer match count.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.shoppingcart

import com.me.base.bean.BaseSerialBean

class RaiseRewardBean(
    var totalOdds: String,
    var totalCompetition: Int,
) : BaseSerialBean()
