/*
 * An image view that shows a loading drawable and spins it in place once startRotationAnimation is
 * called.
 */
package com.oblevik.app.merchant_manager.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.oblevik.app.merchant_manager.R;

/** A loading mark that turns round and round once started. */
public class RotaionLoadingVIew extends AppCompatImageView {

    public RotaionLoadingVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses the base_loading drawable only when the layout set no image.
        if (getDrawable() == null) {
            setImageResource(R.drawable.base_loading);
        }
    }

    public void startRotationAnimation() {
        // Pivots at half the view's width and height, so the image turns about its center.
        RotateAnimation rotation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000);
        // Makes one turn per second at constant speed and repeats until the view's animation is
        // cleared. Calling the method again replaces the running animation.
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        startAnimation(rotation);
    }
}
