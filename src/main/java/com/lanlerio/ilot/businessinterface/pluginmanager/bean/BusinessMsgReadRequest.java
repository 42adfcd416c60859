/*
 * A read-message request body that adds a message code and a message id to the fields of
 * CommonRequestBodyBean. Both start null until they are set.
 */
package com.lanlerio.ilot.businessinterface.pluginmanager.bean;

import com.lanlerio.ilot.businessinterface.servicemodule.bean.CommonRequestBodyBean;

public class BusinessMsgReadRequest extends CommonRequestBodyBean {

    private String msgCode;
    private String msgId;

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }


}
