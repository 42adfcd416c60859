/*
 * Holds one banner record as plain fields behind getters and setters. The only behaviour is the
 * constructor, which hands the fixed label "BannerBean" to the inherited setWhoseBusinessPlugin.
 * Nothing here validates, parses or orders the values. Until a setter runs, every unset string
 * stays null and every unset int stays 0.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean;

import com.lanlerio.ilot.businessinterface.pluginmanager.bean.BasePluginBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes it, and instances written before such a change then fail to
 * read back with InvalidClassException.
 */
public class BannerBean extends BasePluginBean implements Serializable {

    private int id;
    /**
     * createDate, commencementDate and invalidDate are kept as raw strings, so any comparison with
     * the current time or with each other needs parsing outside this class; a null means the value
     * was never set.
     */
    private String createDate;
    private String title;
    private String mainCopywriting;
    private String subCopywriting;
    private String imgUrl;
    private String picUrl;
    /**
     * sort is a plain int with no ordering logic here, so banners are only ordered if the caller
     * sorts on it, and an unset value reads as 0, tying with any banner given 0 on purpose.
     */
    private int sort;
    private int picUrlType;
    private String commencementDate;
    private String invalidDate;
    /**
     * androidComp and vueComp are independent strings, so setting one leaves the other null.
     */
    private String androidComp;
    private String vueComp;
    private String modulePage;
    private String userType;
    private String routeName;
    private String componentId;
    private String componentName;
    private String componentParam;
    private String remark;
    /**
     * bannerType and picUrlType, like id and sort, are primitives that cannot signal absence: an
     * unset value and an explicit 0 look the same to a reader.
     */
    private int bannerType;
    private String moduleCode;
    private String saleTerminal;

    /**
     * The literal is not taken from getClass(), so it stays "BannerBean" for subclasses and must
     * be edited by hand if the class is renamed.
     */
    public BannerBean() {
        setWhoseBusinessPlugin("BannerBean");
    }

    public String getAndroidComp() {
        return androidComp;
    }

    public int getBannerType() {
        return bannerType;
    }

    public String getCommencementDate() {
        return commencementDate;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getComponentParam() {
        return componentParam;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInvalidDate() {
        return invalidDate;
    }

    public String getMainCopywriting() {
        return mainCopywriting;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModulePage() {
        return modulePage;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPicUrlType() {
        return picUrlType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getSaleTerminal() {
        return saleTerminal;
    }

    public int getSort() {
        return sort;
    }

    public String getSubCopywriting() {
        return subCopywriting;
    }

    public String getTitle() {
        return title;
    }

    public String getUserType() {
        return userType;
    }

    public String getVueComp() {
        return vueComp;
    }

    public void setAndroidComp(String androidComp) {
        this.androidComp = androidComp;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setCommencementDate(String commencementDate) {
        this.commencementDate = commencementDate;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setComponentParam(String componentParam) {
        this.componentParam = componentParam;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public void setMainCopywriting(String mainCopywriting) {
        this.mainCopywriting = mainCopywriting;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModulePage(String modulePage) {
        this.modulePage = modulePage;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPicUrlType(int picUrlType) {
        this.picUrlType = picUrlType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSaleTerminal(String saleTerminal) {
        this.saleTerminal = saleTerminal;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubCopywriting(String subCopywriting) {
        this.subCopywriting = subCopywriting;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVueComp(String vueComp) {
        this.vueComp = vueComp;
    }
}
