// Stand-in for the Gesto library (com.gaurav.gesto), written from this project's callers.
package com.gaurav.gesto;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that turns the touches of the view it is set on into swipe and tap callbacks.
 * A fling counts as a swipe along its longer axis once it has travelled far enough; a single tap
 * calls onClick. Subclasses override the callbacks they need, the rest do nothing.
 */
public class OnGestureListener implements View.OnTouchListener {

    private static final float SWIPE_MIN_DISTANCE_DP = 50f;

    private final GestureDetector gestureDetector;
    private final float swipeMinDistance;

    public OnGestureListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
        swipeMinDistance = SWIPE_MIN_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    public void onClick() {
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // The detector only sees the rest of the gesture if the down event is consumed.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onClick();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1 == null || e2 == null) {
                return false;
            }
            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) < swipeMinDistance) {
                    return false;
                }
                if (diffX > 0) {
                    onSwipeRight();
                } else {
                    onSwipeLeft();
                }
            } else {
                if (Math.abs(diffY) < swipeMinDistance) {
                    return false;
                }
                if (diffY > 0) {
                    onSwipeDown();
                } else {
                    onSwipeUp();
                }
            }
            return true;
        }
    }
}
