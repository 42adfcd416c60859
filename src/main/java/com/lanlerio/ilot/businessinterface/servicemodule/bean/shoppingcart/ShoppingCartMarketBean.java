package com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart;

import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsOddsBean;

import java.util.List;

/**
 * The market a betslip selection belongs to, with its outcomes.
 */
public class ShoppingCartMarketBean {

    private String id;
    private Integer marketId;
    private int marketType;
    private String name;
    private String specifiersAlias;
    private List<LiveMarketsOddsBean> odds;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getMarketId() {
        return marketId;
    }

    public void setMarketId(Integer marketId) {
        this.marketId = marketId;
    }

    public int getMarketType() {
        return marketType;
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecifiersAlias() {
        return specifiersAlias;
    }

    public void setSpecifiersAlias(String specifiersAlias) {
        this.specifiersAlias = specifiersAlias;
    }

    public List<LiveMarketsOddsBean> getOdds() {
        return odds;
    }

    public void setOdds(List<LiveMarketsOddsBean> odds) {
        this.odds = odds;
    }
}
