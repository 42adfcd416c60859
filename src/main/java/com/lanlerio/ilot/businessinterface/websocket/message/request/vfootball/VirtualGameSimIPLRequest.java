/*
 * Request whose groups is fixed to "IPL", with country and token filled by the base constructor at
 * creation.
 */
package com.lanlerio.ilot.businessinterface.websocket.message.request.vfootball;

import com.lanlerio.ilot.businessinterface.websocket.message.request.CommonBaseRequest;

public class VirtualGameSimIPLRequest extends CommonBaseRequest {

    public VirtualGameSimIPLRequest() {
        super("IPL");
    }
}
