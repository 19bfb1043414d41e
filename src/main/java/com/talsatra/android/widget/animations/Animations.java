package com.talsatra.android.widget.animations;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * The app's view animations.
 */
public final class Animations {

    /**
     * How long an animation runs.
     */
    public enum Duration {
        SHORT(200);

        private final long millis;

        Duration(long millis) {
            this.millis = millis;
        }
    }

    private Animations() {
    }

    /**
     * A fade from one opacity to another that keeps its end state.
     */
    public static Animation alpha(float from, float to, Duration duration, Animation.AnimationListener listener) {
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration.millis);
        animation.setFillAfter(true);
        animation.setAnimationListener(listener);
        return animation;
    }
}
