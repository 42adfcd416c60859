/*
 * Groups coupon records into two lists, coupons and expireCoupons; both are stored and returned by
 * reference, not copied, and stay null until their setter runs.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon;

import java.util.List;

public class ResponseCouponListBean {

    private List<ResponseCouponBean> coupons;
    private List<ResponseCouponBean> expireCoupons;

    public List<ResponseCouponBean> getCoupons() {
        return coupons;
    }

    public List<ResponseCouponBean> getExpireCoupons() {
        return expireCoupons;
    }

    public void setCoupons(List<ResponseCouponBean> coupons) {
        this.coupons = coupons;
    }

    public void setExpireCoupons(List<ResponseCouponBean> expireCoupons) {
        this.expireCoupons = expireCoupons;
    }
}
