/*
 * Pairs a Gson created per construction with a mutable Type that starts null until assigned, plus
 * a static slot for a shared codec.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class TimeLinesJsonCodec {
    public final Gson gson;
    public static TimeLinesJsonCodec instance;
    public Type type;

    public TimeLinesJsonCodec() {
        this.type = null;
        this.gson = new Gson();
    }
}
