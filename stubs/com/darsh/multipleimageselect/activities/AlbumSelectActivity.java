// Stand-in for Multiple-Image-Select (com.darsh.multipleimageselect), written from this project's callers.
package com.darsh.multipleimageselect.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.darsh.multipleimageselect.models.Image;

import java.util.ArrayList;

/**
 * Lists the device's images, newest first, and lets the user check up to the "limit" extra of
 * them (10 when absent). OK returns RESULT_OK with the checked images, in list order, as the
 * parcelable array list extra "images". Back returns RESULT_CANCELED.
 */
public class AlbumSelectActivity extends Activity {

    private static final String INTENT_EXTRA_LIMIT = "limit";
    private static final String INTENT_EXTRA_IMAGES = "images";
    private static final int DEFAULT_LIMIT = 10;

    private final ArrayList<Image> images = new ArrayList<>();
    private ListView listView;
    private int limit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit = getIntent().getIntExtra(INTENT_EXTRA_LIMIT, DEFAULT_LIMIT);

        loadImages();
        ArrayList<String> names = new ArrayList<>();
        for (Image image : images) {
            names.add(image.name);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        // Lists every image at once as a checkable text row; in the Multiple-Image-Select library,
        // AlbumSelectActivity shows a grid of albums, and picking one opens a separate image grid.
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A check beyond the limit is taken back.
                if (listView.getCheckedItemCount() > limit) {
                    listView.setItemChecked(position, false);
                }
                updateTitle();
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        Button btnDone = new Button(this);
        btnDone.setText(android.R.string.ok);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSelection();
            }
        });
        root.addView(btnDone, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        updateTitle();
    }

    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            images.add(new Image(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
    }

    /**
     * The title shows the number checked against the limit, for example "2/10".
     */
    private void updateTitle() {
        setTitle(listView.getCheckedItemCount() + "/" + limit);
    }

    private void sendSelection() {
        ArrayList<Image> selected = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < images.size(); i++) {
            if (checked.get(i)) {
                selected.add(images.get(i));
            }
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(INTENT_EXTRA_IMAGES, selected);
        setResult(RESULT_OK, data);
        finish();
    }
}
