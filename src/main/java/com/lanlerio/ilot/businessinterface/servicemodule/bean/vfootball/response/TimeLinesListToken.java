/*
 * Captures the generic type ArrayList<TimeLines> so Gson can read a JSON array into that list.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class TimeLinesListToken extends TypeToken<ArrayList<TimeLines>> {}
