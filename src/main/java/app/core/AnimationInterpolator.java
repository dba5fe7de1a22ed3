/*
 * Subclasses Android's DecelerateInterpolator without changes, so it eases out exactly as its
 * parent does with the default factor.
 */
package app.core;

import android.view.animation.DecelerateInterpolator;

public class AnimationInterpolator extends DecelerateInterpolator {
}
