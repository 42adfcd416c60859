package com.lanlerio.ilot.businessinterface.servicemodule.bean.pop;

/**
 * One game of casino/api/portrait/games, shown in the win pop.
 */
public class PortraitGamesBean {

    private String id;
    private String imgThumb;
    private String subTitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgThumb() {
        return imgThumb;
    }

    public void setImgThumb(String imgThumb) {
        this.imgThumb = imgThumb;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
