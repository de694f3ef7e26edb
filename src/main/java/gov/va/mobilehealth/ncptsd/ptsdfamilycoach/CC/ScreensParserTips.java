/*
 * Builds Android views from a JSON screen description and appends them to a given LinearLayout.
 * parseContentInLayout walks an array of sections, each with a "white" flag and a "parts" array,
 * and sends each part by its "type" string to a create* helper that returns a text view, a bullet
 * or numbered table row, a link button or an image. Every displayed string first has NICKNAME
 * swapped by replaceWithNickname and is then rendered by C_F.fromHtml. All spacing derives from
 * one padding dimension, and the layout-params objects built once per parse call are shared by the
 * views that call creates. Link buttons carry click listeners that open the dialer, SMS, an in-app
 * web view, the app store or another app screen.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_webview;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;

/**
 * Holds only static builders; the string constants below are the "type" values each JSON part is
 * compared against.
 */
public class ScreensParserTips
{
    public static final String TYPE_TITLE = "title";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_TIP = "tip";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_LINK_INTERNAL = "link_internal";
    public static final String TYPE_LINK_TEXT = "link_text";
    public static final String TYPE_LINK_WEB = "link_web";
    public static final String TYPE_LINK_MARKET = "link_market";
    public static final String TYPE_LINK_PHONE = "link_phone";
    public static final String TYPE_LIST = "list";
    public static final String TYPE_LIST_L2 = "list_l2";
    public static final String TYPE_LIST_L3 = "list_l3";
    public static final String TYPE_LIST_NUMERIC = "list_numeric";
    public static final String TYPE_LIST_NUMERIC_SPECIFIC = "list_numeric_specific";
    public static final String TYPE_LIST_COMPLEX = "list_complex";
    /**
     * Used as the regex pattern in replaceWithNickname; it has no regex metacharacters, so it
     * matches the literal word.
     */
    public static final String REPLACER = "NICKNAME";

    /**
     * Codes read from a part's "gravity" key; any other number falls through the switches and
     * leaves the view's default alignment.
     */
    public static final int img_gravity_left = -1;
    public static final int img_gravity_center = 0;
    public static final int img_gravity_right = 1;

