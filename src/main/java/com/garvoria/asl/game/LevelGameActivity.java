/*
 * Shows the game's level picker on the inherited list layout. A tap first stores the chosen level
 * in SharedPreferences through PrefUtils, then starts TebakSatuKataActivity. The game learns which
 * level to show only from that stored value, not from the intent, so the save has to happen before
 * the start.
 */
package com.garvoria.asl.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garvoria.asl.R;
import com.garvoria.asl.learnsign.BaseLearnActivity;
import com.garvoria.asl.sharedpreferences.PrefUtils;

/**
 * Lists the twelve levels of TebakSatuKataActivity. Row N saves CHOOSE_LEVEL = N + 1 and opens
 * the game, which shows that level's image.
 */
public class LevelGameActivity extends BaseLearnActivity {
    /**
     * The stored level comes from the row position, not from these labels, so editing the text
     * changes nothing that is saved.
     */
    String[] levels = {"Level 1", "Level 2", "Level 3", "Level 4", "Level 5", "Level 6",
            "Level 7", "Level 8", "Level 9", "Level 10", "Level 11", "Level 12"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listViewMenu = findViewById(R.id.listMenu);
        listViewMenu.setAdapter(new ArrayAdapter<String>(this,
                R.layout.single_listview_without_image, R.id.nameListView, levels));
        listViewMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Stored levels count from 1: row 0 saves 1, and row 6 ("Level 7") saves 7. The
                // sum is boxed to an Integer, the only type saveToPrefs accepts.
                PrefUtils.saveToPrefs(LevelGameActivity.this, "CHOOSE_LEVEL", position + 1);
                startActivity(new Intent(LevelGameActivity.this, TebakSatuKataActivity.class));
            }
        });
    }
}
