/*
 * Request preset to the "g" group, with country and token filled by the base constructor.
 */
package com.lanlerio.ilot.businessinterface.websocket.message.request;

public class SportGlobalTopicV2Request extends CommonBaseRequest {

    public SportGlobalTopicV2Request() {
        super("g");

    }
}
