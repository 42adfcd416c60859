/*
 * Extends the base sign-in state with the per-day reward list and with flags about today, and
 * works out how long the activity runs and whether today is its final day. getActivityDays picks
 * 37 or 30 days from getIsNew. initActivityIsLastDay must run after firstTime, systemDate and
 * isNew are set, because it alone fills the flag that isActivityIsLastDay returns.
 */
package com.mivoria.app.plugins.bean.signinbouns;

import android.text.TextUtils;

import com.me.base.util.system.DateFormatHelper;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SignInBonusBean extends SignInBonusBaseBean {

    private List<SigninDaysCfgBosBean> signinDaysCfgBos;

    /**
     * Stays -1 until setTodayIndex is called.
     */
    private int todayIndex = -1;
    private boolean todayHasSignCoupons = false; //当日是否有优惠券
    private boolean todayHasSignGift = false;  //当日是否有赠品

    private boolean activityIsLastDay = false; //活动否是最后一天

    /**
     * Parses a millisecond string and falls back to 0, the epoch, when the text is null, empty or
     * not a number, so a bad time never throws.
     */
    private long stringToLong(String str) {
        long l = 0;
        try {
            l = Long.parseLong(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return l;
    }

    public void initActivityIsLastDay() {
        int activityDay = getActivityDays();
        boolean isNew = this.getIsNew();

        if (isNew) {
            activityIsLastDay = false;
        } else {
            // With no first sign-in time, the system date becomes the start, which gives a
            // difference of zero days.
            String startDate = getFirstTime();
            if (TextUtils.isEmpty(startDate)) {
                startDate = getSystemDate();
            }
            String endData = getSystemDate();
            long startLong = stringToLong(startDate);
            long endLong = stringToLong(endData);

            // Both instants are formatted in full and read back with only the yyyy-MM-dd pattern,
            // so the subtraction compares calendar days rather than exact times.
            String formatStartDate = DateFormatHelper.getFormat("yyyy-MM-dd HH:mm:ss").format(new Date(startLong));
            String formatEndDate = DateFormatHelper.getFormat("yyyy-MM-dd HH:mm:ss").format(new Date(endLong));
            long startCount = DateFormatHelper.parseDate(formatStartDate, "yyyy-MM-dd");
            long endCount = DateFormatHelper.parseDate(formatEndDate, "yyyy-MM-dd");
            long daysLong = endCount - startCount;
            // This rounds to whole days, so a daylight-saving change of an hour does not lose a day.
            long diffDay = Math.round(daysLong / (double) TimeUnit.DAYS.toMillis(1));
            //已经进行的活动天数
            long isExpireDay = diffDay + 1; //从第一天算起
            // Example: an existing player whose first time is 29 days before the system date gets
            // diffDay 29 and isExpireDay 30, which reaches the 30-day length and sets the flag.
            if (isExpireDay >= activityDay) {
                activityIsLastDay = true;
            } else {
                activityIsLastDay = false;
            }
        }
    }

    public int getActivityDays() { //签到活动天数
        int activityDays;
        if (getIsNew()) {
            activityDays = 37; //新用户 37 天签到
        } else {
            activityDays = 30; //老用户 30 天签到
        }
        return activityDays;
    }

    public List<SigninDaysCfgBosBean> getSigninDaysCfgBos() {
        return signinDaysCfgBos;
    }

    public int getTodayIndex() {
        return todayIndex;
    }

    public boolean isActivityIsLastDay() {
        return activityIsLastDay;
    }

    public boolean isTodayHasSignCoupons() {
        return todayHasSignCoupons;
    }

    public boolean isTodayHasSignGift() {
        return todayHasSignGift;
    }

    public void setSigninDaysCfgBos(List<SigninDaysCfgBosBean> signinDaysCfgBos) {
        this.signinDaysCfgBos = signinDaysCfgBos;
    }

    public void setTodayHasSignCoupons(boolean todayHasSignCoupons) {
        this.todayHasSignCoupons = todayHasSignCoupons;
    }

    public void setTodayHasSignGift(boolean todayHasSignGift) {
        this.todayHasSignGift = todayHasSignGift;
    }

    public void setTodayIndex(int todayIndex) {
        this.todayIndex = todayIndex;
    }
}
