/*
 * Request that subscribes to "liveSports" and sets its removal groups to "all".
 */
package com.lanlerio.ilot.businessinterface.websocket.message.request;

/**
 * ws专用的请求类
 */
public class SportQueryLiveTopicV2Request extends CommonBaseRemoveRequest {
    public SportQueryLiveTopicV2Request() {
        super("liveSports", "all");
    }
}
