/*
 * Websocket reply whose single data object is a SportGlobalMsg.
 */
package com.lanlerio.ilot.businessinterface.websocket.message.response;

import com.lanlerio.ilot.businessinterface.websocket.WebSocketAbsResponseObjBean;

public class WebSocketSportGlobalMsgResponse extends WebSocketAbsResponseObjBean<WebSocketSportGlobalMsgResponse.SportGlobalMsg> {

    /**
     * Holds an int p and a boolean up as primitives, so an instance that is never set reads 0 and
     * false instead of null.
     */
    public static final class SportGlobalMsg {
        private int p;
        private boolean up;

        public int getP() {
            return p;
        }

        public boolean isUp() {
            return up;
        }

        public void setP(int p) {
            this.p = p;
        }

        public void setUp(boolean up) {
            this.up = up;
        }
    }
}
