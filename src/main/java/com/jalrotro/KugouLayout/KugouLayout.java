/*
 * Makes a layout that can be dragged sideways, tilting as it moves, and then flung away or
 * returned to rest. The layout registers itself as its own touch listener and passes every event
 * to a GestureDetector. Horizontal scroll increments call onScroll, which changes rotation,
 * horizontal position and alpha; lifting the finger calls onUp, which acts according to the chosen
 * animation type. The static pointX and maxWidth are set from the screen width each time an
 * instance is built, and every instance shares them.
 */
package com.jalrotro.KugouLayout;

import ohos.agp.animation.AnimatorProperty;
import ohos.agp.components.AttrSet;
import ohos.agp.components.Component;
import ohos.agp.components.DirectionalLayout;
import ohos.agp.utils.Point;
import ohos.agp.window.service.DisplayManager;
import ohos.app.Context;
import ohos.multimodalinput.event.TouchEvent;

public class KugouLayout extends DirectionalLayout implements Component.TouchEventListener{
    /**
     * 正常动画 抬起时没有超过最小距离 回到初始化位置 如果超过距离产生偏移量
     */
    public static final int NORMAL_ANIM = 0;
    /**
     * 回弹动画 抬起时没有超过最大距离 回到初始化位置 如果超过距离 移出并隐藏
     */
    public static final int REBOUND_ANIM = 1;
    /**
     * 总是回弹 抬起时总是回到初始位置
     */
    public static final int ALWAYS_REBOUND = 2;
    /**
     * 动画类型
     */
    private int mAnimType = NORMAL_ANIM;
    /**
     * 手势类
     */
    GestureDetector gestureDetector = new GestureDetector(new GestureDetector.OnGestureListener() {
        // Here distanceX is the per-event increment, last focus minus current focus, so it is
        // positive when the finger moves left. mLastDistanceX keeps the previous increment and
        // carries over into the next gesture.
        @Override
        public boolean onScroll(TouchEvent e1, TouchEvent e2, float distanceX, float distanceY) {
            //当前偏移值
            float moveX = (distanceX - mLastDistanceX);
            //保存当是偏移值
            mLastDistanceX = distanceX;
            //恢复滑动时是反向的
            int stepX = (int) -distanceX;
            //界面偏移值
            float translationX = getContentPositionX();
            //view 的角度
            float rotation = getRotation();
            // moveX is the change from the previous increment, so two equal increments in a row
            // leave the view untouched, rotation included.
            if (moveX==0){
                return true;
            }
            if (rotation<20.0F && rotation>-20.0F){
                // Integer division means increments under 15 px add no rotation. For example, a 30
                // px move right gives stepX 30 and +2 degrees. A step that starts inside ±20
                // can overshoot it.
                setRotation(rotation+(stepX/15));
            }
            // The current rotation in degrees is added as pixels, so the tilt pulls the content
            // sideways. For example, a rotation of 6 moves it 6 px. A rightward step of 50 px or
            // more skips this drift.
            if (stepX<50){
                translationX=translationX+rotation;
            }
            if (translationX<maxWidth && translationX>-maxWidth){
                setContentPositionX(translationX);
            }
            // At or beyond ±maxWidth the view dims to 0.4 alpha but keeps moving. On a 1080 px
            // screen that limit is 720 px.
            if (translationX>=maxWidth ||translationX<=-maxWidth){
                setAlpha(0.4F);
                setContentPositionX(translationX);
            }
            return true;
        }

        @Override
        public void onUp() {
            float translationX =getContentPositionX();
            final AnimatorProperty animatorProperty = new AnimatorProperty(KugouLayout.this);
            // The switch has no default; setAnimType keeps mAnimType to the three handled values.
            switch (getmAnimType()){
                case NORMAL_ANIM:
                    //大于最小移动距离
                    if (translationX >=0.2 * maxWidth || translationX<=-0.2 * maxWidth){
                        // NORMAL_ANIM flings the view once it is past 20% of maxWidth, which is
                        // 144 px on a 1080 px screen. It animates to 1.5 screen widths, 1620 px,
                        // in the drag direction while fading out.
                        animatorProperty.moveFromX(translationX)
                                .moveToX((float) (translationX>0?1.5*pointX:-1.5*pointX));
                        animatorProperty.setDuration(200L);
                        animatorProperty.alpha(0.0F);
                        animatorProperty.start();
                        // The 200 ms delay matches the animation duration, so onClose fires about
                        // when the fling ends.
                        getContext().getUITaskDispatcher().delayDispatch(new Runnable() {
                            @Override
                            public void run() {
                                if (scrollListener!=null){
                                    scrollListener.onClose();
                                }
                            }
                        },200);
                    }else {
                        //回到原来位置
                        setRotation(0.0F);
                        // Below the fling threshold the view snaps back at once, with no
                        // animation.
                        setAlpha(1.0F);
                        setContentPositionX(0.0F);
                    }
                    break;
                case REBOUND_ANIM:
                    // REBOUND_ANIM needs the full maxWidth. Past it, the view jumps off screen and
                    // is hidden without animation, and onClose runs straight away.
                    if (translationX >=maxWidth || translationX<=-maxWidth){
                        setContentPositionX((float) (translationX>0?1.5*pointX:-1.5*pointX));
                        setVisibility(Component.INVISIBLE);
                        if (scrollListener!=null){
                            scrollListener.onClose();
                        }
                    }else {
                        // Otherwise position, rotation and alpha animate back to rest over 500 ms.
                        animatorProperty.moveFromX(translationX).moveToX(0.0F)
                                .setCurveType(4);
                        animatorProperty.rotate(0.0F);
                        animatorProperty.setDuration(500L);
                        animatorProperty.alpha(1.0F);
                        animatorProperty.start();
                    }
                    break;
                case ALWAYS_REBOUND:
                    // ALWAYS_REBOUND ignores the offset and always plays the 500 ms return
                    // animation, so onClose is never called.
                    animatorProperty.moveFromX(translationX).moveToX(0.0F)
                            .setCurveType(4);
                    animatorProperty.rotate(0.0F);
                    animatorProperty.setDuration(500L);
                    animatorProperty.alpha(1.0F);
                    animatorProperty.start();
                    break;
            }
        }
    });
    /**
     * 屏幕宽度
     */
    public static int pointX;
    /**
     * 上一次的滑动距离
     */
    private float mLastDistanceX;
    /**
     * 最大偏移值
     */
    private static int maxWidth ;

