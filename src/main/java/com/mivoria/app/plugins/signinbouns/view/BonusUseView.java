/*
 * Popup body listing bonuses the user can use now. The constructor sizes the view to the screen
 * width minus a 15dp margin on each side, inflates the layout, paints gradient backgrounds and
 * wires the button. setBonusData reads the data and extra tags stored through PopWindowBaseView to
 * pick the button text and notice visibility. It then splits the list into coupon and gift entries
 * and fills two RecyclerViews. It finds every view through child 0, so it needs the view that the
 * constructor added to still be the first child.
 */
package com.mivoria.app.plugins.signinbouns.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.plugin.res.PluginBonusIds;
import app.plugin.res.PluginColorIds;
import app.plugin.res.PluginLayoutIds;
import app.plugin.res.PluginStringIds;
import app.resources.BaseUiColors;
import app.resources.BaseUiDimens;

import com.mivoria.app.plugins.bean.signinbouns.SignInResponseBean;
import com.mivoria.app.plugins.view.PopWindowBaseView;
import com.me.base.util.ui.ScreenUtils;
import com.me.base.util.ui.UiUtils;
import com.me.base.util.ui.ViewExtKt;
import com.me.ui.util.GradientUtil;

import java.util.ArrayList;

import bonususe.BonusUseClickListener;
import bonususe.CouponSpacingDecoration;
import bonususe.GiftSpacingDecoration;

public class BonusUseView extends PopWindowBaseView {
    public BonusUseView(Activity context) {
        super(context);
        // Both stops of each array are the same color, so the gradient helper draws a flat fill
        // with rounded corners.
        int[] colos = new int[]{BaseUiColors.base_ui_middle_green, BaseUiColors.base_ui_middle_green};
        int[] colos1 = new int[]{PluginColorIds.plugin_colorPrimary_100, PluginColorIds.plugin_colorPrimary_100};
        float[] r = GradientUtil.buildCornerRadii(BaseUiDimens.base_ui_dp_12);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int width = ScreenUtils.getScreenWidth();
        ScreenUtils.getScreenHeight();
        int padding = UiUtils.getDimensionPixelSize(BaseUiDimens.base_ui_dp_15);
        // Existing params are kept as they are. Otherwise, on a 1080 px screen where 15dp is 45
        // px, the width becomes 1080 - 90 = 990 px.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width - (padding * 2), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setLayoutParams(layoutParams);
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(PluginLayoutIds.plugin_sign_bouns_use, null, false);
        View btn = view.findViewById(PluginBonusIds.btn_bonus_use);
        View layYou = view.findViewById(PluginBonusIds.layout_bonus_use);
        GradientUtil.applyVerticalGradientRes(colos, r, btn);
        GradientUtil.applyVerticalGradientRes(colos1, r, layYou);
        // The listener receives both this popup and the inflated content.
        btn.setOnClickListener(new BonusUseClickListener(this,view));
        // Clearing first makes the inflated layout child 0, which setBonusData relies on.
        removeAllViews();
        addView(view);
    }

    public final void setBonusData(ArrayList<SignInResponseBean> changedModel) {
        View view = getChildAt(0);

        RecyclerView recycleView = view.findViewById(PluginBonusIds.recyclerview_bonus_use);
        RecyclerView recycleGiftView = view.findViewById(PluginBonusIds.recyclerview_gift_use);
        TextView notice = view.findViewById(PluginBonusIds.bonus_use_guide_deposit);
        TextView mTvNotice = view.findViewById(PluginBonusIds.btn_gift_tips);

        TextView btn = view.findViewById(PluginBonusIds.btn_bonus_use);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());

        // A missing extra tag counts as false. A non-Boolean value would throw ClassCastException
        // here.
        boolean isDepositUp = (Boolean) getPluginTagDataExtra() == null ? false : (boolean) getPluginTagDataExtra();
        if (isDepositUp) {
            btn.setText(PluginStringIds.plugin_deposit_up);
        } else {
            btn.setText(PluginStringIds.plugin_use_now);
        }
        // The deposit notice shows only when both the data tag and the extra tag are true.
        ViewExtKt.setVisibleOrGone(notice, getPluginTagData() != null && (boolean) getPluginTagData() && isDepositUp);
        ArrayList<SignInResponseBean> couponBonus = null;
        // For a null or empty input both lists stay null, and both RecyclerViews end up hidden
        // below.
        if (null != changedModel && changedModel.size() != 0) {
            couponBonus = new ArrayList<>();
            int totalItem = changedModel.size();
            // The loop walks backwards, so adapters receive entries in reverse order. For input [A
            // coupon, B gift, C coupon] the coupons are [C, A] and the gifts are [B]. An entry
            // that is both a coupon and a gift lands in both lists.
            for (int i = totalItem - 1; i >= 0; i--) {
                SignInResponseBean data = changedModel.get(i);
                if (data.isCoupon()) {
                    couponBonus.add(data);
                }
            }
        }
        ArrayList<SignInResponseBean> giftBonus = null;
        if (null != changedModel && changedModel.size() != 0) {
            giftBonus = new ArrayList<>();
            int totalItem = changedModel.size();
            for (int i = totalItem - 1; i >= 0; i--) {
                SignInResponseBean data = changedModel.get(i);
                if (data.isGift()) {
                    giftBonus.add(data);
                }
            }
        }
        if (null != couponBonus && couponBonus.size() != 0) {
            ViewExtKt.setVisibleOrGone(recycleView, true);
            BonusGotoUseAdapter adapter = new BonusGotoUseAdapter(couponBonus);
            recycleView.setAdapter(adapter);
        } else {
            ViewExtKt.setVisibleOrGone(recycleView, false);
        }
        if (null != giftBonus && giftBonus.size() != 0) {
            ViewExtKt.setVisibleOrGone(recycleGiftView, true);
            // The gift tips text is shown and hidden together with the gift list.
            ViewExtKt.setVisibleOrGone(mTvNotice, true);
            BonusGotoUseAdapter adapter2 = new BonusGotoUseAdapter(giftBonus);
            recycleGiftView.setAdapter(adapter2);
        } else {
            ViewExtKt.setVisibleOrGone(recycleGiftView, false);
            ViewExtKt.setVisibleOrGone(mTvNotice, false);
        }
        // Layout managers and decorations are set whether or not the lists are visible.
        recycleView.setLayoutManager(manager);
        recycleGiftView.setLayoutManager(manager2);
        int padding = UiUtils.getDimensionPixelSize(BaseUiDimens.base_ui_dp_6);
        recycleView.addItemDecoration(new CouponSpacingDecoration(padding));
        recycleGiftView.addItemDecoration(new GiftSpacingDecoration(padding));
    }

}
