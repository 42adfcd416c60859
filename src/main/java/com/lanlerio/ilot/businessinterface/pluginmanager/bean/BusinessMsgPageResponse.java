/*
 * Holds one business message or banner entry for a plugin. It carries display data (image, URL,
 * sort order, code, type), flags for closing and read state, an expiry time, and per-platform
 * component names (Android, iOS, Vue) plus a route name. It inherits the plugin owner field from
 * BasePluginBean. The class is only accessors, and fields are declared between methods, so the
 * field list is spread across the class.
 */
package com.lanlerio.ilot.businessinterface.pluginmanager.bean;

public class BusinessMsgPageResponse extends BasePluginBean {
    /**
     * closeFlag and needRead are boxed Booleans that start null, so their is-accessors can return
     * null. Using the result as a primitive boolean then throws NullPointerException.
     */
    private Boolean closeFlag;
    private String componentId;
    private String componentName;
    private String componentParam;//额外

    /**
     * Reads needRead, which is declared below these accessors.
     */
    public Boolean isNeedRead() {
        return needRead;
    }

    public void setNeedRead(Boolean needRead) {
        this.needRead = needRead;
    }

    private Boolean needRead;

    public Boolean isCloseFlag() {
        return closeFlag;
    }

    public void setCloseFlag(Boolean closeFlag) {
        this.closeFlag = closeFlag;
    }

    /**
     * expiredTime starts at -1 from its declaration below, so a fresh or unset instance reports -1
     * rather than 0.
     */
    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getComponentParam() {
        return componentParam;
    }

    public void setComponentParam(String componentParam) {
        this.componentParam = componentParam;
    }

    private long expiredTime =-1;//消息过期时间

    private String msgId; //消息ID
    /**
     * bannerType and sort are primitive ints that default to 0 when unset, whereas msgType is an
     * Integer that stays null.
     */
    private int bannerType;
    private String msgUrl; //消息URL（跳转参数）
    private int sort; //排序
    private String msgCode;//消息码
    private Integer msgType;//消息类型
    private String imgUrl;//图片地址
    private String modulePage;
    private String modulePosition;

    /**
     * The platform component names and routeName are stored as given, with no check on which
     * platform's field is filled.
     */
    private String androidComp;
    private String iosComp;
    private String vueComp;
    private String routeName;

    public String getAndroidComp() {
        return androidComp;
    }

    public void setAndroidComp(String androidComp) {
        this.androidComp = androidComp;
    }

    public String getIosComp() {
        return iosComp;
    }

    public void setIosComp(String iosComp) {
        this.iosComp = iosComp;
    }

    public String getVueComp() {
        return vueComp;
    }

    public void setVueComp(String vueComp) {
        this.vueComp = vueComp;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public void setMsgUrl(String msgUrl) {
        this.msgUrl = msgUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getModulePage() {
        return modulePage;
    }

    public void setModulePage(String modulePage) {
        this.modulePage = modulePage;
    }

    public String getModulePosition() {
        return modulePosition;
    }

    public void setModulePosition(String modulePosition) {
        this.modulePosition = modulePosition;
    }
}
