/*
 * Mutable holder of a single message-ids string, null until set.
 */
package com.lanlerio.ilot.businessinterface.popwindow.bean;

public class PostWinLotteryBean {
    private String msgIds;

    public String getMsgIds() {
        return msgIds;
    }

    public void setMsgIds(String msgIds) {
        this.msgIds = msgIds;
    }
}
