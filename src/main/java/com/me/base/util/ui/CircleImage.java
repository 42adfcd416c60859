/*
 * Image view that clips its picture to a circle by drawing the image into an offscreen layer, then
 * painting the rectangle minus the circle with DST_OUT so those corner pixels are erased.
 * onSizeChanged must run before onDraw, since it sets the bounds and size fields that drawing
 * reads.
 */
package com.me.base.util.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形ImageView；更准确的描述是矩形剪切之后的ImageView
 * 剪切原理为根据xxx_out使得部分不显示的效果（新图像覆盖原有的）
 */
public class CircleImage extends AppCompatImageView {
    public RectF bounds;

    // 绘制圆的path
    public Path circlePath = new Path();
    // 绘制矩形的path
    public Path rectPath = new Path();
    // 画笔
    public Paint paint = new Paint();
    // 添加混合模式
    public PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public CircleImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int viewWidth, viewHeight;

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        bounds = new RectF(0, 0, w, h);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The separate layer makes DST_OUT erase only this view's pixels, not what lies behind it;
        // restore then composites the clipped result back.
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);//保存bounds区域层
        super.onDraw(canvas);
        circlePath.reset();
        paint.reset();
        // The radius is half the width and the height is ignored, so a 100x200 view keeps a
        // 100-wide circle at its centre and erases everything above and below it.
        circlePath.addCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setXfermode(xfermode);
        rectPath.addRect(bounds, Path.Direction.CCW);
        // 将圆从矩形中减去，所得到的差区域绘制时采用DST_OUT混合模式，会擦出之前先绘制的图像。
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        canvas.drawPath(rectPath, paint);
        paint.setXfermode(null);
        canvas.restore();
    }
}
