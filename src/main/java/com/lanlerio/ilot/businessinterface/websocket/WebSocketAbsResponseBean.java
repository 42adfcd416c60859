/*
 * Generic envelope for a websocket reply whose payload is a list of T, carried with an id and two
 * Long values, iuct and time.
 */
package com.lanlerio.ilot.businessinterface.websocket;

import java.util.List;

public class WebSocketAbsResponseBean<T> {
    /**
     * The list and the boxed Longs stay null when not set, so check them before iterating or
     * unboxing.
     */
    private List<T> data;
    private String id;
    private Long iuct;
    private Long time;

    public List<T> getData() {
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

    public void setData(List<T> data) {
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
