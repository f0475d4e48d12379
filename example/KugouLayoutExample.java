import com.jalrotro.KugouLayout.KugouLayout;

import ohos.app.Context;
import ohos.multimodalinput.event.MmiPoint;
import ohos.multimodalinput.event.TouchEvent;

/**
 * Plays the host's part: sends a one-finger swipe to the right to a KugouLayout, as the framework
 * would, and prints what it does. Arguments: [animType [moves]], NORMAL_ANIM and 50 when not given.
 */
public class KugouLayoutExample {
    public static void main(String[] args) throws InterruptedException {
        KugouLayout layout = new KugouLayout(new Context());
        if (args.length > 0) {
            layout.setAnimType(Integer.parseInt(args[0]));
        }
        int moves = args.length > 1 ? Integer.parseInt(args[1]) : 50;
        layout.setScrollListener(() -> System.out.println("onClose: the layout closed"));

        float x = 100;
        layout.dispatchTouchEvent(new TouchEvent(TouchEvent.PRIMARY_POINT_DOWN, 0, new MmiPoint(x, 500)));
        for (int i = 0; i < moves; i++) {
            x += i % 2 == 0 ? 20 : 25;
            layout.dispatchTouchEvent(new TouchEvent(TouchEvent.POINT_MOVE, 0, new MmiPoint(x, 500)));
        }
        print("after " + moves + " moves", layout);
        layout.dispatchTouchEvent(new TouchEvent(TouchEvent.PRIMARY_POINT_UP, 0, new MmiPoint(x, 500)));
        print("after the up", layout);
        Thread.sleep(250);
    }

    private static void print(String when, KugouLayout layout) {
        System.out.println(when + ": position x " + layout.getContentPositionX() + ", rotation "
                + layout.getRotation() + ", alpha " + layout.getAlpha() + ", visibility " + layout.getVisibility());
    }
}
