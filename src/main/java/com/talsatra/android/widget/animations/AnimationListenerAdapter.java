package com.talsatra.android.widget.animations;

import android.view.animation.Animation;

/**
 * An animation listener that does nothing, for listeners that want only some of the calls.
 */
public class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
