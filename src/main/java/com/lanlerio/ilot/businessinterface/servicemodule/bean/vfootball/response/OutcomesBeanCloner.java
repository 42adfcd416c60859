/*
 * Adapts cloning of an OutcomesBean to the untyped Function interface: apply casts its argument
 * and returns that bean's clone, so any other input type fails with ClassCastException.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response;

import java.util.function.Function;

public final class OutcomesBeanCloner implements Function {
    @Override
    public final Object apply(Object object) {
        LeagueMatchList.RoundOfMatchesBean.MarketsBean.OutcomesBean outcomesBean = (LeagueMatchList.RoundOfMatchesBean.MarketsBean.OutcomesBean) object;

        return outcomesBean.clone();
    }
}