    /**
     * textsize and size are dimension resource ids and color is a color resource id; content must
     * be a JSON array string of sections, each an object with "white" and "parts".
     */
    public static void parseContentInLayout(final Activity activity, LayoutInflater inflater, LinearLayout layout, String content, int textsize, int size, int color)
    {
        try
        {
            // A malformed string throws here and jumps to the catch at the end, so nothing is
            // added to the layout.
            final JSONArray contentInJSON = new JSONArray(content);
            // Every margin and indent below is a multiple of this value; with paddingBase 10 px,
            // link side margins are 20, and the indents are 20, 30, 40 and 70 px.
            int paddingBase = activity.getResources().getDimensionPixelOffset(size);
            int textSizeObj = activity.getResources().getDimensionPixelSize(textsize);
            LinearLayout.LayoutParams mLayoutParams;
            LinearLayout.LayoutParams mLayoutParams2;
            LinearLayout.LayoutParams mLayoutParamsLink;
            LinearLayout.LayoutParams mLayoutParamsLink2;
            TableLayout.LayoutParams mLayoutIndent;
            TableLayout.LayoutParams mLayoutIndentL2;
            TableLayout.LayoutParams mLayoutIndentL3;
            TableLayout.LayoutParams mLayoutIndentLDepth3;

            // This one object is the params of every section container, giving each a bottom
            // margin of paddingBase.
            mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutParams.setMargins(0, 0, 0, paddingBase);

            mLayoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutParams2.setMargins(0, 0, 0, paddingBase);

            // Top-level link buttons: wrap-content width with side margins of twice paddingBase.
            mLayoutParamsLink = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutParamsLink.setMargins(paddingBase*2, 0, paddingBase*2, paddingBase);

            // Used for buttons inside complex lists; no side margins, so buttons line up with the
            // list text.
            mLayoutParamsLink2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutParamsLink2.setMargins(0, 0, 0, paddingBase);

            // TableLayout params because these are applied to rows and tables; only the left
            // margin differs between the four.
            mLayoutIndent = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutIndent.setMargins(paddingBase*2, 0, 0, 0);

            mLayoutIndentL2 = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutIndentL2.setMargins(paddingBase*3, 0, 0, 0);

            mLayoutIndentL3 = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutIndentL3.setMargins(paddingBase*4, 0, 0, 0);

            mLayoutIndentLDepth3 = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutIndentLDepth3.setMargins(paddingBase*7, 0, 0, 0);

            //parsing contents
            for (int i = 0; i < contentInJSON.length(); i++)
            {
                // One vertical container per section; its top padding plus the bottom margin from
                // mLayoutParams separate consecutive sections.
                LinearLayout layoutContent = new LinearLayout(activity);
                layoutContent.setPadding(0, paddingBase, 0, 0);
                layoutContent.setOrientation(LinearLayout.VERTICAL);
                layoutContent.setLayoutParams(mLayoutParams);

                JSONObject divider = contentInJSON.getJSONObject(i);
                // getBoolean throws if "white" is missing, which ends the whole parse at this
                // section.
                boolean isWhite = divider.getBoolean("white");
                if (isWhite)
                    layoutContent.setBackgroundColor(Color.WHITE);

                JSONArray partsArray = divider.getJSONArray("parts");
                for (int j = 0; j < partsArray.length(); j++)
                {

                    JSONObject part = partsArray.getJSONObject(j);
                    String typeVar = part.getString("type");
                    // "content" is required on every part, including images, where it holds the
                    // drawable name.
                    String contentVar = part.getString("content");

                    // Checks run in this order: text or tip, then any type containing "list", then
                    // any containing "link", then title and image; unmatched types add nothing.
                    // Tips are built by createText exactly like text.
                    if ((typeVar.equals(TYPE_TEXT) || typeVar.equals(TYPE_TIP))) //TEXT
                    {
                        View txt = createText(activity, mLayoutParams2, paddingBase, textSizeObj, contentVar, part, color);
                        layoutContent.addView(txt);
                    }
                    else if (typeVar.contains("list"))
                    {
                        if (typeVar.equals(TYPE_LIST_COMPLEX))
                        {
                            // "depth" picks both the bullet symbol and the table indent; "content"
                            // is a JSON array of rows, each row an array of item objects.
                            int depth = part.getInt("depth");
                            final TableLayout tbl = new TableLayout(activity);

                            tbl.setLayoutParams(mLayoutParams2);
                            JSONArray currentArray = new JSONArray(contentVar);
                            for (int z = 0; z < currentArray.length(); z++)
                            {
                                JSONArray cArr = currentArray.getJSONArray(z);
                                // Inflated with no parent; the row gets its params from the table
                                // when added.
                                View row = inflater.inflate(R.layout.item_row_complex_list, null);
                                TextView mView = (TextView) row.findViewById(R.id.item_row_screen_txt_round);
                                LinearLayout lMultiList = (LinearLayout) row.findViewById(R.id.item_row_screen_layout);

                                for (int p = 0; p < cArr.length(); p++)
                                {
                                    JSONObject cObj = cArr.getJSONObject(p);
                                    String cObjContent = cObj.getString("content");
                                    String cObjType = cObj.getString("type");
                                    // "link" is optional; null is passed on when an item has none.
                                    String cObjLinkdata = null;
                                    if (cObj.has("link"))
                                        cObjLinkdata = cObj.getString("link");
                                    if (cObjType.equals(TYPE_TEXT))
                                    {
                                        // Padding 0 keeps the text flush against the bullet within
                                        // the row.
                                        TextView tv = createText(activity, mLayoutParams2, 0, textSizeObj, cObjContent, cObj, color);
                                        lMultiList.addView(tv);
                                    }
                                    // A separate if, not else-if; an item whose type is neither
                                    // "text" nor contains "link" adds nothing to the row.
                                    if (cObjType.contains("link"))
                                    {
                                        // The enclosing list part is passed, not cObj, so a "full"
                                        // key on the list part governs every button in that list.
                                        View btnLink= createLinkButton(activity, mLayoutParamsLink2, paddingBase, textSizeObj, part, cObjType, cObjLinkdata, cObjContent);
                                        lMultiList.addView(btnLink);
                                    }
                                }

                                // bullet symbol by depth
                                switch (depth)
                                {
                                    // Depth 1 and unknown depths keep whatever bullet the row
                                    // layout defines; depth 2 shows a hollow circle and depth 3 a
                                    // diamond.
                                    case 1:
                                        break;
                                    case 2:
                                        mView.setText("\u25cb");
                                        break;
                                    case 3:
                                        mView.setText("\u25C6");
                                        break;
                                    default:
                                        break;
                                }
                                tbl.addView(row);
                            }
                            // indentation by depth
                            switch (depth)
                            {
                                // Depth 3 uses the seven-times indent, not the four-times L3 one:
                                // with paddingBase 10 that is 70 px. Other depths keep
                                // mLayoutParams2 set above.
                                case 1:
                                    tbl.setLayoutParams(mLayoutIndent);
                                    break;
                                case 2:
                                    tbl.setLayoutParams(mLayoutIndentL2);
                                    break;
                                case 3:
                                    tbl.setLayoutParams(mLayoutIndentLDepth3);
                                    break;
                                default:
                                    break;
                            }

                            layoutContent.addView(tbl);
                        }
                        else
                        {
                            // For plain and numbered lists "content" is a JSON array; its elements
                            // are strings, or objects for list_numeric_specific.
                            JSONArray currentArray = new JSONArray(contentVar);
                            TableLayout tbl = new TableLayout(activity);
                            if (typeVar.equals(TYPE_LIST_NUMERIC))
                            {
                                tbl.setLayoutParams(mLayoutParams2);

                                for (int z = 0; z < currentArray.length(); z++)
                                {
                                    // The zero-based position is passed and createRowNumeric adds
                                    // one, so the first item shows "1)".
                                    View row = createRowNumeric(activity, inflater, z, textSizeObj, currentArray.getString(z), mLayoutIndent, color);
                                    tbl.addView(row);
                                }
                                layoutContent.addView(tbl);
                            }
                            else if (typeVar.equals(TYPE_LIST_NUMERIC_SPECIFIC))
                            {
                                tbl.setLayoutParams(mLayoutParams2);
                                for (int z = 0; z < currentArray.length(); z++)
                                {
                                    // Each element needs "number" and "string"; the number is also
                                    // shifted by one, so {"number":4} shows "5)".
                                    View row = createRowNumeric(activity, inflater, currentArray.getJSONObject(z).getInt("number"), textSizeObj, currentArray.getJSONObject(z).getString("string"), mLayoutIndent, color);
                                    tbl.addView(row);
                                }
                                layoutContent.addView(tbl);
                            }
                            else //IF not complex with numeric, simple list with depth
                            {
                                // list gets no table indent, list_l2 three times paddingBase, and
                                // any other list-containing type four times; each row adds its own
                                // two-times indent through mLayoutIndent.
                                if (typeVar.equals(TYPE_LIST))
                                    tbl.setLayoutParams(mLayoutParams2);
                                else if (typeVar.equals(TYPE_LIST_L2))
                                    tbl.setLayoutParams(mLayoutIndentL2);
                                else
                                    tbl.setLayoutParams(mLayoutIndentL3);

                                for (int z = 0; z < currentArray.length(); z++)
                                {
                                    View row = createRow(activity, inflater, typeVar, textSizeObj, currentArray.getString(z), mLayoutIndent, color);
                                    tbl.addView(row);
                                }

                                layoutContent.addView(tbl);
                            }
                        }
                    }

                    else if (typeVar.contains("link")) //Link
                    {
                        // Same optional "link" handling as in complex lists.
                        String linkdata = null;
                        if (part.has("link"))
                            linkdata = part.getString("link");

                        View btnLink= createLinkButton(activity, mLayoutParamsLink, paddingBase, textSizeObj, part, typeVar, linkdata, contentVar);

                        layoutContent.addView(btnLink);
                    }
                    else if (typeVar.equals(TYPE_TITLE)) //Title
                    {

                        View title = createTitle(activity, mLayoutParams2, paddingBase, textSizeObj, contentVar, part, color);
                        layoutContent.addView(title);
                    }
                    else if (typeVar.equals(TYPE_IMAGE)) //image
                    {
                        String name = contentVar;
                        // Images require integer "gravity" and "contentDescription"; a missing key
                        // throws and stops the parse.
                        int gravity = part.getInt("gravity");
                        View image = createImage(activity, name, paddingBase, part.getString("contentDescription"), gravity);
                        layoutContent.addView(image);
                    }

                }
                // A section is attached only after all its parts parse, so an exception drops this
                // section and all later ones while earlier sections stay on screen.
                layout.addView(layoutContent);

            }

        }
        catch (JSONException e)
        {
            // Parse errors are only logged; the caller gets no signal and keeps whatever was added
            // so far.
            e.printStackTrace();
        }
    }

