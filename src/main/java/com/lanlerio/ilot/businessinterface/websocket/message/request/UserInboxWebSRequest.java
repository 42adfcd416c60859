/*
 * Builds groups from the current player code, prefixed with "all," when isFollow is true.
 */
package com.lanlerio.ilot.businessinterface.websocket.message.request;

import com.lanlerio.ilot.businessinterface.helper.login.UserSession;

/**
 * 中奖信箱通知订阅
 */
public class UserInboxWebSRequest extends CommonBaseRequest {

    public UserInboxWebSRequest(boolean isFollow) {
        if (isFollow){
            setGroups("all,"+ UserSession.getPlayerCode());
        }else {
            // String concatenation converts the player code whatever its type; for example, code
            // 42 gives "42", or "all,42" when following.
            setGroups("" + UserSession.getPlayerCode());
        }

    }
}
