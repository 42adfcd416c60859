/*
 * Mutable holder of four strings: a game type, message ids, an event type and a message text.
 * Every field starts null and no setter validates or converts its input. eventTypeEnum is kept as
 * plain text, not as an enum value.
 */
package com.lanlerio.ilot.businessinterface.popwindow.bean;

public class WinLotteryBean {

     private String gameType;
     private String msgIds;
     private String eventTypeEnum;
     private String message;

     public String getGameType() {
         return gameType;
     }

     public String getMsgIds() {
         return msgIds;
     }

     public String getEventTypeEnum() {
         return eventTypeEnum;
     }

     public String getMessage() {
         return message;
     }

     public void setGameType(String gameType) {
         this.gameType = gameType;
     }

     public void setMsgIds(String msgIds) {
         this.msgIds = msgIds;
     }

     public void setEventTypeEnum(String eventTypeEnum) {
         this.eventTypeEnum = eventTypeEnum;
     }

     public void setMessage(String message) {
         this.message = message;
     }
 }
