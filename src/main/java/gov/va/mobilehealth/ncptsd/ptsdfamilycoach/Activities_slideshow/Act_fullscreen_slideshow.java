/*
 * Shows a list of images full screen by alternating two ImageViews inside a ViewSwitcher, so each
 * change animates the old image out and the new one in. The start index and the list come from the
 * launching intent or from saved state. curImgPos is stored one lower than the image to show,
 * because setImage steps the index before it loads. While the activity is resumed, a Handler
 * re-posts a runnable at the interval saved in settings. Swipes and taps use the same switchView
 * path, and backward sets both the index step and the slide direction.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_slideshow;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;

import com.gaurav.gesto.OnGestureListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SlideshowImg;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class Act_fullscreen_slideshow extends BaseActivityWithPinTracked {
    private Toolbar toolbar;
    private ViewSwitcher viewSwitcher;
    private ImageView img_slideshow1, img_slideshow2;
    private ArrayList<SlideshowImg> images;
    private Handler handlerSlideshow;
    private Runnable runnableSlideshow;
    private FloatingActionButton fab_close;

    /**
     * Id of the ImageView now on screen; -1 means nothing has been loaded yet, which tells
     * startSlideshow to load the first image.
     */
    private int curImageId = -1;
    /**
     * Index into images of the image loaded last; it starts one below the image to show so that
     * the first setImage lands on it.
     */
    private int curImgPos = -1;
    /**
     * Direction flag read by both setImage and setSwitcherAnimation, so it must be set before
     * switchView runs.
     */
    private boolean backward = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() == null) {
            finish();
        }
        if (savedInstanceState == null) {
            // Subtracting one offsets the step in the first setImage call: launched with curImgPos
            // 2, the field holds 1 and the first image shown is index 2.
            curImgPos = getIntent().getIntExtra("curImgPos", 0) - 1;
            images = (ArrayList<SlideshowImg>) getIntent().getSerializableExtra("images");
        } else {
            // The saved value is the index already on screen; subtracting one again makes the
            // first setImage after recreation reload that same image, because curImageId starts at
            // -1 in the new instance.
            curImgPos = savedInstanceState.getInt("curImgPos", 0) - 1;
            images = (ArrayList<SlideshowImg>) savedInstanceState.getSerializable("images");
        }
        // Keeps the display awake while images change without user input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.act_fullscreen_slideshow);
        toolbar = (Toolbar) findViewById(R.id.fullscreen_toolbar);
        viewSwitcher = (ViewSwitcher) findViewById(R.id.fullscreen_viewswitcher);
        img_slideshow1 = (ImageView) findViewById(R.id.fullscreen_img_slideshow_1);
        img_slideshow2 = (ImageView) findViewById(R.id.fullscreen_img_slideshow_2);
        fab_close = (FloatingActionButton) findViewById(R.id.fullscreen_btn_close);
        fab_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View s) {
                finish();
            }
        });
        // Swipe right steps back one image; swipe left and a plain tap step forward.
        viewSwitcher.setOnTouchListener(new OnGestureListener(Act_fullscreen_slideshow.this) {

            @Override
            public void onSwipeRight() {
                backward = true;
                switchView();
            }

            @Override
            public void onSwipeLeft() {
                backward = false;
                switchView();
            }

            @Override
            public void onClick() {
                backward = false;
                switchView();
            }
        });
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("curImgPos", curImgPos);
        outState.putSerializable("images", images);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onResume() {
        // The timer starts on every resume and is cancelled in onPause, so slides do not advance
        // while the activity is hidden.
        startSlideshow();
        super.onResume();
    }


    @Override
    protected void onPause() {
        pauseSlideshow();
        super.onPause();
    }


    public void startSlideshow() {
        // Only the first start after creation loads an image into the first view; later resumes
        // continue from the image already shown.
        if (curImageId == -1) {
            curImageId = img_slideshow1.getId();
            setImage(img_slideshow1);
        }
        // A new Handler and runnable are built on each resume, and pauseSlideshow removes
        // callbacks only for the current pair.
        handlerSlideshow = new Handler();
        runnableSlideshow = new Runnable() {
            @Override
            public void run() {
                // Each tick always moves forward and then re-reads the interval, so a changed
                // setting applies from the next tick; re-posting itself keeps the loop running
                // until its callbacks are removed.
                runOnUiThread(new Runnable() {
                    public void run() {
                        backward = false;
                        switchView();


                        long time = TimeUnit.SECONDS.toMillis(C_F_App.getCurSlideshowTime(getApplicationContext()));

                        handlerSlideshow.postDelayed(runnableSlideshow, time);
                    }
                });
            }
        };


        // Clears any pending tick before scheduling the first one, so only one runnable is queued.
        resetHandler();
        setSwitcherAnimation();
    }


    public void switchView() {
        // Animations are set before the views flip so that the slide direction matches backward.
        setSwitcherAnimation();
        // This picks which of the two views is hidden and receives the new image, not the
        // direction of travel; setImage chooses the index from backward.
        if (curImageId == img_slideshow1.getId()) {
            nextImgview();
        } else {
            previousImgview();
        }
    }


    public void nextImgview() {
        setImage(img_slideshow2);


        // Announces the image and labels the switcher with its one-based position, so index 0 is
        // spoken as position 1.
        viewSwitcher.announceForAccessibility(getString(R.string.image) + " " + Integer.toString(curImgPos + 1));
        viewSwitcher.setContentDescription(getString(R.string.image) + " " + Integer.toString(curImgPos + 1));


        changeImage();
    }


    public void previousImgview() {
        setImage(img_slideshow1);


        viewSwitcher.announceForAccessibility(getString(R.string.image) + " " + Integer.toString(curImgPos + 1));
        viewSwitcher.setContentDescription(getString(R.string.image) + " " + Integer.toString(curImgPos + 1));


        changeImage();
    }


    public void changeImage() {
        if (curImageId == img_slideshow1.getId()) {
            curImageId = img_slideshow2.getId();
            // With exactly two children, showNext and showPrevious each flip to the other view;
            // curImageId is updated to match.
            viewSwitcher.showNext();
        } else {
            curImageId = img_slideshow1.getId();
            viewSwitcher.showPrevious();
        }
    }


    public void pauseSlideshow() {
        // handlerSlideshow is assigned in startSlideshow, which onResume runs before any onPause.
        handlerSlideshow.removeCallbacks(runnableSlideshow);
    }


    public void setImage(ImageView img) {
        // The index wraps in both directions: with three images, forward from 2 goes to 0 and
        // backward from 0 goes to 2.
        if (!backward) {
            curImgPos = curImgPos + 1;
            if (curImgPos >= images.size()) {
                curImgPos = 0;
            }
        } else {
            curImgPos = curImgPos - 1;
            if (curImgPos == -1) {
                curImgPos = images.size() - 1;
            }
        }


        SlideshowImg img_curr = images.get(curImgPos);

        // Internal resources are resolved as drawables by name; any other value is parsed as a URI
        // string.
        if (img_curr.isInternalResource()) {
            int id = C_F.getResourceDrawableFromName(this, img_curr.getResource());
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setImageResource(id);
        } else {
            Uri img_uri = Uri.parse(img_curr.getResource());
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setImageURI(img_uri);
        }
    }


    public void setSwitcherAnimation() {
        Animation in;
        Animation out;

        // Slide and fade-to-white use 500 ms per animation, and crossfade runs both animations for
        // 1000 ms together.
        switch (C_F_App.getCurSlideshowAnim(getApplicationContext())) {
            case CONF.ANIM_SLIDE://slide
                if (!backward) {
                    in = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
                    out = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
                } else {
                    in = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
                    out = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                }
                in.setDuration(500);
                out.setDuration(500);
                break;
            case CONF.ANIM_FADE://crossfade
                in = AnimationUtils.loadAnimation(this, R.anim.cross_fade_in);
                out = AnimationUtils.loadAnimation(this, R.anim.cross_fade_out);
                in.setDuration(1000);
                out.setDuration(1000);
                break;
            case CONF.ANIM_FADE_TO_WHITE://fade to white
                in = AnimationUtils.loadAnimation(this, R.anim.fade_in);
                out = AnimationUtils.loadAnimation(this, R.anim.fade_out);
                in.setDuration(500);
                out.setDuration(500);
                // Delaying the incoming fade by 500 ms lets the old image fade out first, so one
                // full change takes 1000 ms.
                in.setStartOffset(500);
                break;
            // Any unrecognised stored value falls back to the slide behaviour.
            default://slide
                if (!backward) {
                    in = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
                    out = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
                } else {
                    in = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
                    out = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                }
                in.setDuration(500);
                out.setDuration(500);
        }


        viewSwitcher.setInAnimation(in);
        viewSwitcher.setOutAnimation(out);
    }


    public void resetHandler() {
        // Removing callbacks first stops a repeated call from queueing a second runnable; the
        // setting is in seconds and is converted, so 15 becomes 15000 ms.
        handlerSlideshow.removeCallbacks(runnableSlideshow);

        long time = TimeUnit.SECONDS.toMillis(C_F_App.getCurSlideshowTime(getApplicationContext()));

        handlerSlideshow.postDelayed(runnableSlideshow, time);
    }
}
