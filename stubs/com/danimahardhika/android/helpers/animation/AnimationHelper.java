// Stand-in for the animation helper: slides or fades a view in, calling back at start and end.
package com.danimahardhika.android.helpers.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public final class AnimationHelper {
    public interface Callback {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private final View view;
    private final boolean slide;
    private Interpolator interpolator;
    private Callback callback;

    private AnimationHelper(View view, boolean slide) {
        this.view = view;
        this.slide = slide;
    }

    /** Slides the view down into place. */
    public static AnimationHelper slideDownIn(View view) {
        return new AnimationHelper(view, true);
    }

    /** Fades the view in. */
    public static AnimationHelper fade(View view) {
        return new AnimationHelper(view, false);
    }

    public AnimationHelper interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimationHelper callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        view.setVisibility(View.VISIBLE);
        ViewPropertyAnimator animator;
        if (slide) {
            view.setTranslationY(-48 * view.getResources().getDisplayMetrics().density);
            animator = view.animate().translationY(0);
        } else {
            view.setAlpha(0);
            animator = view.animate().alpha(1);
        }
        animator.setDuration(300).setInterpolator(interpolator).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (callback != null) callback.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                if (callback != null) callback.onAnimationEnd();
            }
        }).start();
    }
}
