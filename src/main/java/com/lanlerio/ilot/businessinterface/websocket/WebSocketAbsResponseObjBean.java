/*
 * Counterpart to WebSocketAbsResponseBean whose data holds a single T instead of a List<T>; the
 * id, iuct and time fields match.
 */
package com.lanlerio.ilot.businessinterface.websocket;

public class WebSocketAbsResponseObjBean<T> {
    /**
     * Null until set; subclasses fix T to a concrete message type.
     */
    private T data;
    private String id;
    private Long iuct;
    private Long time;

    public T getData() {
        return this.data;
    }

    public String getId() {
        return id;
    }

    public Long getIuct() {
        return iuct;
    }

    public Long getTime() {
        return time;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIuct(Long iuct) {
        this.iuct = iuct;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
