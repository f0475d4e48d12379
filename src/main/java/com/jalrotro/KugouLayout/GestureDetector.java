package com.jalrotro.KugouLayout;

import ohos.agp.components.VelocityDetector;
import ohos.multimodalinput.event.TouchEvent;

public class GestureDetector {

    private final OnGestureListener mListener;

    // 触摸事件时 滑动的距离误差 大于这个值 判定为滑动事件 而不是点击事件
    private final int mTouchSlopSquare;
    private TouchEvent mCurrentDownEvent;
    // 焦点位 记录 最后一个点到第一个点的距离 同时 为了防止第二指加入 所以每一次按键补齐差距  同样用于计算速度
    private float mLastFocusX;
    private float mLastFocusY;
    // 历史焦点位 记录 第一个点到我们 判定滑动 时每一个点的距离 对 判定滑动事件 并不参与速度计算 只作为临时变量用于计算 判定滑动事件
    protected float mDownFocusX;
    protected float mDownFocusY;
    // 判定是否是点击事件还是滑动事件 ture 点击事件 false 滑动事件
    private boolean mAlwaysInTapRegion;
    // 记录速度类 如果不指定 则初始化一个
    private VelocityDetector mVelocityTracker;

    /**
     * The slop is kept squared so it can be compared with a squared distance without a square
     * root. For example, 80 px gives 6400.
     */
    public GestureDetector(OnGestureListener listener) {
        mListener = listener;
        int touchSlop = 80;
        mTouchSlopSquare = touchSlop * touchSlop;
    }

    public boolean onTouchEvent(TouchEvent ev ) {
        // 获取触摸的动作 获取 Down Up Move 等
        final int action = ev.getAction();
        // 如果速度监听 为空 获取一个速度监听
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityDetector.obtainInstance();
        }
        // 每一个 事件  在任何时候都要交给 速度工具类监听 这样 速度工具类才能计算 移动中的速度
        mVelocityTracker.addEvent(ev);

        // 是否有 第二指 抬起
        final boolean pointerUp =
                action == TouchEvent.OTHER_POINT_UP;

        // 抬起的那根手指 不参与焦点计算 保证焦点位 不跳
        final int skipIndex = pointerUp ? ev.getIndex() : -1;

        // 计算触摸事件的焦点 就是 所有 触摸的点 累+累计总的距离 在除以总数目 计算出中心点
        float sumX = 0, sumY = 0;
        final int count = ev.getPointerCount();
        for (int i = 0; i < count; i++) {
            // The lifting pointer is left out, so the focus stays on the fingers that remain.
            if (skipIndex == i) continue;
            sumX += ev.getPointerPosition(i).getX();
            sumY += ev.getPointerPosition(i).getY();
        }
        final int div = pointerUp ? count - 1 : count;
        final float focusX = sumX / div;
        final float focusY = sumY / div;

        // 是否是横向滑动 也作为返回值
        boolean isHorizontal= true;

        switch (action) {
            // 第二指 点下处理 重置 两个焦点位 就是 第一次点击涂层点的那个位置 用于计算滑动的距离 和判断滑动或则点击事件
            case TouchEvent.OTHER_POINT_DOWN:
                // Both focus points are reset when the pointer count changes, so the jump in the
                // average is not read as movement.
                mLastFocusX = focusX;
                mDownFocusX = focusX;
                mLastFocusY = focusY;
                mDownFocusY = focusY;
                break;
            // 第二指 离开处理 对于上面动作的重置
            case TouchEvent.OTHER_POINT_UP:
                mLastFocusX = focusX;
                mDownFocusX = focusX;
                mLastFocusY = focusY;
                mDownFocusY = focusY;
                break;

            // 一指动作 点下 记录他的第一个点 相关信息
            case TouchEvent.PRIMARY_POINT_DOWN:
                mLastFocusX = focusX;
                mDownFocusX = focusX;
                mLastFocusY = focusY;
                mDownFocusY = focusY;
                // The down event is kept by reference and passed as the first argument of every
                // later onScroll.
                mCurrentDownEvent = ev;
                mAlwaysInTapRegion = true;
                break;
            // 一指 离开 结束
            case TouchEvent.PRIMARY_POINT_UP:
                // 回调触摸的动作 是 Touch_Up 有的子View 需要得到这个状态
                mListener.onUp();
                break;
            // 移动 进行的过程中
            case TouchEvent.POINT_MOVE:
                // 计算 当前位移 与 上一次位移的 增量
                float scrollX = mLastFocusX - focusX;
                float scrollY = mLastFocusY - focusY;
                // Ties count as horizontal. For any action other than a move this flag stays true.
                isHorizontal = !(Math.abs(scrollY) > Math.abs(scrollX));

                // 判定是否是点击事件还是滑动事件 ture 点击事件 false 滑动事件
                if (mAlwaysInTapRegion) {
                    // 计算 起始位为 开始判定是位 属性是否有误差
                    final int deltaX = (int) (focusX - mDownFocusX);
                    final int deltaY = (int) (focusY - mDownFocusY);
                    // The deltas are truncated to int before squaring. For example, a move of (60,
                    // 60) gives 7200, which is over 6400 and leaves the tap region.
                    int distance = (deltaX * deltaX) + (deltaY * deltaY);
                    // 当误差超过 预定义误差 时 判定为滑动事件
                    if (distance > mTouchSlopSquare) {
                        if (isHorizontal){
                            // 回调滑动监听
                            mListener.onScroll(mCurrentDownEvent, ev, scrollX, scrollY);
                        }
                        mLastFocusX = focusX;
                        mLastFocusY = focusY;
                        // Leaving the tap region lasts until the next PRIMARY_POINT_DOWN resets it.
                        mAlwaysInTapRegion = false;
                    }
                } else if (Math.abs(scrollX) >= 1 || Math.abs(scrollY) >= 1) {
                    // 回调滑动监听
                    if (isHorizontal) {
                        mListener.onScroll(mCurrentDownEvent, ev, scrollX, scrollY);
                    }
                    // The last focus advances even when a vertical move skips onScroll, so
                    // vertical motion is dropped rather than added to the next horizontal delta.
                    mLastFocusX = focusX;
                    mLastFocusY = focusY;
                }
                break;
            default:
                break;
        }
        // The return value is the horizontal flag, not the listener's result.
        return isHorizontal;
    }

    public interface OnGestureListener {

        // 滑动动作 距离
        boolean onScroll(TouchEvent e1, TouchEvent e2, float distanceX, float distanceY);

        void onUp();
    }
}
