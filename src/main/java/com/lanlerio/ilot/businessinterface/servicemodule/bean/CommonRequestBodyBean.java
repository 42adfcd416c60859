package com.lanlerio.ilot.businessinterface.servicemodule.bean;

/**
 * Base of the request bodies: whether the user was logged in when the body was built.
 */
public class CommonRequestBodyBean {

    private boolean login;

    public boolean getLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
