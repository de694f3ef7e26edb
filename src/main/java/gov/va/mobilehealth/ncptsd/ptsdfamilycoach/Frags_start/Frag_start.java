/*
 * Runs the start screen: a timed photo slideshow in a two-image ViewSwitcher, a panel that shows
 * either an inspiring quote or a recommendation, and four section tiles that open other
 * activities. onResume recomputes the day of year, restarts the slideshow on a Handler timer and
 * picks the quote or recommendation, and onPause removes the pending timer callback. Each
 * slideshow step loads the next image into whichever ImageView is hidden and then flips the
 * switcher; curImgPos tracks the list position and curImageId tracks the visible view. The chosen
 * quote or recommendation is cached on the host Act_start for the day, while the preference keys
 * "show_recc" and "recc_index" alternate and rotate fresh choices. Returning from the fullscreen
 * slideshow sets doNotGetAnymore so that the next startSlideshow keeps the same list and order.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_start;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.gaurav.gesto.OnGestureListener;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support.Act_support;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support.Act_support_content;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_know.Act_things_to_know;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_know.Act_topic;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_things_to_try;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_tool_mindfulness_menu;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment_start;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_track_progress;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_check_view;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_slideshow.Act_fullscreen_slideshow;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_slideshow.Act_my_photos;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Typefaces;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.InspiringQuote;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Recommendation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SlideshowImg;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals.Act_goals;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals.Act_new_goal;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import valrodor.Components.Fragment_Tracking;

public class Frag_start extends Fragment_Tracking implements View.OnClickListener{

    /**
     * Request code for the fullscreen slideshow; onActivityResult matches it to keep the current
     * image list on the following resume.
     */
    private static final int REQ_FULLSCREEN = 882;
    //views
    private ImageView img_choose_img;
    private ImageView img_fullscreen;
    private RelativeLayout layout_top;
    private RelativeLayout layout_no_imgs;
    private LinearLayout layout;
    private LinearLayout layout_get_support;
    private LinearLayout layout_things_to_know;
    private LinearLayout layout_things_to_try;
    private LinearLayout layout_track_progress;
    private ViewSwitcher viewSwitcher;
    private ImageView img_slideshow1;
    private ImageView img_slideshow2;
    private TextView txt_quote;
    private NestedScrollView sview_quote;
    private TextView txt_attribution;
    private TextViewPlus txt_learn_more;
    private TextViewPlus txt_things_to_know;
    private TextViewPlus txt_things_to_try;
    private TextViewPlus txt_get_support;
    private TextViewPlus txt_track_progress;

    //srcs
    private Handler handlerSlideshow;
    /**
     * Reposts itself after every step, so a single posted instance keeps the slideshow running
     * until removed.
     */
    private Runnable runnableSlideshow;
    /**
     * Shuffled once per fetch; curImgPos indexes into this list, and the fullscreen activity
     * receives it as an extra.
     */
    private ArrayList<SlideshowImg> images;
    /**
     * Day of year compared with the host's stored day to tell whether the cached quote or
     * recommendation is stale.
     */
    private int yearDay = -1;
    private InspiringQuote inspiringQuote;
    private Recommendation recommendation;
    /**
     * Id of the ImageView now showing; -1 means no image has been loaded yet, so startSlideshow
     * fills img_slideshow1 without a transition.
     */
    private int curImageId = -1;
    /**
     * Starts at -1 so the first forward setImage moves it to 0.
     */
    private int curImgPos = -1;
    /**
     * Alt text of the most recently loaded image, reused for the switcher's content description
     * and the accessibility announcement.
     */
    private String curAltText = null;
    private Act_start activity;
    /**
     * Direction of the next step: setImage uses it to move the position, and the default animation
     * uses it to pick the slide side.
     */
    private boolean backward = false;
    /**
     * Set only by onActivityResult and cleared at the end of startSlideshow, so it affects exactly
     * one resume.
     */
    private boolean doNotGetAnymore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment assumes Act_start as its host; this cast throws ClassCastException under
        // any other activity.
        activity = (Act_start) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_start, container,false);
        //views
        layout = (LinearLayout) view.findViewById(R.id.start_layout);
        viewSwitcher = (ViewSwitcher) view.findViewById(R.id.start_viewswitcher);
        sview_quote = (NestedScrollView) view.findViewById(R.id.start_sview_quote);
        layout_no_imgs = (RelativeLayout) view.findViewById(R.id.start_slideshow_no_photos);
        img_slideshow1 = (ImageView) view.findViewById(R.id.start_img_slideshow_1);
        img_slideshow2 = (ImageView) view.findViewById(R.id.start_img_slideshow_2);
        img_choose_img = (ImageView) view.findViewById(R.id.start_img_choose_images);
        img_fullscreen = (ImageView) view.findViewById(R.id.start_img_fullscreen);
        txt_quote = (TextView) view.findViewById(R.id.start_txt_quote);
        txt_attribution = (TextView) view.findViewById(R.id.start_txt_attribution);
        txt_learn_more = (TextViewPlus) view.findViewById(R.id.start_txt_learn_more);
        layout_things_to_know = (LinearLayout) view.findViewById(R.id.start_layout_things_to_know);
        layout_things_to_try = (LinearLayout) view.findViewById(R.id.start_layout_things_to_try);
        layout_get_support = (LinearLayout) view.findViewById(R.id.start_layout_get_support);
        layout_track_progress = (LinearLayout) view.findViewById(R.id.start_layout_track_progress);
        txt_things_to_know = (TextViewPlus) view.findViewById(R.id.start_txt_things_to_know);
        txt_things_to_try = (TextViewPlus) view.findViewById(R.id.start_txt_things_to_try);
        txt_get_support = (TextViewPlus) view.findViewById(R.id.start_txt_get_support);
        txt_track_progress = (TextViewPlus) view.findViewById(R.id.start_txt_track_progress);
        layout_top = (RelativeLayout) view.findViewById(R.id.start_layout_top);

        //on click

        layout_things_to_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Act_things_to_know.class);
                startActivity(intent);
            }
        });

        layout_things_to_try.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isToShowCheckboxView is true for "try", the intro screen Act_check_view
                // opens with the help file, image and title extras instead of going straight to
                // Act_things_to_try.
                if(C_F_App.isToShowCheckboxView(getActivity(),"try")){
                    Intent intent = new Intent(getActivity(), Act_check_view.class);
                    intent.putExtra("title",getString(R.string.things_to_try));
                    intent.putExtra("adder","try");
                    intent.putExtra("file", CONF.HELP_TRY);
                    intent.putExtra("check",false);
                    intent.putExtra("resImg",R.drawable.ttry_img);
                    intent.putExtra("intro",true);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), Act_things_to_try.class);
                    startActivity(intent);
                }
            }
        });

        layout_track_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same intro-or-direct choice as the things-to-try tile, keyed by "track".
                if(C_F_App.isToShowCheckboxView(getActivity(),"track")){
                    Intent intent = new Intent(getActivity(), Act_check_view.class);
                    intent.putExtra("title",getString(R.string.track_progress));
                    intent.putExtra("adder","track");
                    intent.putExtra("file", CONF.HELP_TRACK);
                    intent.putExtra("check",false);
                    intent.putExtra("resImg",R.drawable.img_track);
                    intent.putExtra("intro",true);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), Act_track_progress.class);
                    startActivity(intent);
                }
            }
        });

        layout_get_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Act_support.class);
                startActivity(intent);
            }
        });

        //listeners
        img_choose_img.setOnClickListener(this);
        img_fullscreen.setOnClickListener(this);

        // Swiping right steps back and swiping left or tapping steps forward, all through
        // switchView. The automatic timer keeps its own schedule.
        viewSwitcher.setOnTouchListener(new OnGestureListener(getActivity()) {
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

        // get the year day
        Calendar cal = Calendar.getInstance();
        // Also recomputed in onResume, which is where putQuoteOrRecommendation compares it.
        yearDay = cal.get(Calendar.DAY_OF_YEAR);

        //related to accessibility
        if (C_F.isSmall(getActivity())) {
            setSmallerThings();
        }

        if(C_F_VERTICAL.isUsingBigFont(getActivity())){
            txt_things_to_know.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.txt_l_mid));
            txt_things_to_try.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.txt_l_mid));
            txt_get_support.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.txt_l_mid));
            txt_track_progress.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.txt_l_mid));
        }
        // The top image area is first sized to two thirds of the screen width, e.g. 720 px on a
        // 1080 px wide screen.
        final int img_size = (C_F.getScreenWidth(getActivity())*2)/3;
        layout_top.getLayoutParams().height= img_size;
        // After the first layout pass, the top area shrinks by however much the quote scroll view
        // falls short of a threshold: screen height / 4.5 with soft keys, / 5 without. For
        // example, with a screen 1800 px high and no soft keys, the threshold is 360; a 300 px
        // quote area takes 60 from a 720 px top, leaving 660. line_count holds that pixel height.
        // The listener removes itself so the adjustment runs once.
        sview_quote.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int line_count = sview_quote.getHeight();
                int threshold;
                if (C_F.hasSoftKeys(getActivity())){
                    threshold = (int) (C_F.getScreenHeight(getActivity())/4.5);

                }
                else{
                    threshold = C_F.getScreenHeight(getActivity())/5;

                }
                if (line_count < threshold) {
                    layout_top.getLayoutParams().height = img_size-(threshold-line_count);
                }
                layout_top.invalidate();
                layout.requestLayout();
                sview_quote.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==REQ_FULLSCREEN) {
            doNotGetAnymore = true;
        }
    }

    @Override
    public void onResume() {
        // get the year day
        Calendar cal = Calendar.getInstance();
        yearDay = cal.get(Calendar.DAY_OF_YEAR);
        startSlideshow();
        putQuoteOrRecommendation();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Removing the pending callback stops image switches while the fragment is paused;
        // onResume posts a fresh one.
        pauseSlideshow();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==img_choose_img.getId()){
            if(C_F_App.isToShowCheckboxView(getActivity(),"choose_photos_slideshow")){
                Intent intent = new Intent(getActivity(),Act_check_view.class);
                intent.putExtra("title",getString(R.string.my_photos));
                intent.putExtra("adder","choose_photos_slideshow");
                intent.putExtra("file", CONF.HELP_MY_PHOTOS);
                intent.putExtra("check",false);
                intent.putExtra("intro",true);
                startActivity(intent);
            }else{
                startActivity(new Intent(getActivity(),Act_my_photos.class));
            }

        }
        if(v.getId()==img_fullscreen.getId()){
            Intent intent = new Intent(getActivity(), Act_fullscreen_slideshow.class);
            intent.putExtra("curImgPos",curImgPos);
            intent.putExtra("images",images);
            startActivityForResult(intent,REQ_FULLSCREEN);
        }
    }

    /**
     * Fetches and shuffles images unless returning from fullscreen. On the first run it shows
     * img_slideshow1 directly, then builds the handler and runnable and lets resetHandler schedule
     * the first tick. With an empty list it shows the no-photos layout and schedules nothing. The
     * flag is cleared at the end either way.
     */
    public void startSlideshow(){
        if(!doNotGetAnymore) {
            images = C_F_App.getSlideshowImages(getActivity());
        }
        if(!images.isEmpty()) {

            if(!doNotGetAnymore) { //dont get anymore if started from full sceen
                long seed = System.nanoTime();
                // The shuffle is seeded from nanoTime, so the order differs on each fetch.
                Collections.shuffle(images, new Random(seed));
            }
            layout_no_imgs.setVisibility(View.GONE);
            viewSwitcher.setVisibility(View.VISIBLE);
            //if slideshow not started yet
            if(curImageId==-1) {
                curImageId = img_slideshow1.getId();
                setImage(img_slideshow1);
                viewSwitcher.setContentDescription(curAltText+", "+getString(R.string.tap_to_load_the_next_image));
            }
            handlerSlideshow = new Handler();
            runnableSlideshow = new Runnable() {
                @Override
                public void run() {
                    // Each tick steps forward and re-reads the slideshow time, so a changed
                    // interval takes effect from the next post.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            backward = false;
                            switchView();
                            final long delay = TimeUnit.SECONDS.toMillis(C_F_App.getCurSlideshowTime(getActivity()));
                            handlerSlideshow.postDelayed(runnableSlideshow,delay);
                        }
                    });
                }
            };
            resetHandler();

        }else{
            layout_no_imgs.setVisibility(View.VISIBLE);
            viewSwitcher.setVisibility(View.GONE);
        }
        doNotGetAnymore = false;
    }

    public void pauseSlideshow(){
        if(handlerSlideshow!=null) {
            handlerSlideshow.removeCallbacks(runnableSlideshow);
        }
    }

    /**
     * The animation must be set before the flip, because ViewSwitcher applies its in and out
     * animations during showNext and showPrevious. The two ImageViews alternate: when
     * img_slideshow1 is showing, the next image loads into img_slideshow2, and the other way
     * round.
     */
    public void switchView(){

        setSwitcherAnimation();

        if(curImageId==img_slideshow1.getId()){
            nextImgview();
        }else{
            previousImgview();
        }
    }

    public void nextImgview(){

        // setImage runs first because it updates curAltText, which the announcement and the
        // content description read.
        setImage(img_slideshow2);
        viewSwitcher.announceForAccessibility(getString(R.string.image_changed)+"\n"+curAltText);
        viewSwitcher.setContentDescription(curAltText+", "+getString(R.string.tap_to_load_the_next_image));
        changeImage();
    }

    public void previousImgview(){

        setImage(img_slideshow1);
        viewSwitcher.announceForAccessibility(getString(R.string.image_changed)+"\n"+curAltText);
        viewSwitcher.setContentDescription(curAltText+", "+getString(R.string.tap_to_load_the_next_image));
        changeImage();

    }

    /**
     * Toggles curImageId to match the view that becomes visible; showNext and showPrevious each
     * move between the two children.
     */
    public void changeImage() {

        if(curImageId==img_slideshow1.getId()){
            curImageId=img_slideshow2.getId();
            viewSwitcher.showNext();
        }else{
            curImageId=img_slideshow1.getId();
            viewSwitcher.showPrevious();
        }
    }

    /**
     * Moving forward increments and wraps to 0 at the end; moving backward decrements and wraps to
     * the last image. With 4 images, forward from 3 gives 0 and backward from 0 gives 3. The
     * backward check also catches a position left beyond a list that has shrunk; forward wraps
     * such a position to 0.
     */
    public void setImage(ImageView preparingImgView) {

        if(!backward) {
            curImgPos++;
            if (curImgPos >= images.size()) curImgPos = 0;
        }else{
            curImgPos--;
            if (curImgPos < 0 || curImgPos >= images.size()) curImgPos = images.size()-1;
        }
        SlideshowImg selectedImgObj = images.get(curImgPos);
        curAltText = selectedImgObj.getAltText();
        // Bundled images are resolved by name; portrait ones use FIT_CENTER so the whole picture
        // shows, and the rest fill the view with CENTER_CROP. Other entries are parsed as a Uri
        // and loaded through Glide with this fragment, which ties the request to the fragment's
        // lifecycle.
        if (selectedImgObj.isInternalResource()) {
            int resourceId = C_F.getResourceDrawableFromName(getActivity(), selectedImgObj.getResource());
            if(C_F_App.isPortrait(getActivity(),resourceId)){
                preparingImgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }else{
                preparingImgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            preparingImgView.setImageResource(resourceId);
        } else {
            Uri path = Uri.parse(selectedImgObj.getResource());
            Glide.with(Frag_start.this).load(path).centerCrop().into(preparingImgView);
        }
    }

    public void setSwitcherAnimation() {
        Animation in = null;
        Animation out = null;
        // A cross fade runs both animations for 1000 ms at the same time. Fade to white runs each
        // for 500 ms and delays the incoming one by 500 ms, so the old image has faded out first.
        // Any other setting slides, with the side chosen by backward.
        switch (C_F_App.getCurSlideshowAnim(getActivity())) {
            // cross fading
            case CONF.ANIM_FADE:
                in = AnimationUtils.loadAnimation(getActivity(), R.anim.cross_fade_in);
                out = AnimationUtils.loadAnimation(getActivity(), R.anim.cross_fade_out);
                in.setDuration(1000);
                out.setDuration(1000);
                break;
            // fade in fade out
            case CONF.ANIM_FADE_TO_WHITE:
                in = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
                out = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
                in.setDuration(500);
                out.setDuration(500);
                in.setStartOffset(500);
                break;
            default:
                if (!backward) {
                    in = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
                    out = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left);
                } else {
                    in = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_left);
                    out = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_right);
                }
                in.setDuration(500);
                out.setDuration(500);
                break;

        }

        viewSwitcher.setInAnimation(in);
        viewSwitcher.setOutAnimation(out);

    }

    public void resetHandler() {
        // Removing before posting keeps at most one tick pending. The setting is in seconds, so 5
        // becomes 5000 ms.
        handlerSlideshow.removeCallbacks(runnableSlideshow);
        final long delay = TimeUnit.SECONDS.toMillis(C_F_App.getCurSlideshowTime(getActivity()));
        handlerSlideshow.postDelayed(runnableSlideshow, delay);
    }

    /**
     * With nothing cached on the host, a fresh choice is made. If the cache is from another day,
     * both caches are cleared, the host's day is updated, and a fresh choice is made. On the same
     * day, a cached quote is shown again, and a cached recommendation is shown again unless its
     * "rr_" flag is true, in which case a random quote replaces it.
     */
    public void putQuoteOrRecommendation(){
        if (activity.getQuote() == null && activity.getRecommendation() == null) {
            setQuoteOrRecommendation();
        } else {
            if (activity.getYearDay() != yearDay) {
                activity.setQuote(null);
                activity.setRecommendation(null);
                inspiringQuote = null;
                recommendation = null;
                activity.updateDay();
                setQuoteOrRecommendation();
            } else {
                if (activity.getQuote() != null) {
                    inspiringQuote = activity.getQuote();
                    setQuote();
                } else {
                    recommendation = activity.getRecommendation();
                    // The key uses the index minus one, so recommendation 3 checks "rr_2".
                    String key = "rr_" + Integer.toString(recommendation.getIndex() - 1);
                    if (!C_F.getSharedPreferences(getActivity()).getBoolean(key, false))

                        setRecommendation();
                    else {
                        inspiringQuote = Parser.getRandomInspiringQuote(getActivity());
                        activity.setQuote(inspiringQuote);
                        activity.setRecommendation(null);
                        recommendation = null;

                        setQuote();
                    }
                }
            }
        }
    }

    public void setQuoteOrRecommendation() {
        // "show_recc" defaults to true, so the first choice tries a recommendation; setQuote and
        // setRecommendation flip it, making fresh choices alternate.
        if(C_F.getSharedPreferences(getActivity()).getBoolean("show_recc", true)){
            int recommendationIndex = C_F.getSharedPreferences(getActivity()).getInt("recc_index",0);
            // A stored index of 10 wraps back to 0, so the rotation restarts after the last slot.
            if(recommendationIndex==10) {
                recommendationIndex = 0;
                C_F.getSharedPreferencesEditor(getActivity()).putInt("recc_index",recommendationIndex).commit();
            }
            // Tries indexes upward until one yields a recommendation. For example, from a stored
            // 3, a null result at 3 and a hit at 4 saves 5. The loop runs only while the field is
            // null, which the day-change path ensures by clearing it first.
            while (recommendation==null && recommendationIndex<10){
                recommendation = Parser.getRecommendation(getActivity(),recommendationIndex);
                recommendationIndex++;
            }

            if (recommendation!=null){
                activity.setRecommendation(recommendation);

                C_F.getSharedPreferencesEditor(getActivity()).putInt("recc_index",recommendationIndex).apply();
                setRecommendation();
            }
            else {
                inspiringQuote = Parser.getRandomInspiringQuote(getActivity());
                activity.setQuote(inspiringQuote);
                setQuote();
            }

        }else {
            inspiringQuote = Parser.getRandomInspiringQuote(getActivity());
            activity.setQuote(inspiringQuote);
            setQuote();
        }
    }

    public void setQuote(){
        // Setting "show_recc" to true makes the next fresh choice try a recommendation.
        C_F.getSharedPreferencesEditor(getActivity()).putBoolean("show_recc", true).commit();

        txt_quote.setTypeface(Typefaces.get(getActivity(), getString(R.string.font_italic)));
        txt_attribution.setTypeface(Typefaces.get(getActivity(), getString(R.string.font_regular)));
        // The quote is set in italics inside double quotes with its attribution, and the
        // learn-more button is hidden.
        txt_quote.setText("\"" + inspiringQuote.getContent() + "\"");
        txt_attribution.setText(inspiringQuote.getAttribution());
        txt_attribution.setVisibility(View.VISIBLE);
        txt_learn_more.setVisibility(View.GONE);
    }

    public void setRecommendation(){
        // Setting "show_recc" to false makes the next fresh choice a quote; the attribution is
        // hidden and the button shows the recommendation's label.
        C_F.getSharedPreferencesEditor(getActivity()).putBoolean("show_recc", false).commit();

        txt_attribution.setVisibility(View.GONE);
        txt_quote.setTypeface(Typefaces.get(getActivity(), getString(R.string.font_regular)));
        txt_attribution.setTypeface(Typefaces.get(getActivity(), getString(R.string.font_regular)));
        txt_quote.setText(recommendation.getText());
        txt_learn_more.setVisibility(View.VISIBLE);
        txt_learn_more.setText(recommendation.getButton());
        txt_learn_more.setContentDescription(recommendation.getButton() + " " + getString(R.string.button));
        txt_learn_more.setForceName(recommendation.getButton());
        // The listener reads the recommendation field at click time and picks a destination by
        // index 1–11; any other index does nothing.
        txt_learn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                switch (recommendation.getIndex()) {
                    case 1:
                        intent = new Intent(getActivity(), Act_assessment_start.class);
                        intent.putExtra("assessment_type", CONF.ASSESSMENT_TYPE_WELL_BEING);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(getActivity(), Act_my_photos.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(getActivity(), Act_topic.class);
                        intent.putExtra("topic_id", 107);
                        startActivity(intent);
                        break;
                    case 4:
                        // Both activities are started in sequence, so Act_new_goal sits on top and
                        // Back returns to the goals list.
                        intent = new Intent(getActivity(), Act_goals.class);
                        startActivity(intent);
                        intent = new Intent(getActivity(), Act_new_goal.class);
                        startActivity(intent);
                        break;
                    case 5:
                        // Loads a tool from a JSON file in the things-to-try directory and starts
                        // it through C_F_Tools.startToolCheckingIntro.
                        Tool tool = Parser.getTool(getActivity(), CONF.DIR_THINGS_TO_TRY + File.separator + "content_30004.json");
                        C_F_Tools.startToolCheckingIntro(getActivity(), tool);
                        break;
                    case 6:
                        tool = Parser.getTool(getActivity(), CONF.DIR_THINGS_TO_TRY + File.separator + "content_50002.json");
                        C_F_Tools.startToolCheckingIntro(getActivity(), tool);
                        break;
                    case 7:
                        intent = new Intent(getActivity(), Act_assessment_start.class);
                        intent.putExtra("assessment_type", CONF.ASSESSMENT_TYPE_LOVED_ONE);
                        startActivity(intent);
                        break;
                    case 8:
                        intent = new Intent(getActivity(), Act_topic.class);
                        intent.putExtra("topic_id", 113);
                        startActivity(intent);
                        break;
                    case 9:
                        intent = new Intent(getActivity(), Act_topic.class);
                        intent.putExtra("topic_id", 212);
                        startActivity(intent);
                        break;
                    case 10:
                        intent = new Intent(getActivity(), Act_tool_mindfulness_menu.class);
                        startActivity(intent);
                        break;
                    case 11:
                        intent = new Intent(getActivity(), Act_support_content.class);
                        intent.putExtra("title", getString(R.string.outstanding_resources));
                        intent.putExtra("file", CONF.SUPPORT_OUTSTANDING_RESOURCES);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Called from onCreateView after the views are found. It sets the vertical padding of the four
     * tiles to padding_small and their horizontal padding to zero.
     */
    public void setSmallerThings() {
        int padding = getResources().getDimensionPixelSize(R.dimen.padding_small);
        if (layout_top != null) {
            layout_things_to_know.setPadding(0, padding, 0, padding);
            layout_things_to_try.setPadding(0, padding, 0, padding);
            layout_get_support.setPadding(0, padding, 0, padding);
            layout_track_progress.setPadding(0, padding, 0, padding);
        }
    }
}
