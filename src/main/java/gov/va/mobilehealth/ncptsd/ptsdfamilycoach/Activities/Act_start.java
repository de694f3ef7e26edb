/*
 * Hosts the app's main screen, a navigation drawer over one content frame into which setFragment
 * swaps a new fragment chosen by cur_frag, setting the toolbar and accessibility titles to match.
 * onCreate wires the views and the drawer's Talkback behaviour, may show the rating dialog, shows
 * home, and then either routes a notification at once or gates it behind the PIN screen, whose
 * result comes back through onActivityResult. A time-on-app service is started and bound from
 * onStart, unbound in onStop and stopped from finish while still bound. The activity also holds a
 * quote, a recommendation and a day of year for callers to get and set, and publishes itself
 * through the static activity field from the end of onCreate until onDestroy.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_new_pin.Act_new_show_insert_pin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.InspiringQuote;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Recommendation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_start.Frag_about_family;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_start.Frag_how_to_use;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_start.Frag_reminders;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_start.Frag_send_us_feedback;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_start.Frag_settings;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_start.Frag_start;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Receivers.AlarmReceiverGoal;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Receivers.AlarmReceiverMyWellBeing;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Receivers.AlarmReceiverTTT;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Receivers.AlarmReceiverTrackLoved;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals.Act_assess_goal;

import java.util.Calendar;

import valrodor.Controllers.Heartbeat;
import valrodor.Services.TotalTimeOnAppService;

public class Act_start extends BaseActivityWithPin {

    // frags
    private final static int FRAG_HOME = 0;
    /**
     * Keys for cur_frag and the switch in setFragment; they are private, so only their
     * distinctness matters and the gaps in the numbering carry no meaning here.
     */
    private final static int FRAG_SEND_FEEDBACK = 2;
    private final static int FRAG_REMINDERS = 3;
    private final static int FRAG_SETTINGS = 6;
    private final static int FRAG_HOW_TO_USE_THIS_APP = 7;
    private final static int FRAG_ABOUT_FAMILY = 10;

    /**
     * Request code for the PIN screen started in onCreate; onActivityResult acts only on results
     * with this code.
     */
    private final static int REQUEST_PIN = 1;

    /**
     * Which drawer screen is shown. Drawer listeners change it before calling setFragment. It is
     * not saved, so a recreated activity starts again at FRAG_HOME, and onCreate relies on that to
     * show home first.
     */
    private int cur_frag = FRAG_HOME;

    // layouts
    private Toolbar toolbar;
    private FrameLayout container;
    private LinearLayout home_layout;
    private DrawerLayout drawerLayout;
    private NestedScrollView layout_drawer;
    private ActionBarDrawerToggle drawerToggle;

    // vars
    private int yearDay = -1;
    private InspiringQuote quote;
    private Recommendation recommendation;
    /**
     * Set as the last step of onCreate and cleared in onDestroy, so other code finds either the
     * live instance or null.
     */
    public static Activity activity;

    // time-on-app service
    private boolean mServiceBound = false;
    private TotalTimeOnAppService timeOnAppService;

    /**
     * The cast in onServiceConnected assumes the service hands back its TTOAPBinder, which gives
     * direct access to the service instance.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            TotalTimeOnAppService.TTOAPBinder binder = (TotalTimeOnAppService.TTOAPBinder) service;
            timeOnAppService = binder.getService();
            mServiceBound = true;
        }
    };


    /**
     * The order matters: the views and the drawer must exist before the listeners and setFragment
     * use them, and the home fragment is committed before the PIN screen is launched over it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_start);

        //
        // GET LAYOUTS
        toolbar = findViewById(R.id.start_toolbar);
        container = findViewById(R.id.start_content_frame);
        home_layout = findViewById(R.id.start_home_layout);
        drawerLayout = findViewById(R.id.start_drawer_layout);
        layout_drawer = findViewById(R.id.start_layout_drawer);

        //
        // SET TOP PADDING TO STATUS BAR HEIGHT
        // - SO DRAWER LAYOUT IS FULL IMMERSIVE
        //
        findViewById(R.id.start_drawer_top_padding).getLayoutParams().height = C_F.getStatusBarHeight(getApplicationContext());

        //
        // DEFINE DRAWER AND TOGGLER BEHAVIOR
        drawerToggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.drawer_open,
                R.string.drawer_close
        ) {
            @Override
            public void onDrawerClosed(View v) {
                super.onDrawerClosed(v);
            }

            @Override
            public void onDrawerOpened(View v) {
                super.onDrawerOpened(v);
            }
        };
        //
        // SET DRAWER LISTENER TO INFORM ACCESSIBILITY THE DRAWER IS OPEN
        //
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                C_F_VERTICAL.focusTalkbackOn(layout_drawer);
                home_layout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                C_F_VERTICAL.focusTalkbackOn(toolbar);
                home_layout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // Day of year when the screen is created; updateDay and setYearDay can replace it later.
        yearDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        //
        // SET TOOLBAR AS ACTION BAR
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just installed
        // the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        //
        // APPLY FONT FOR TOOLBAR TITLE
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

        // ASK FOR RATING AT THE 3RD ACCESS, THEN EVERY 5 ACCESSES
        // UNLESS THE USER CHOSE NEVER (3, 8, 13, 18, 23 ...)
        if (C_F.askedOneTimeForReview(getApplicationContext())) {
            if (!C_F.neverToReview(getApplicationContext())) {
                if ((C_F.getNAccess(getApplicationContext()) - 3) % 5 == 0)
                    showAskForReview();
            }
        } else
            if (C_F.getNAccess(getApplicationContext()) == 3)
                showAskForReview();

        // Without a PIN, the notification's target screen is started straight away and the home
        // fragment is committed under it; cur_frag is still FRAG_HOME here, so setFragment(true)
        // always builds home with no parent.
        setDrawerMenu();
        // With a PIN set, the screen a notification asks for opens only once the PIN screen has
        // been passed (onActivityResult), so no screen of the app shows before it.
        if (!C_F_App.hasPIN(getApplicationContext()))
            openForNotification();
        setFragment(true);

        // The PIN screen opens above home. Its result decides in onActivityResult whether the
        // notification is routed or the app closes.
        if (C_F_App.hasPIN(getApplicationContext()))
            startActivityForResult(new Intent(getApplicationContext(), Act_new_show_insert_pin.class), REQUEST_PIN);

        // Heartbeat
        if(C_F.getSharedPreferences(this).getBoolean("usage_data_enabled", true)){
            Heartbeat.setCollecting(true);
            Heartbeat.startJobExact(this);
        }else{
            Heartbeat.setCollecting(false);
        }

        // Assigned last, so other code never sees an instance that is only partly set up.
        activity = this;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // openForNotification still reads the intent that launched this activity, so the
        // notification extras survive the trip through the PIN screen.
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the PIN screen without the right PIN leaves the app.
        if (requestCode == REQUEST_PIN) {
            if (resultCode == Activity.RESULT_OK)
                openForNotification();
            else
                finishAffinity();
        }
    }

    @Override
    protected void onResume() {
        // ACCESSIBILITY:
        // SET FOCUS IN DRAWER IF OPEN
        if (drawerLayout.isDrawerOpen(layout_drawer))
            C_F_VERTICAL.focusTalkbackOn(layout_drawer);
        super.onResume();
    }

    @Override
    protected void onStart() {
        // Starting the service as well as binding it keeps it running after onStop unbinds. A
        // started service runs until it is stopped, which here happens only through stopSelf in
        // finish.
        super.onStart();

        Intent intent = new Intent(this, TotalTimeOnAppService.class);
        startService(intent);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (mServiceBound) {
            unbindService(mServiceConnection);
            mServiceBound = false;
        }
    }

    @Override
    public void finish() {
        if (timeOnAppService != null && mServiceBound) {
            timeOnAppService.stopSelf();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        activity = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // Handle your other action bar items...
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        if (drawerLayout.isDrawerOpen(layout_drawer))
            drawerLayout.closeDrawer(layout_drawer);
        else
            super.onBackPressed();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Every entry follows one pattern: choosing a different screen sets cur_frag and calls
     * setFragment(false), which also closes the drawer, while choosing the screen already shown
     * only closes the drawer, so no fragment is rebuilt.
     */
    public void setDrawerMenu() {

        //
        // HOME IN DRAWER
        //
        findViewById(R.id.start_drawer_txt_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cur_frag != FRAG_HOME) {
                    cur_frag = FRAG_HOME;
                    setFragment(false);
                } else
                    drawerLayout.closeDrawer(layout_drawer);
            }
        });

        //
        // HOW TO USE THIS APP IN DRAWER
        //
        findViewById(R.id.start_drawer_txt_how_use_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cur_frag != FRAG_HOW_TO_USE_THIS_APP) {
                    cur_frag = FRAG_HOW_TO_USE_THIS_APP;
                    setFragment(false);
                } else
                    drawerLayout.closeDrawer(layout_drawer);
            }
        });

        //
        // REMINDERS IN DRAWER
        //
        findViewById(R.id.start_drawer_txt_reminders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cur_frag != FRAG_REMINDERS) {
                    cur_frag = FRAG_REMINDERS;
                    setFragment(false);
                } else
                    drawerLayout.closeDrawer(layout_drawer);
            }
        });

        //
        // SETTINGS IN DRAWER
        //
        findViewById(R.id.start_drawer_txt_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cur_frag != FRAG_SETTINGS) {
                    cur_frag = FRAG_SETTINGS;
                    setFragment(false);
                } else
                    drawerLayout.closeDrawer(layout_drawer);
            }
        });

        //
        // ABOUT FAMILY IN DRAWER
        //
        findViewById(R.id.start_drawer_txt_about_family).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cur_frag != FRAG_ABOUT_FAMILY) {
                    cur_frag = FRAG_ABOUT_FAMILY;
                    setFragment(false);
                } else
                    drawerLayout.closeDrawer(layout_drawer);
            }
        });

        //
        // SEND FEEDBACK IN DRAWER
        //
        findViewById(R.id.start_drawer_txt_send_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cur_frag != FRAG_SEND_FEEDBACK) {
                    cur_frag = FRAG_SEND_FEEDBACK;
                    setFragment(false);
                } else
                    drawerLayout.closeDrawer(layout_drawer);
            }
        });
    }

    /**
     * Always builds a new fragment for cur_frag and replaces whatever the frame holds. The
     * no-parent flags are set only when is_parent is true, which happens only in onCreate; drawer
     * taps pass false and leave the fragment's defaults. A cur_frag matching no case commits an
     * empty transaction and only closes the drawer.
     */
    public void setFragment(boolean is_parent) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        switch (cur_frag) {

            // HOME FRAGMENT
            case FRAG_HOME: {
                Frag_start frag = new Frag_start();
                // The home fragment alone gets its own title, made from the two strings joined by
                // a space, while the toolbar shows only family_coach.
                frag.setActTitle(getString(R.string.family_coach) + " " + getString(R.string.home));

                // SET PARENT
                if (is_parent) {
                    frag.setNoParent(true);
                    frag.setParent_name(null);
                }

                transaction.replace(
                        container.getId(),
                        frag
                );

                // SET ACTIVITY TITLE
                C_F_VERTICAL.setActivityTitle(this, getString(R.string.family_coach));
                // Each case sets both the accessibility title and the toolbar text, so both name
                // the screen shown.
                toolbar.setTitle(R.string.family_coach);

                break;
            }

            // SEND FEEDBACK
            case FRAG_SEND_FEEDBACK: {
                Frag_send_us_feedback frag = new Frag_send_us_feedback();

                // SET PARENT
                if (is_parent) {
                    frag.setNoParent(true);
                    frag.setParent_name(null);
                }

                transaction.replace(
                        container.getId(),
                        frag
                );

                // SET ACTIVITY TITLE
                C_F_VERTICAL.setActivityTitle(this, getString(R.string.send_feedback));
                toolbar.setTitle(R.string.send_feedback);

                break;
            }

            case FRAG_REMINDERS: {
                Frag_reminders frag = new Frag_reminders();

                // SET PARENT
                if (is_parent) {
                    frag.setNoParent(true);
                    frag.setParent_name(null);
                }

                transaction.replace(
                        container.getId(),
                        frag
                );

                // SET ACTIVITY TITLE
                C_F_VERTICAL.setActivityTitle(this, getString(R.string.reminders));
                toolbar.setTitle(R.string.reminders);

                break;
            }

            // SETTINGS
            case FRAG_SETTINGS: {
                Frag_settings frag = new Frag_settings();

                // SET PARENT
                if (is_parent) {
                    frag.setNoParent(true);
                    frag.setParent_name(null);
                }

                transaction.replace(
                        container.getId(),
                        frag
                );

                // SET ACTIVITY TITLE
                C_F_VERTICAL.setActivityTitle(this, getString(R.string.settings));
                toolbar.setTitle(R.string.settings);

                break;
            }

            // ABOUT FAMILY
            case FRAG_ABOUT_FAMILY: {
                Frag_about_family frag = new Frag_about_family();

                // SET PARENT
                if (is_parent) {
                    frag.setNoParent(true);
                    frag.setParent_name(null);
                }

                transaction.replace(
                        container.getId(),
                        frag
                );

                // SET ACTIVITY TITLE
                C_F_VERTICAL.setActivityTitle(this, getString(R.string.about_family));
                toolbar.setTitle(R.string.about_family);

                break;
            }

            // Unlike the other cases, this one has no comment label, but it follows the same
            // pattern.
            case FRAG_HOW_TO_USE_THIS_APP: {
                Frag_how_to_use frag = new Frag_how_to_use();

                // SET PARENT
                if (is_parent) {
                    frag.setNoParent(true);
                    frag.setParent_name(null);
                }

                transaction.replace(
                        container.getId(),
                        frag
                );

                C_F_VERTICAL.setActivityTitle(this, getString(R.string.how_use_app));
                toolbar.setTitle(R.string.how_use_app);

                break;
            }
        }

        //
        // NOW COMMIT CHANGES AND CLOSE DRAWER
        transaction.commitAllowingStateLoss();
        drawerLayout.closeDrawer(layout_drawer);
    }

    /**
     * The two ways out of the rate-now button, success or no app to open the store link, both mark
     * never, as the never button does; later only dismisses, so the next prompt follows the
     * every-five-accesses rule. setAskedForReview runs right after show returns, before any button
     * is pressed, so merely showing the dialog counts as having asked.
     */
    public void showAskForReview() {
        C_F.getAlertDialogBuilder(this, getString(R.string.like_app_rate_it))
                // DIALOG BUTTONS
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //Redirect to Google Play
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The market scheme opens the store listing for this app's own package
                        // name; a device with no handler for it ends in the catch below.
                        intent.setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            C_F.showAlertDialogForError(Act_start.this, getString(R.string.no_app_to_handle_content));
                        }
                        C_F.setNeverToReview(getApplicationContext());
                        dialog.dismiss();
                    }
                })
                .setNeutralButton(R.string.never, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        C_F.setNeverToReview(getApplicationContext());
                        dialog.dismiss();
                    }//onClick
                })

                .setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();

        C_F.setAskedForReview(getApplicationContext());
    }

    /**
     * Does nothing when the launching intent has no extras. Otherwise the notification_id extra
     * picks the screen to open. A missing id gives -1, and so does a goal or tool id missing from
     * the intent; such a missing goal or tool id opens nothing.
     */
    public void openForNotification() {
        if (getIntent().getExtras() != null) {

            // GET NOTIFICATION ID TO KNOW WHICH NOTIFICATION IT WAS
            int notificationId = getIntent().getIntExtra("notification_id", -1);

            switch (notificationId) {
                case AlarmReceiverMyWellBeing.NOTIFICATION_ID:
                    // The intent declared in this first case stays in scope in the later cases,
                    // which assign it again instead of declaring a new one.
                    Intent intent = new Intent(getApplicationContext(), Act_assessment.class);
                    intent.putExtra("type", CONF.ASSESSMENT_TYPE_WELL_BEING);
                    startActivity(intent);
                    break;

                case AlarmReceiverTrackLoved.NOTIFICATION_ID:
                    intent = new Intent(getApplicationContext(), Act_assessment.class);
                    intent.putExtra("type", CONF.ASSESSMENT_TYPE_LOVED_ONE);
                    startActivity(intent);
                    break;

                case AlarmReceiverGoal.NOTIFICATION_ID:
                    // The goal is loaded from the database by its id and passed whole to the
                    // assessment screen, not passed as the id.
                    long goal_id = getIntent().getLongExtra("goal_id", -1L);
                    if (goal_id != -1L) {
                        DbHelper db = new DbHelper(getApplicationContext());
                        intent = new Intent(this, Act_assess_goal.class);
                        intent.putExtra("goal", db.getGoal(goal_id));
                        startActivity(intent);
                    }
                    break;

                case AlarmReceiverTTT.NOTIFICATION_ID:
                    int tool_id = getIntent().getIntExtra("tool_id", -1);
                    if (tool_id != -1)
                        C_F_Tools.startTool(this, tool_id);
                    break;
            }
        }
    }

    /**
     * Reads today's day of year again; unlike setYearDay, it takes no value from the caller.
     */
    public void updateDay() {
        yearDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /**
     * @return the stored inspiring quote
     */
    public InspiringQuote getQuote() {
        return quote;
    }

    /**
     * @return the stored recommendation
     */
    public Recommendation getRecommendation() {
        return recommendation;
    }

    /**
     * @return the stored day of the year
     */
    public int getYearDay() {
        return yearDay;
    }

    /**
     * This class never assigns quote or recommendation itself, so both stay null until a caller
     * stores them with these setters.
     */
    public void setQuote(InspiringQuote quote) {
        this.quote = quote;
    }

    public void setRecommendation(Recommendation recommendation) {
        this.recommendation = recommendation;
    }

    public void setYearDay(int yearDay) {
        this.yearDay = yearDay;
    }
}
