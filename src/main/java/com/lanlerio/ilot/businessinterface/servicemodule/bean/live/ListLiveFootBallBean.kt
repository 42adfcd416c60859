package com.lanlerio.ilot.businessinterface.servicemodule.bean.live

/**
 * One page of matches grouped per sport/league, as sbu/un/m/pre/matches returns it.
 */
class ListLiveFootBallBean {
    var list: MutableList<LiveFootBallBean> = mutableListOf()
}
