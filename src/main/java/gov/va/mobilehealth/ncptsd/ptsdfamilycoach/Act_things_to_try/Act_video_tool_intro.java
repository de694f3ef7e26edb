package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AudioToolContent;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

/**
 * Shows the description of a video tool and opens the video player on Continue. It uses the same
 * layout as the audio tool intro.
 */
public class Act_video_tool_intro extends BaseActivityWithPinTracked{

    private Toolbar toolbar;

    private ImageView img;

    private ButtonPlus btn_continue;

    private AudioToolContent content;

    private LinearLayout layout_content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras there is nothing to show, so the screen closes.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        content = (AudioToolContent) getIntent().getSerializableExtra("content");

        setContentView(R.layout.act_audio_tool_intro);

        toolbar = (Toolbar) findViewById(R.id.audio_tool_intro_toolbar);
        img = (ImageView) findViewById(R.id.audio_tool_intro_img);
        layout_content = (LinearLayout) findViewById(R.id.audio_tool_intro_layout_content);
        btn_continue = (ButtonPlus) findViewById(R.id.audio_tool_intro_btn_continue);

        // The image is half a screen width tall, e.g. 540 px on a 1080 px wide screen.
        img.getLayoutParams().height = C_F.getScreenWidth(this) / 2;

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        C_F_VERTICAL.setActivityTitle(this, content.getTitle());
        getSupportActionBar().setTitle(content.getTitle());
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

        updateUI();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void updateUI() {
        ScreensParser.parseContentInLayout(this,
                                              getLayoutInflater(),
                                              layout_content,
                                              content.getDescription(),
                                              R.dimen.txt_xnormal,
                                              R.dimen.padding_medium,
                                              android.R.color.black);

        img.setImageResource(C_F.getResourceDrawableFromName(this, content.getImage()));

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player reads only "content".
                Intent intent = new Intent(getApplicationContext(), Act_video_tool.class);
                intent.putExtra("content", content);
                startActivity(intent);
                // The intro closes, so Back from the player skips over it.
                finish();
            }
        });
    }
}