    /**
     * May stay null; each onClose call is guarded.
     */
    ScrollStatusListener scrollListener;

    public KugouLayout(Context context) {
        this(context,null);
    }

    public KugouLayout(Context context, AttrSet attrSet) {
        this(context, attrSet,null);
    }

    public KugouLayout(Context context, AttrSet attrSet, String styleName) {
        super(context, attrSet, styleName);
        // The touch listener is attached before init reads the screen size.
        setTouchEventListener(this);
        init();
    }

    @Override
    public boolean onTouchEvent(Component component, TouchEvent touchEvent) {
        return gestureDetector.onTouchEvent(touchEvent);
    }
    private void init(){
        Point point= new Point();
        // Assumes a default display exists for this context. The width sets pointX, and maxWidth
        // is two thirds of it, for example 1080 gives 720.
        DisplayManager.getInstance().getDefaultDisplay(getContext()).get().getSize(point);
        pointX = point.getPointXToInt();
        maxWidth = (2 * pointX)/3;
    }
    public void setScrollListener(ScrollStatusListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Any value other than the three constants throws IllegalArgumentException and leaves the
     * current type unchanged.
     */
    public void setAnimType(int animType) {
        switch (animType) {
            case NORMAL_ANIM:
                mAnimType = NORMAL_ANIM;
                break;
            case REBOUND_ANIM:
                mAnimType = REBOUND_ANIM;
                break;
            case ALWAYS_REBOUND:
                mAnimType = ALWAYS_REBOUND;
                break;
            default:
                throw new IllegalArgumentException("animType should be NORMAL_ANIM or REBOUND_ANIM or ALWAYS_REBOUND");
        }
    }

    public int getmAnimType() {
        return mAnimType;
    }

    /**
     * 滑动状态
     */
    public interface ScrollStatusListener{
        /**
         * 关闭
         */
        void onClose();
    }
}
