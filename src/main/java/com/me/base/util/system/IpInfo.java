/*
 * Response model that Gson fills by matching the ip and country field names.
 */
package com.me.base.util.system;

public class IpInfo {
    String ip;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    String country;
}
