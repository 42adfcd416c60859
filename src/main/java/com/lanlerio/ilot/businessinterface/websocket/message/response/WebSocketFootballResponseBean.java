package com.lanlerio.ilot.businessinterface.websocket.message.response;

import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean;

import java.util.List;

/**
 * A match push (sport_new_live_match_topic_v2, sport_match_market_topic_v2): matches grouped per
 * sport, the same shape as a match list page.
 */
public class WebSocketFootballResponseBean {

    private List<LiveFootBallBean> data;

    public List<LiveFootBallBean> getData() {
        return data;
    }

    public void setData(List<LiveFootBallBean> data) {
        this.data = data;
    }
}
