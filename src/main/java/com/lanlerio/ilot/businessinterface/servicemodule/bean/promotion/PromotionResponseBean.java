package com.lanlerio.ilot.businessinterface.servicemodule.bean.promotion;

import bet.model.QuickBetConfig;

/**
 * One entry of notice/un/promotionPage. moduleCode tells the section: homePromotion, featuredGames
 * or gifts. skipType "dynamic" means the skipText URL needs login and a request first.
 */
public class PromotionResponseBean extends QuickBetConfig {

    private String moduleCode;
    private String title;
    private String secondTitle;
    private String imgUrl;
    private String skipText;
    private String skipType;

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSkipText() {
        return skipText;
    }

    public void setSkipText(String skipText) {
        this.skipText = skipText;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }
}
