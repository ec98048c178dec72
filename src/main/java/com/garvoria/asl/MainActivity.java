/*
 * Runs the app's top menu: it fills the inherited list view with three labels and turns a tap on a
 * row into an explicit intent for the activity at the same index. The layout comes from
 * BaseLearnActivity, so super.onCreate must run before findViewById looks up R.id.listMenu.
 */
package com.garvoria.asl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garvoria.asl.game.LevelGameActivity;
import com.garvoria.asl.isyarat_activity.SibiActivity;
import com.garvoria.asl.learnsign.BaseLearnActivity;

/**
 * The launcher: one row for each part of the app, on the shared list screen with its banner.
 */
public class MainActivity extends BaseLearnActivity {
    /**
     * Labels and classes are parallel arrays: row i shows valuesMenu[i] and opens screens[i].
     * Reordering one without the other sends taps to the wrong screen, and a label with no
     * matching class throws ArrayIndexOutOfBoundsException when tapped.
     */
    String[] valuesMenu = {"Learn Sign", "SIBI", "Game"};
    Class<?>[] screens = {LearnSignActivity.class, SibiActivity.class, LevelGameActivity.class};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listViewMenu = findViewById(R.id.listMenu);
        listViewMenu.setAdapter(new ArrayAdapter<String>(this,
                R.layout.single_listview_without_image, R.id.nameListView, valuesMenu));
        listViewMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The adapter position indexes screens directly; for example, tapping "SIBI" at
                // position 1 starts SibiActivity.
                startActivity(new Intent(MainActivity.this, screens[position]));
            }
        });
    }
}
