/*
 * Function that casts its argument to TimeLines and returns its clone; a non-TimeLines argument
 * fails the cast.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response;

import java.util.function.Function;

public final class TimeLinesCloner implements Function {
    @Override
    public final Object apply(Object object) {
        TimeLines timeLines = (TimeLines) object;

        return timeLines.clone();
    }
}
