package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen content parser. Rendering (parseContentInLayout) is inherited from ScreensParserTips,
 * which reads the same divider/parts JSON. This adds an italic rendering and the plain text of a
 * content string for announcements and tracking.
 */
public class ScreensParser extends ScreensParserTips
{
    /**
     * Renders like parseContentInLayout, then sets the text of every new view in italics. Link
     * buttons keep their font.
     */
    public static void parseContentInLayoutItalicText(final Activity activity, LayoutInflater inflater, LinearLayout layout, String content, int textsize, int size, int color)
    {
        int firstNew = layout.getChildCount();
        parseContentInLayout(activity, inflater, layout, content, textsize, size, color);

        Typeface regular = Typefaces.get(activity, activity.getString(R.string.font_regular));
        Typeface italic = Typefaces.get(activity, activity.getString(R.string.font_italic));
        for (int i = firstNew; i < layout.getChildCount(); i++)
        {
            setItalic(layout.getChildAt(i), regular, italic);
        }
    }

    /**
     * Regular text switches to the italic font; other fonts (titles) get the italic style.
     */
    private static void setItalic(View v, Typeface regular, Typeface italic)
    {
        if (v instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++)
            {
                setItalic(group.getChildAt(i), regular, italic);
            }
        }
        else if (v instanceof TextView && !(v instanceof Button))
        {
            TextView txt = (TextView) v;
            if (txt.getTypeface() == regular)
                txt.setTypeface(italic);
            else
                txt.setTypeface(txt.getTypeface(), Typeface.ITALIC);
        }
    }

    /**
     * The plain text of all parts of a content string, one part or list item per line, for
     * accessibility announcements.
     */
    public static String getContentAsString(String content)
    {
        return join(getTexts(content), "\n");
    }

    /**
     * The plain text of a content string on a single line, as sent with tracking events (e.g. an
     * assessment question).
     */
    public static String parseContentForTracking(String content)
    {
        return join(getTexts(content), " ");
    }

    /**
     * Walks the dividers the way parseContentInLayout does and collects the text each part shows:
     * text, tip and title content, list items, link labels and image descriptions. HTML is
     * stripped. A parse error keeps the texts collected before it.
     */
    private static ArrayList<String> getTexts(String content)
    {
        ArrayList<String> texts = new ArrayList<String>();
        try
        {
            JSONArray contentInJSON = new JSONArray(content);
            for (int i = 0; i < contentInJSON.length(); i++)
            {
                JSONArray partsArray = contentInJSON.getJSONObject(i).getJSONArray("parts");
                for (int j = 0; j < partsArray.length(); j++)
                {
                    JSONObject part = partsArray.getJSONObject(j);
                    String typeVar = part.getString("type");
                    String contentVar = part.getString("content");

                    if (typeVar.equals(TYPE_LIST_COMPLEX))
                    {
                        JSONArray rows = new JSONArray(contentVar);
                        for (int z = 0; z < rows.length(); z++)
                        {
                            JSONArray items = rows.getJSONArray(z);
                            for (int p = 0; p < items.length(); p++)
                            {
                                addText(texts, items.getJSONObject(p).getString("content"));
                            }
                        }
                    }
                    else if (typeVar.equals(TYPE_LIST_NUMERIC))
                    {
                        JSONArray items = new JSONArray(contentVar);
                        for (int z = 0; z < items.length(); z++)
                        {
                            addText(texts, Integer.toString(z + 1) + ") " + items.getString(z));
                        }
                    }
                    else if (typeVar.equals(TYPE_LIST_NUMERIC_SPECIFIC))
                    {
                        JSONArray items = new JSONArray(contentVar);
                        for (int z = 0; z < items.length(); z++)
                        {
                            JSONObject item = items.getJSONObject(z);
                            addText(texts, Integer.toString(item.getInt("number") + 1) + ") " + item.getString("string"));
                        }
                    }
                    else if (typeVar.contains("list"))
                    {
                        JSONArray items = new JSONArray(contentVar);
                        for (int z = 0; z < items.length(); z++)
                        {
                            addText(texts, items.getString(z));
                        }
                    }
                    else if (typeVar.equals(TYPE_IMAGE))
                    {
                        if (C_F.isJSONOk(part, "contentDescription"))
                            addText(texts, part.getString("contentDescription"));
                    }
                    else
                    {
                        // text, tip, title and link labels
                        addText(texts, contentVar);
                    }
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return texts;
    }

    private static void addText(ArrayList<String> texts, String html)
    {
        String plain = C_F.fromHtml(html).toString().trim();
        if (!plain.isEmpty())
            texts.add(plain);
    }

    private static String join(ArrayList<String> texts, String separator)
    {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < texts.size(); i++)
        {
            if (i > 0)
                b.append(separator);
            b.append(texts.get(i));
        }
        return b.toString();
    }
}
