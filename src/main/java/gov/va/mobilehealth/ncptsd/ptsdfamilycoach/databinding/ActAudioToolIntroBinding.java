/*
 * Wraps the act_audio_tool_intro layout in typed view references. Both inflate overloads build the
 * view tree and pass it to bind, which looks up four child views by id and only then calls the
 * private constructor. The result holds the root and the four views in final fields, which callers
 * read directly or through getRoot. A missing view stops binding with a NullPointerException that
 * names the id that failed.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActAudioToolIntroBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus audioToolIntroBtnContinue;

  @NonNull
  public final ImageView audioToolIntroImg;

  @NonNull
  public final LinearLayout audioToolIntroLayoutContent;

  @NonNull
  public final Toolbar audioToolIntroToolbar;

  /**
   * Private, so instances come only from bind, after every view passed in has been found non-null.
   */
  private ActAudioToolIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus audioToolIntroBtnContinue, @NonNull ImageView audioToolIntroImg,
      @NonNull LinearLayout audioToolIntroLayoutContent, @NonNull Toolbar audioToolIntroToolbar) {
    this.rootView = rootView;
    this.audioToolIntroBtnContinue = audioToolIntroBtnContinue;
    this.audioToolIntroImg = audioToolIntroImg;
    this.audioToolIntroLayoutContent = audioToolIntroLayoutContent;
    this.audioToolIntroToolbar = audioToolIntroToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root gets no
   * parent-generated layout params.
   */
  @NonNull
  public static ActAudioToolIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAudioToolIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the binding adds the view itself below. The parent is
    // still passed so the root's layout params are built for it. Passing true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.act_audio_tool_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAudioToolIntroBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and falling
    // to the throw with id still set to the failing view.
    missingId: {
      id = R.id.audio_tool_intro_btn_continue;
      ButtonPlus audioToolIntroBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (audioToolIntroBtnContinue == null) {
        break missingId;
      }

      id = R.id.audio_tool_intro_img;
      ImageView audioToolIntroImg = ViewBindings.findChildViewById(rootView, id);
      if (audioToolIntroImg == null) {
        break missingId;
      }

      id = R.id.audio_tool_intro_layout_content;
      LinearLayout audioToolIntroLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (audioToolIntroLayoutContent == null) {
        break missingId;
      }

      id = R.id.audio_tool_intro_toolbar;
      Toolbar audioToolIntroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (audioToolIntroToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ActAudioToolIntroBinding((LinearLayout) rootView, audioToolIntroBtnContinue,
          audioToolIntroImg, audioToolIntroLayoutContent, audioToolIntroToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
