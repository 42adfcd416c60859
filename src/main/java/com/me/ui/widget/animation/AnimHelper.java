/*
 * Configured from an AnimConfig, startFlyAnimation builds one AnimationSet and runs it on the
 * target view. The set holds a horizontal and a vertical translation, plus a shrink when the
 * module is BIG_CIRCLE. Its duration is scale times the configured duration, with a floor of 1000
 * ms. A scale of exactly 1 is replaced by the ratio of travel distance to screen diagonal and
 * stored, so later runs on the same instance reuse the derived value. The listener reports start
 * and end to the optional callback.
 */
package com.me.ui.widget.animation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.me.base.util.ui.ScreenUtils;

import java.lang.ref.SoftReference;

/**
 * Flies a view between two screen points over the activity window. It uses an overlay layout that
 * is added to the decor view and removed when the animation ends.
 */
public final class AnimHelper {
    /**
     * Set from config.target and cleared when an animation ends; startFlyAnimation animates its
     * targetView argument instead.
     */
    public View view;
    /**
     * When non-null, half its measured width is added to the horizontal travel; the constructor
     * leaves it null.
     */
    public View anchorView;
    public final long duration;
    public final AnimCallback callback;
    public View previewView;
    /**
     * Soft reference to the overlay of the current run; null before the first run and after each
     * end.
     */
    public SoftReference<ViewGroup> container;
    /**
     * Factor applied to duration; the value 1 triggers derivation from the travel distance and is
     * then overwritten.
     */
    public double scale;
    public float pivotX;
    public float pivotY;

    public AnimModule animModule;
    /**
     * Repeat count given to each child animation; the constructor's 0 means each plays once.
     */
    public int repeatCount;

    /**
     * oldViewReal and heartReal are x,y pairs: the start point, used as the view's margins inside
     * the overlay, and the end point. targetView must have no parent, since it is added to the
     * overlay here.
     */
    public final void startFlyAnimation(View targetView, int[] oldViewReal, int[] heartReal,
                                        Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.getWindow().
                getDecorView();
        LinearLayout rootParent = new LinearLayout(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        rootParent.setLayoutParams(lp);
        rootParent.setBackgroundResource(android.R.color.transparent);

        // The full-size transparent overlay sits on the decor view, so the flying view can cross
        // the whole window.
        rootView.addView(rootParent);
        this.container = new SoftReference<>(rootParent);

        container.get().addView(targetView);

        int posX = oldViewReal[0];
        int posY = oldViewReal[1];
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = posX;
        params.topMargin = posY;
        targetView.setLayoutParams(params);
        // Example: start (100, 200), end (400, 50), no anchor gives lineX = 300 and lineY = 50 -
        // 200 + 10 = -140, so the view stops 10 px below the end point.
        int lineX = heartReal[0] - oldViewReal[0];
        if (anchorView != null)
            lineX += anchorView.getMeasuredWidth() / 2;
        int lineY = heartReal[1] - oldViewReal[1]+10;
        Animation flyAnim = new TranslateAnimation(0F, lineX, 0F, 0F);
        flyAnim.setInterpolator(new AccelerateInterpolator());
        flyAnim.setRepeatCount(repeatCount);
        flyAnim.setFillAfter(true);
        Animation vInAnim = new TranslateAnimation(0, 0,
                0, lineY);
        vInAnim.setInterpolator(new AccelerateInterpolator());
        vInAnim.setRepeatCount(repeatCount);
        flyAnim.setFillAfter(true);


        // Passing true makes the children share the set's interpolator, and the set's duration set
        // below applies to all of them.
        AnimationSet set=new AnimationSet(true);
        set.setFillAfter(false);

        // ScaleAnimation without pivots shrinks to 10% about the view's top-left corner.
        if (animModule == AnimModule.BIG_CIRCLE) {
            Animation outAnim = new ScaleAnimation(1, .1f, 1, 0.1f);
            outAnim.setInterpolator(new AccelerateInterpolator());
            outAnim.setRepeatCount(repeatCount);
            outAnim.setFillAfter(true);
            set.addAnimation(outAnim);
        }
        set.addAnimation(vInAnim);
        set.addAnimation(flyAnim);

        // derive the scale from the travelled distance relative to the screen diagonal
        if (scale == 1) {
            double a = Math.pow(ScreenUtils.getRealScreenWidth(), 2);
            double b = Math.pow(ScreenUtils.getRealScreenHeight(), 2);
            double r = Math.sqrt(a + b);
            // Example: a 1080x1920 screen has diagonal ≈ 2202.9, and a start (100, 200) with end
            // (400, 50) gives c = √112500 ≈ 335.4, so scale ≈ 0.152.
            double c = Math.abs(Math.sqrt(Math.pow(oldViewReal[0] - heartReal[0], 2) + Math.pow(oldViewReal[1] - heartReal[1], 2)));
            double tempScale=c / r;
            scale = tempScale;
        }
        double scaledTime = scale * duration;
        long longTime;
        // Any product below 1000 ms is raised to 1000, so with the config's 1000 ms default a
        // derived scale under 1 always yields exactly 1000 ms.
        if (scaledTime < 1000) {
            longTime = 1000;
        } else {
            longTime = (long) scaledTime;
        }
        set.setDuration(longTime);
        targetView.startAnimation(set);

        // The listener is set after startAnimation; the animation only begins on the next draw, so
        // onAnimationStart still reaches it.
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                targetView.setVisibility(View.VISIBLE);
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The overlay's children are removed and the overlay is detached from the decor
                // view after the current draw pass. All view references are then dropped.
                targetView.setVisibility(View.GONE);
                AnimHelper.this.container.get().removeAllViews();
                rootView.post(() -> rootView.removeView(rootParent));
                if (callback != null) {
                    callback.onEnd();
                }

                view = null;
                anchorView = null;
                previewView = null;
                container = null;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Copies timing, scale, pivots, module and callback from the config; anchorView and
     * previewView stay null, and repeatCount stays 0, until assigned through the public fields.
     */
    public AnimHelper(AnimConfig config) {
        view = config.target;
        anchorView = null;
        duration = config.duration;
        callback = config.callback;
        previewView = null;
        repeatCount = 0;
        scale = config.scale;
        pivotX = config.pivotX;
        pivotY = config.pivotY;
        animModule = config.animModule;
    }

    public interface AnimCallback {
        void onEnd();

        void onStart();
    }

    /**
     * Only target and callback are settable; the final fields fix module BIG_CIRCLE, duration 1000
     * ms, pivots 25 and scale 1.0, which triggers distance-based scaling.
     */
    public static final class AnimConfig {
        public View target;
        public AnimCallback callback;
        public final AnimModule animModule = AnimModule.BIG_CIRCLE;
        public final long duration;
        public final double scale;
        public final float pivotY;
        public final float pivotX;

        public AnimConfig() {
            duration = 1000L;
            scale = 1.0;
            pivotY = 25.0F;
            pivotX = 25.0F;
        }
    }

    /**
     * BIG_CIRCLE adds the shrink to the set; SMALL runs only the two translations.
     */
    public enum AnimModule {
        SMALL,
        BIG_CIRCLE
    }
}
