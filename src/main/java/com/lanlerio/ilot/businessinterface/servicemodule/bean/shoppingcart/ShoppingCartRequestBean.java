package com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart;

import java.util.ArrayList;

/**
 * Body of POST sbt/api/cart: the whole cart.
 */
public class ShoppingCartRequestBean {

    private String type;
    private int stakeUnit;
    private ArrayList<ShoppingCartBean> items = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStakeUnit() {
        return stakeUnit;
    }

    public void setStakeUnit(int stakeUnit) {
        this.stakeUnit = stakeUnit;
    }

    public ArrayList<ShoppingCartBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ShoppingCartBean> items) {
        this.items = items;
    }
}
