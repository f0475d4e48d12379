/*
 * Drives KugouLayout through dispatchTouchEvent with one-finger events and reads position,
 * rotation, alpha and visibility back. The stub animator applies end values at once, so the state
 * right after a release is the animation's end state. onClose shows up as a countdown of the
 * latch. Swipes are sized to end just below or just past each animation type's threshold.
 */
package com.jalrotro.KugouLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ohos.agp.components.Component;
import ohos.app.Context;
import ohos.multimodalinput.event.MmiPoint;
import ohos.multimodalinput.event.TouchEvent;
import org.junit.Test;

/**
 * The stand-in screen is 1080 px wide, so maxWidth is 720 px and NORMAL_ANIM's threshold 144 px.
 */
public class KugouLayoutTest {
    private KugouLayout layout;
    /**
     * Counted down by onClose. Each new layout gets a fresh latch, so each swipe sees only its own
     * close.
     */
    private CountDownLatch closed;

    private void newLayout(int animType) {
        layout = new KugouLayout(new Context());
        layout.setAnimType(animType);
        closed = new CountDownLatch(1);
        layout.setScrollListener(closed::countDown);
    }

    private void touch(int action, float x, float y) {
        layout.dispatchTouchEvent(new TouchEvent(action, 0, new MmiPoint(x, y)));
    }

    private void assertState(float positionX, float rotation, float alpha) {
        assertEquals(positionX, layout.getContentPositionX(), 0);
        assertEquals(rotation, layout.getRotation(), 0);
        assertEquals(alpha, layout.getAlpha(), 0);
    }

    /**
     * A first scroll of 90 px (+6 degrees, no move), then steps of 20 and 25 px in turn, each +1
     * degree up to 20 and a move by the rotation before it: 12 steps end at 6 + ... + 17 = 138 px,
     * 13 at 156, 41 at 175 + 27 * 20 = 715 and 42 at 735.
     */
    private void swipeAndRelease(int animType, int steps) {
        newLayout(animType);
        touch(TouchEvent.PRIMARY_POINT_DOWN, 0, 0);
        float x = 90;
        touch(TouchEvent.POINT_MOVE, x, 0);
        for (int i = 0; i < steps; i++) {
            touch(TouchEvent.POINT_MOVE, x += i % 2 == 0 ? 20 : 25, 0);
        }
        touch(TouchEvent.PRIMARY_POINT_UP, x, 0);
    }

    @Test
    public void dragRotatesMovesAndFades() {
        newLayout(KugouLayout.NORMAL_ANIM);
        touch(TouchEvent.PRIMARY_POINT_DOWN, 100, 500);
        touch(TouchEvent.POINT_MOVE, 170, 500);
        assertState(0, 0, 1);
        // Past the slop: the 90 px from the down give +6 degrees, and a step of 50 px or more no move.
        touch(TouchEvent.POINT_MOVE, 190, 500);
        assertState(0, 6, 1);
        touch(TouchEvent.POINT_MOVE, 220, 500);
        // The 30 px step moves the content by the 6 degrees held before it and adds 2 degrees.
        assertState(6, 8, 1);
        touch(TouchEvent.POINT_MOVE, 250, 500);
        assertState(6, 8, 1);
        touch(TouchEvent.POINT_MOVE, 250, 600);
        assertState(6, 8, 1);
        touch(TouchEvent.POINT_MOVE, 300, 600);
        assertState(6, 11, 1);
        // Steps of 45 and 40 px: +3 and +2 degrees while inside 20, which the last one overshoots.
        float x = 300;
        for (int i = 0; i < 4; i++) {
            touch(TouchEvent.POINT_MOVE, x += i % 2 == 0 ? 45 : 40, 600);
        }
        // Rotation goes from 11 to 14, 16, 19 and 21 while the content moves by 11, 14, 16 and 19,
        // from 6 to 66.
        assertState(66, 21, 1);
        for (int i = 0; i < 31; i++) {
            touch(TouchEvent.POINT_MOVE, x += i % 2 == 0 ? 45 : 40, 600);
        }
        // Rotation stays at 21 once past 20, so each of the 31 steps moves 21 px: 66 + 31 * 21 =
        // 717.
        assertState(717, 21, 1);
        touch(TouchEvent.POINT_MOVE, x + 40, 600);
        // Crossing maxWidth (720) at 738 px drops alpha to 0.4.
        assertState(738, 21, 0.4F);
    }

    @Test
    public void normalAnimClosesPastAFifthOfMaxWidthAndElseSnapsBack() throws InterruptedException {
        long swiped = System.nanoTime();
        // 13 steps end at 156 px, past the 144 px threshold.
        swipeAndRelease(KugouLayout.NORMAL_ANIM, 13);
        assertEquals(1620, layout.getContentPositionX(), 0);
        assertEquals(0, layout.getAlpha(), 0);
        // onClose arrives later, so the test waits for it instead of reading the count at once.
        assertTrue(closed.await(2, TimeUnit.SECONDS));
        assertTrue(System.nanoTime() - swiped >= TimeUnit.MILLISECONDS.toNanos(200));

        // 12 steps end at 138 px, short of 144, so the layout snaps back and the 400 ms wait finds
        // no close.
        swipeAndRelease(KugouLayout.NORMAL_ANIM, 12);
        assertState(0, 0, 1);
        assertFalse(closed.await(400, TimeUnit.MILLISECONDS));
    }

    @Test
    public void reboundAnimClosesAtMaxWidthAndElseGoesBack() {
        // 42 steps reach 735 px, past maxWidth. 41 steps stop at 715 px.
        swipeAndRelease(KugouLayout.REBOUND_ANIM, 42);
        assertEquals(1620, layout.getContentPositionX(), 0);
        assertEquals(Component.INVISIBLE, layout.getVisibility());
        // No wait is needed: in this mode onClose has already run by the time the release returns.
        assertEquals(0, closed.getCount());

        swipeAndRelease(KugouLayout.REBOUND_ANIM, 41);
        assertState(0, 0, 1);
        assertEquals(1, closed.getCount());
    }

    @Test
    public void alwaysReboundGoesBackPastMaxWidth() {
        // 735 px is past maxWidth, yet this type still goes back and never closes.
        swipeAndRelease(KugouLayout.ALWAYS_REBOUND, 42);
        assertState(0, 0, 1);
        assertEquals(0, layout.getVisibility());
        assertEquals(1, closed.getCount());
    }

    @Test
    public void setAnimTypeRejectsOtherValuesAndKeepsItsType() {
        newLayout(KugouLayout.REBOUND_ANIM);
        // 3 is none of the three types, and the failed call leaves REBOUND_ANIM in place.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> layout.setAnimType(3));
        assertEquals("animType should be NORMAL_ANIM or REBOUND_ANIM or ALWAYS_REBOUND", e.getMessage());
        assertEquals(KugouLayout.REBOUND_ANIM, layout.getmAnimType());
    }
}
