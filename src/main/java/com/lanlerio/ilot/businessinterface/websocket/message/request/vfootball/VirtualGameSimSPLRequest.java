/*
 * Request whose groups is fixed to "SPL", with country and token filled by the base constructor at
 * creation.
 */
package com.lanlerio.ilot.businessinterface.websocket.message.request.vfootball;

import com.lanlerio.ilot.businessinterface.websocket.message.request.CommonBaseRequest;

public class VirtualGameSimSPLRequest extends CommonBaseRequest {

    public VirtualGameSimSPLRequest() {
        super("SPL");
    }

}
