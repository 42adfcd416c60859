/*
 * Handles a successful v-football bet submission. For a non-null result it posts a success toast.
 * Then, for each submitted selection, it either adds the stake to the matching entry in
 * viewModel.myBetResults or appends a new entry. A new entry copies its leagueMatchType from the
 * matching element of the constructor's selections list. Finally, the first submitted selection
 * becomes viewModel.selectedBet and is appended to viewModel.betSelections.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.VFootballBetRequestBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.VFootballBetResultBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.VFootballMyBetResultBean
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel
import currency.UseCurrencyHelper

internal class SubmitBetSuccessLambda(
    private val viewModel: HomeVFootballViewModel,
    private val betRequest: VFootballBetRequestBean,
    private val selections: MutableList<VFootballBetRequestBean.SelectionsDTO>
) : Function1<VFootballBetResultBean?, Unit> {
    override fun invoke(it: VFootballBetResultBean?) {
        // A null result does nothing: no toast and no list changes.
        it?.let {
            viewModel.loadingChange.showToast.postValue(BaseViewModel.ToastData("Bet success", 0))
            betRequest.selections.forEach { selectionsBean ->
                val myBetResultItem: VFootballMyBetResultBean? =
                    viewModel.myBetResults.value?.let { myBetResultsList ->
                        if (selectionsBean.specifiers == null || selectionsBean.specifiers.isNullOrEmpty()) {
                            // Streams are only available from API 24 on
                            if (Build.VERSION.SDK_INT >= 24) {
                                // Both branches return the first entry in list order that matches,
                                // or null.
                                myBetResultsList.stream().filter(LambdaPredicate { betItem: VFootballMyBetResultBean ->
                                    betItem.matchId == selectionsBean.matchId &&
                                            betItem.marketId == selectionsBean.marketId &&
                                            betItem.outcomeId == selectionsBean.outcomeId
                                }).findFirst().orElse(null)
                            } else {
                                myBetResultsList.firstOrNull { betItem ->
                                    betItem.matchId == selectionsBean.matchId &&
                                            betItem.marketId == selectionsBean.marketId &&
                                            betItem.outcomeId == selectionsBean.outcomeId
                                }
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 24) {
                                myBetResultsList.stream().filter(SecondLambdaPredicate { betItem: VFootballMyBetResultBean ->
                                    betItem.specifiers == selectionsBean.specifiers &&
                                            betItem.matchId == selectionsBean.matchId &&
                                            betItem.marketId == selectionsBean.marketId &&
                                            betItem.outcomeId == selectionsBean.outcomeId
                                }).findFirst().orElse(null)
                            } else {
                                myBetResultsList.firstOrNull { betItem ->
                                    betItem.specifiers == selectionsBean.specifiers &&
                                            betItem.matchId == selectionsBean.matchId &&
                                            betItem.marketId == selectionsBean.marketId &&
                                            betItem.outcomeId == selectionsBean.outcomeId
                                }
                            }
                        }
                    }

                if (myBetResultItem == null) {
                    val item = VFootballMyBetResultBean()
                    // The stake is scaled by 100000 when UseCurrencyHelper.isNigeria() is true, so
                    // a stakeTotal of 3 stores 300000; otherwise it is stored unchanged.
                    item.stakeAmount =
                        selectionsBean.stakeTotal * if (UseCurrencyHelper.isNigeria()) 10_0000 else 1
                    item.specifiers = selectionsBean.specifiers
                    item.matchId = selectionsBean.matchId
                    item.marketId = selectionsBean.marketId
                    item.outcomeId = selectionsBean.outcomeId
                    // leagueMatchType stays unset when the selections list is empty or has no
                    // matching element.
                    if (selections.isNotEmpty()) {
                        val enterMessage = "setLeagueMatchType -> enter"
                        if (Logger2.debugEnabled && !TextUtils.isEmpty(enterMessage)) {
                            Log.d("AppLog", enterMessage)
                        }
                        for (selection in selections) {
                            // An item without specifiers matches a selection carrying "{}"
                            val itemSpecifiers = if (item.specifiers.isNullOrEmpty()) "{}" else item.specifiers
                            if (selection.matchId == item.matchId &&
                                selection.outcomeId == item.outcomeId &&
                                selection.specifiers == itemSpecifiers &&
                                selection.marketId == item.marketId
                            ) {
                                item.leagueMatchType = selection.leagueMatchType
                                break
                            }
                        }
                    }
                    viewModel.myBetResults.value?.add(item)
                } else {
                    // Repeat bets on the same outcome accumulate: an entry at 300000 plus a
                    // stakeTotal of 2, with isNigeria() true, becomes 500000.
                    myBetResultItem.stakeAmount =
                        myBetResultItem.stakeAmount +
                                selectionsBean.stakeTotal * if (UseCurrencyHelper.isNigeria()) 10_0000 else 1
                }
            }

            // Assumes at least one selection; an empty selections list makes this index throw
            // IndexOutOfBoundsException.
            val firstSuccessBean = betRequest.selections[0]
            viewModel.selectedBet.value = firstSuccessBean
            // Adds to the list held by betSelections if there is one; nothing happens when its
            // value is null.
            viewModel.betSelections.value?.add(firstSuccessBean)
        }

    }
}
