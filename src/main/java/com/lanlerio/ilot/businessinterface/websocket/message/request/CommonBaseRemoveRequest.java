/*
 * Extends the base subscription request with a second group string that travels alongside the
 * groups to subscribe.
 */
package com.lanlerio.ilot.businessinterface.websocket.message.request;

public class CommonBaseRemoveRequest extends CommonBaseRequest {

    /**
     * 用于取消订阅,已订阅的列表
     */
    private String removeGroups;

    /**
     * Leaves both group fields null, while the base constructor still fills country and token.
     */
    public CommonBaseRemoveRequest() {
    }

    /**
     * The base constructor stores groups and fills country and token before removeGroups is set.
     */
    public CommonBaseRemoveRequest(String groups, String removeGroups) {
        super(groups);
        this.removeGroups = removeGroups;
    }

    public String getRemoveGroups() {
        return removeGroups;
    }

    public void setRemoveGroups(String removeGroups) {
        this.removeGroups = removeGroups;
    }

}
