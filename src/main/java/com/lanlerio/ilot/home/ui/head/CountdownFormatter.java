/*
 * Turns a count into a countdown label: startTime minus the value, read as seconds, becomes
 * optional days followed by zero-padded HH:MM:SS.
 */
package com.lanlerio.ilot.home.ui.head;

import kotlin.jvm.functions.Function1;

public final class CountdownFormatter implements Function1<Integer, String> {
    public final HomeQuickBetAdapter controller;
    public final long startTime;

    public CountdownFormatter(HomeQuickBetAdapter controller, long startTime) {
        this.controller = controller;
        this.startTime = startTime;
    }

    @Override
    public String invoke(Integer v) {
        // Example: startTime 90061 and v 0 give 25 hours, 1 minute, 1 second, so days=1, hours
        // becomes 1, and the result is "1day 01:01:01"; a null v throws on unboxing.
        long time = startTime - v.intValue();
        long hours = time / 3600;
        long remainingTime = time % 3600;
        long minutes = remainingTime / 60;
        long seconds = remainingTime % 60;
        long days = hours / 24;
        String daysText = "";
        if (days > 0) {
            hours %= 24;
            // Exactly one day uses the singular suffix; two or more use "days ".
            if (days > 1) {
                daysText = days + "days ";
            } else {
                daysText = days + "day ";
            }
        }
        String hoursText = hours + ":";
        String minutesText = minutes + ":";
        String secondsText = seconds + "";
        if (hours < 10) {
            hoursText = "0" + hours + ":";
        }
        if (minutes < 10) {
            minutesText = "0" + minutes + ":";
        }
        if (seconds < 10) {
            secondsText = "0" + seconds;
        }
        return daysText + hoursText + minutesText + secondsText;
    }
}
