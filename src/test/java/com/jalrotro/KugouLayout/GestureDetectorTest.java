/*
 * Feeds GestureDetector hand-built touch events and checks what reaches its listener: each
 * onScroll distanceX in order, and how many times onUp runs. Distances are the previous x minus
 * the new x, so a move 100 px to the right records -100.
 */
package com.jalrotro.KugouLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ohos.multimodalinput.event.MmiPoint;
import ohos.multimodalinput.event.TouchEvent;
import org.junit.Test;

public class GestureDetectorTest {
    private final List<Float> scrolls = new ArrayList<>();
    private int ups;
    /**
     * JUnit builds a new test instance for each test method, so scrolls and ups start empty every
     * time.
     */
    private final GestureDetector detector = new GestureDetector(new GestureDetector.OnGestureListener() {
        @Override
        public boolean onScroll(TouchEvent e1, TouchEvent e2, float distanceX, float distanceY) {
            scrolls.add(distanceX);
            return true;
        }

        @Override
        public void onUp() {
            ups++;
        }
    });

    private boolean touch(int action, int index, MmiPoint... pointers) {
        return detector.onTouchEvent(new TouchEvent(action, index, pointers));
    }

    private static MmiPoint at(float x, float y) {
        return new MmiPoint(x, y);
    }

    @Test
    public void scrollsWhileHorizontalAndCallsUpOnTheFirstFingersUp() {
        touch(TouchEvent.PRIMARY_POINT_DOWN, 0, at(0, 0));
        assertTrue(touch(TouchEvent.POINT_MOVE, 0, at(100, 0)));
        // The step from (100, 0) to (110, 100) is mostly vertical, so no scroll is recorded and
        // the event is reported as not handled.
        assertFalse(touch(TouchEvent.POINT_MOVE, 0, at(110, 100)));
        assertEquals(Arrays.asList(-100F), scrolls);
        assertEquals(0, ups);
        touch(TouchEvent.PRIMARY_POINT_UP, 0, at(110, 100));
        assertEquals(1, ups);
    }

    @Test
    public void anotherFingerGoingDownOrUpIsNotReadAsMovement() {
        touch(TouchEvent.PRIMARY_POINT_DOWN, 0, at(0, 0));
        touch(TouchEvent.POINT_MOVE, 0, at(100, 0));
        // Finger 1 goes down at 300 px and up at 310 px, yet the moves at 93 and 95 still give -10
        // each, from finger 0, and OTHER_POINT_UP calls no onUp.
        touch(TouchEvent.OTHER_POINT_DOWN, 1, at(100, 0), at(300, 0));
        touch(TouchEvent.POINT_MOVE, 0, at(110, 0), at(310, 0));
        touch(TouchEvent.OTHER_POINT_UP, 1, at(110, 0), at(310, 0));
        touch(TouchEvent.POINT_MOVE, 0, at(120, 0));
        assertEquals(Arrays.asList(-100F, -10F, -10F), scrolls);
        assertEquals(0, ups);
    }
}
