/*
 * Stand-in for the glow pad widget of net.frakbot.glowpadbackport, which no registry here serves:
 * a small working widget drawn with plain solid shapes. The user grabs the handle in the centre,
 * drags it out to the ring of targets and lets go; the listener's onTrigger gets the index of the
 * target nearest that direction. Targets lie counter-clockwise from the right: 0 right (green),
 * 1 up, 2 left, 3 down (red), each with its word, "Answer" or "Decline", in white beside it.
 * ping() sends a ring out from the handle.
 */
package net.frakbot.glowpadbackport;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class GlowPadView extends View {

    public interface OnTriggerListener {
        void onGrabbed(View v, int handle);

        void onReleased(View v, int handle);

        void onTrigger(View v, int target);

        void onGrabbedStateChange(View v, int handle);

        void onFinishFinalAnimation();
    }

    private static final int NO_HANDLE = 0;
    private static final int CENTER_HANDLE = 1;
    private static final int TARGET_COUNT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTriggerListener onTriggerListener;
    private int pointsMultiplier = 8;
    private float handleX, handleY;
    private float pulse = 1f;

    public GlowPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTriggerListener(OnTriggerListener onTriggerListener) {
        this.onTriggerListener = onTriggerListener;
    }

    public int getPointsMultiplier() {
        return pointsMultiplier;
    }

    public void setPointsMultiplier(int pointsMultiplier) {
        this.pointsMultiplier = pointsMultiplier;
    }

    public void ping() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pulse = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void reset(boolean animate) {
        handleX = 0;
        handleY = 0;
        invalidate();
    }

    private float handleRadius() {
        return Math.min(getWidth(), getHeight()) / 12f;
    }

    private float ringRadius() {
        return Math.min(getWidth(), getHeight()) / 2f - handleRadius();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float distance = (float) Math.hypot(dx, dy);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (distance > handleRadius()) {
                    return false;
                }
                onTriggerListener.onGrabbed(this, CENTER_HANDLE);
                onTriggerListener.onGrabbedStateChange(this, CENTER_HANDLE);
                return true;
            case MotionEvent.ACTION_MOVE:
                handleX = dx;
                handleY = dy;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset(true);
                onTriggerListener.onReleased(this, CENTER_HANDLE);
                if (event.getActionMasked() == MotionEvent.ACTION_UP && distance >= ringRadius() - handleRadius()) {
                    // Angles grow counter-clockwise from the right; y grows downward on screen.
                    double angle = Math.atan2(-dy, dx);
                    int target = (int) Math.round(angle / (2 * Math.PI / TARGET_COUNT));
                    onTriggerListener.onTrigger(this, (target + TARGET_COUNT) % TARGET_COUNT);
                }
                onTriggerListener.onGrabbedStateChange(this, NO_HANDLE);
                onTriggerListener.onFinishFinalAnimation();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(handleRadius() * 0.6f);
        for (int i = 0; i < TARGET_COUNT; i++) {
            double angle = i * 2 * Math.PI / TARGET_COUNT;
            float dx = (float) Math.cos(angle);
            float dy = -(float) Math.sin(angle);
            paint.setColor(i == 0 ? Color.GREEN : Color.RED);
            canvas.drawCircle(cx + ringRadius() * dx, cy + ringRadius() * dy, handleRadius(), paint);
            // The target's word, between the handle and the target.
            paint.setColor(Color.WHITE);
            canvas.drawText(i == 0 ? "Answer" : "Decline", cx + 0.55f * ringRadius() * dx,
                    cy + 0.55f * ringRadius() * dy + paint.getTextSize() / 3, paint);
        }
        if (pulse < 1f) {
            paint.setColor(Color.argb((int) (255 * (1f - pulse)), 255, 255, 255));
            canvas.drawCircle(cx, cy, handleRadius() + pulse * (ringRadius() - handleRadius()), paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx + handleX, cy + handleY, handleRadius(), paint);
    }
}
