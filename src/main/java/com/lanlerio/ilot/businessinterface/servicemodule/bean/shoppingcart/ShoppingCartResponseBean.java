package com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of GET sbt/api/cart: the cart saved for the user.
 */
public class ShoppingCartResponseBean {

    private int stakeUnit;
    private String type;
    private List<GetShoppingCartBean> items = new ArrayList<>();

    public int getStakeUnit() {
        return stakeUnit;
    }

    public void setStakeUnit(int stakeUnit) {
        this.stakeUnit = stakeUnit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<GetShoppingCartBean> getItems() {
        return items;
    }

    public void setItems(List<GetShoppingCartBean> items) {
        this.items = items;
    }
}
