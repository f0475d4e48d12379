// Stand-in for the HarmonyOS SDK class ohos.agp.animation.AnimatorProperty. There are no frames to
// draw, so start() sets the end values that were asked for on the component at once; the start
// point, curve and duration change nothing.
package ohos.agp.animation;

import ohos.agp.components.Component;

public class AnimatorProperty {
    private final Component target;
    private Float toX;
    private Float rotation;
    private Float alpha;

    public AnimatorProperty(Component target) {
        this.target = target;
    }

    public AnimatorProperty moveFromX(float x) {
        return this;
    }

    public AnimatorProperty moveToX(float x) {
        toX = x;
        return this;
    }

    public void setCurveType(int curveType) {
    }

    public void rotate(float degrees) {
        rotation = degrees;
    }

    public void alpha(float alpha) {
        this.alpha = alpha;
    }

    public void setDuration(long duration) {
    }

    public void start() {
        if (toX != null) {
            target.setContentPositionX(toX);
        }
        if (rotation != null) {
            target.setRotation(rotation);
        }
        if (alpha != null) {
            target.setAlpha(alpha);
        }
    }
}