    /**
     * Body text view; paddingBase sets only horizontal padding, and complex lists pass 0 for it.
     */
    public static TextView createText(final Activity activity, LinearLayout.LayoutParams mLayoutParams, int paddingBase, int textSizeObj, String contentVar, JSONObject part, int color)
    {
        TextView txt = new TextView(activity);
        txt.setLayoutParams(mLayoutParams);
        txt.setPadding(paddingBase, 0, paddingBase, 0);
        // Pixel units, since textSizeObj is already converted by getDimensionPixelSize.
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeObj);

        // color is a resource id, resolved to an ARGB value here.
        txt.setTextColor(ContextCompat.getColor(activity, color));

        // The nickname is substituted first, then the whole string, nickname included, is rendered
        // as HTML.
        txt.setText(C_F.fromHtml(replaceWithNickname(activity, contentVar)));
        // Focusable and marked important so accessibility services stop on each text block
        // separately.
        txt.setFocusable(true);
        txt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        txt.setTypeface(Typefaces.get(activity, "fonts/Lato-Regular.ttf"));
        // Adds 4 dp of extra line spacing converted to pixels, e.g. 8 px at density 2.0; the
        // multiplier 1 keeps the normal line height.
        txt.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, activity.getResources().getDisplayMetrics()), 1);
        // "gravity" is optional here, unlike for images.
        if (C_F.isJSONOk(part, "gravity"))
        {
            try
            {
                int img_gravity = part.getInt("gravity");
                switch (img_gravity)
                {

                    case img_gravity_left:
                        txt.setGravity(Gravity.LEFT);
                        break;
                    case img_gravity_center:
                        txt.setGravity(Gravity.CENTER);
                        break;
                    case img_gravity_right:
                        txt.setGravity(Gravity.RIGHT);
                        break;

                }

            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

        }
        return txt;
    }

    /**
     * Like createText but with a white background, twice paddingBase horizontal padding,
     * paddingBase vertical padding and a top margin.
     */
    public static TextView createTip(final Activity activity, LinearLayout.LayoutParams mLayoutParams, int paddingBase, int textSizeObj, String contentVar, JSONObject part, int color)
    {
        TextView txt = new TextView(activity);
        // Rewrites the margins of the passed-in params object itself, leaving only a top margin;
        // with paddingBase 10 that is 6 px, since 6.67 is truncated.
        mLayoutParams.setMargins(0, (int)(paddingBase/1.5), 0, 0);
        txt.setLayoutParams(mLayoutParams);
        txt.setPadding(paddingBase*2, paddingBase, paddingBase*2, paddingBase);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeObj);
        txt.setTextColor(ContextCompat.getColor(activity, color));

        txt.setText(C_F.fromHtml(replaceWithNickname(activity, contentVar)));
        txt.setFocusable(true);
        txt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        txt.setTypeface(Typefaces.get(activity, "fonts/Lato-Regular.ttf"));
        txt.setBackgroundColor(Color.WHITE);
        txt.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, activity.getResources().getDisplayMetrics()), 1);
        if (C_F.isJSONOk(part, "gravity"))
        {
            try
            {
                int img_gravity = part.getInt("gravity");
                switch (img_gravity)
                {

                    case img_gravity_left:
                        txt.setGravity(Gravity.LEFT);
                        break;
                    case img_gravity_center:
                        txt.setGravity(Gravity.CENTER);
                        break;
                    case img_gravity_right:
                        txt.setGravity(Gravity.RIGHT);
                        break;

                }

            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

        }
        return txt;
    }

    /**
     * Title text: bold font at 1.1 times the body size, same optional gravity handling as text,
     * and no extra line spacing.
     */
    public static TextView createTitle(final Activity activity, LinearLayout.LayoutParams mLayoutParams, int paddingBase, int textSizeObj, String contentVar, JSONObject part, int color)
    {

        TextView title = new TextView(activity);
        title.setLayoutParams(mLayoutParams);
        title.setPadding(paddingBase, 0, paddingBase, 0);
        // Example: textSizeObj 20 px gives a 22 px title.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (textSizeObj * 1.1));
        title.setTextColor(ContextCompat.getColor(activity, color));
        title.setText(C_F.fromHtml(replaceWithNickname(activity, contentVar)));
        title.setFocusable(true);
        title.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        title.setTypeface(Typefaces.get(activity, "fonts/Lato-Bold.ttf")); 
        if (C_F.isJSONOk(part, "gravity"))
        {
            try
            {
                int img_gravity = part.getInt("gravity");
                switch (img_gravity)
                {

                    case img_gravity_left:
                        title.setGravity(Gravity.LEFT);
                        break;
                    case img_gravity_center:
                        title.setGravity(Gravity.CENTER);
                        break;
                    case img_gravity_right:
                        title.setGravity(Gravity.RIGHT);
                        break;

                }

            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

        }

        return  title;

    }

    /**
     * Builds a gradient button whose click target depends on typeStr; linkdata may be null when
     * the part had no "link".
     */
    public static View createLinkButton(final Activity activity, LinearLayout.LayoutParams mLayoutParamsLink, int paddingBase, int textSizeObj, JSONObject part, String typeStr, String linkdata, String contentVar)
    {
        // Copied into final locals that the click listener captures.
        final String link = linkdata;
        final String content = contentVar;
        final String type = typeStr;

        ButtonPlus btnLink = new ButtonPlus(activity);
        btnLink.setLayoutParams(mLayoutParamsLink);
        btnLink.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeObj);
        btnLink.setTextColor(Color.WHITE);

        btnLink.setPadding(paddingBase, 0, paddingBase, 0);
        btnLink.setBackgroundResource(R.drawable.btn_gradient);
        btnLink.setText(C_F.fromHtml(replaceWithNickname(activity, content)));
        btnLink.setAllCaps(false);
        btnLink.setFocusable(true);
        btnLink.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        btnLink.setTypeface(Typefaces.get(activity, "fonts/Lato-Regular.ttf"));
        btnLink.setTrackingId("17474");
        // Receives the plain text of the rendered label, with HTML markup removed.
        btnLink.setForceName(C_F.fromHtml(replaceWithNickname(activity, content)).toString());
        // Sets gravity on the caller's params object, which is shared by every button built from
        // it, so each is centred horizontally in its vertical container.
        mLayoutParamsLink.gravity = Gravity.CENTER_HORIZONTAL;

        // true gives this button full width with centred text; false widens its side padding to
        // the padding_mlarge dimension; when the key is absent neither happens.
        if (part.has("full"))//full modifier
        {
            try
            {
                if (part.getBoolean("full"))
                {
                    // mLayoutParamsLink is one object shared by every link button from a parse
                    // call, so this button gets its own copy before its width is changed.
                    LinearLayout.LayoutParams fullParams = new LinearLayout.LayoutParams(mLayoutParamsLink);
                    fullParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    btnLink.setLayoutParams(fullParams);
                    btnLink.setGravity(Gravity.CENTER);
                }
                else
                {
                    int padding = activity.getResources().getDimensionPixelSize(R.dimen.padding_mlarge);
                    btnLink.setPadding(padding, 0, padding, 0);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        // Every branch uses the raw content string, before nickname substitution and HTML
        // rendering, as the accessibility description.
        if (type.equals(TYPE_LINK_PHONE))
            btnLink.setContentDescription(content);
        else if ((type.equals(TYPE_LINK_WEB) || type.equals(TYPE_LINK_MARKET)))
        {
            btnLink.setContentDescription(content);
        }
        else
        {
            mLayoutParamsLink.gravity = Gravity.CENTER_HORIZONTAL;
            btnLink.setContentDescription(content);
        }

        btnLink.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The type is read when the button is clicked, not when it is built.
                if (type.equals(TYPE_LINK_PHONE))
                {
                    // ACTION_DIAL only opens the dialer with the number filled in; fromParts
                    // builds the tel: URI and encodes the number.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", link, null));
                    activity.startActivity(intent);
                }
                else if (type.equals(TYPE_LINK_WEB))
                {
                    // Web links open inside the app's web view, with the button label as its
                    // title.
                    Intent i = new Intent(activity, Act_webview.class);
                    i.putExtra("url", link);
                    i.putExtra("title", content);
                    activity.startActivity(i);
                }
                else if (type.equals(TYPE_LINK_MARKET))
                {
                    try
                    {
                        // Tries a store app first; if no activity handles market: URIs, the catch
                        // opens the https store page for the same id.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
                    }
                    catch (ActivityNotFoundException anfe)
                    {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + link)));
                    }

                }
                else if (type.equals(TYPE_LINK_TEXT))
                {
                    // link holds the recipient number; ACTION_SENDTO with smsto: opens a messaging
                    // app addressed to it.
                    String phone = link;
                    Uri uri = Uri.parse("smsto:" + phone);
                    Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                    activity.startActivity(i);
                }
                else
                {
                    // link_internal and any other type containing "link" go here, with the link
                    // value passed as is.
                    C_F_App.openAppPart(activity, link);
                }
            }
        });
        return  btnLink;

    }

    /**
     * Plain bullet row: the text view and the bullet view from item_row_screen share one text
     * size.
     */
    public static View createRow(final Activity activity, LayoutInflater inflater, String typeStr, int textSizeObj, String contentVar, TableLayout.LayoutParams mLayoutIndent, int color)
    {

        final String type = typeStr;

        View row = inflater.inflate(R.layout.item_row_screen, null);
        TextView mView = (TextView) row.findViewById(R.id.item_row_screen_txt);
        TextView mViewBul = (TextView) row.findViewById(R.id.item_row_screen_txt_round);
        mView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeObj);
        mViewBul.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeObj);
        mView.setTextColor(ContextCompat.getColor(activity, color));
        mView.setText(C_F.fromHtml(replaceWithNickname(activity, contentVar)));
        mView.setFocusable(true);
        mView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mView.setTypeface(Typefaces.get(activity, "fonts/Lato-Regular.ttf")); 
        mView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, activity.getResources().getDisplayMetrics()), 1);

        // Plain list rows keep the layout's default bullet; list_l2 shows a hollow circle and
        // list_l3 a diamond.
        if (type.equals(TYPE_LIST_L2))
            mViewBul.setText("\u25cb");
        else if (type.equals(TYPE_LIST_L3))
            mViewBul.setText("\u25C6");

        // Indents the row by the two-times margin of mLayoutIndent, inside any indent of its
        // table.
        row.setLayoutParams(mLayoutIndent);

        return  row;

    }

    /**
     * Numbered row built from the same row layout, with the bullet view showing the number
     * instead.
     */
    public static View createRowNumeric(final Activity activity, final LayoutInflater inflater, int numericValue, int textSizeObj, String contentVar, TableLayout.LayoutParams mLayoutIndent, int color)
    {
        View row = inflater.inflate(R.layout.item_row_screen, null);
        TextView mView = (TextView) row.findViewById(R.id.item_row_screen_txt);
        TextView mViewNum = (TextView) row.findViewById(R.id.item_row_screen_txt_round);

        mView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeObj);
        mViewNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeObj);
        mView.setTextColor(ContextCompat.getColor(activity, color));
        mViewNum.setTextColor(ContextCompat.getColor(activity, color));
        mView.setText(C_F.fromHtml(replaceWithNickname(activity, contentVar)));
        mView.setFocusable(true);
        mView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // Example: numericValue 0 is shown as "1)", and 9 as "10)".
        int deptIndex = numericValue + 1;
        mViewNum.setText(Integer.toString(deptIndex)+")");
        mView.setTypeface(Typefaces.get(activity, "fonts/Lato-Regular.ttf")); 
        mView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, activity.getResources().getDisplayMetrics()), 1);
        row.setLayoutParams(mLayoutIndent);

        return  row;

    }

    /**
     * Looks up the drawable by name through C_F and aligns it in its parent using the gravity
     * code; other codes leave the alignment unset.
     */
    public static View createImage(Activity activity, String name, int paddingBase, String description, int img_gravity)
    {
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        switch (img_gravity)
        {
            case img_gravity_left:
                mLayoutParams.gravity = Gravity.LEFT;
                break;
            case img_gravity_center:
                mLayoutParams.gravity = Gravity.CENTER;
                break;
            case img_gravity_right:
                mLayoutParams.gravity = Gravity.RIGHT;
                break;
        }


        ImageView iw = new ImageView(activity);
        iw.setLayoutParams(mLayoutParams);
        // Padding of paddingBase on all four sides surrounds the image.
        iw.setPadding(paddingBase, paddingBase, paddingBase, paddingBase);
        iw.setImageResource(C_F.getResourceDrawableFromName(activity, name));
        iw.setContentDescription(description);
        iw.setFocusable(true);
        iw.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        return  iw;
    }

    /**
     * Replaces every occurrence of NICKNAME in data with the stored nickname padded by spaces.
     */
    public static String replaceWithNickname(Context ctx, String data)
    {
        String result = data;
        String nickname = C_F_App.getNickname(ctx);

        // With no nickname each token becomes one space, so "Hi NICKNAME!" becomes "Hi  !".
        if( nickname.isEmpty() )
        {
            result = result.replaceAll(REPLACER, " ");
        }
        else
        {
            // The nickname is quoted for the regex replacement, so a "$" or "\" in it is copied as
            // text. Spaces pad both sides, so "Hi
            // NICKNAME!" with "Sam" becomes "Hi  Sam !".
            result = result.replaceAll(REPLACER, " " + Matcher.quoteReplacement(nickname) + " ");
        }

        return result;
    }

}
