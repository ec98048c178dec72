/*
 * Lists fifteen family terms, from "Family" through "Wife", and opens the sign GIF at the matching
 * index when a row is tapped, using the shared list screen.
 */
package com.garvoria.asl.learnsign;

import android.os.Bundle;

public class LearnFamilyActivity extends BaseLearnActivity {
    /**
     * Fifteen labels at indices 0 to 14, shown in this order.
     */
    String values[] = {
            "Family",
            "Father",
            "Mother",
            "Grandfather",
            "Grandmother",
            "Uncle",
            "Aunt",
            "Brother",
            "Sister",
            "Son",
            "Daughter",
            "Nephew",
            "Niece",
            "Husband",
            "Wife"
    };
    /**
     * One URL per label, in the same order; for example, row 1, Father, opens the second URL. The
     * base class keeps only the path segment after /media/.
     */
    String urlArr[] = {"https://media.giphy.com/media/3o6Zt3FjwPm9LZhKYo/giphy.gif",
            "https://media.giphy.com/media/l0HlNzPBWFE3c2Hao/giphy.gif",
            "https://media.giphy.com/media/l0HlIhfKLBQ4QgRig/giphy.gif",
            "https://media.giphy.com/media/3o6ZsU83yCtYlFsFIA/giphy.gif",
            "https://media.giphy.com/media/l0HlOTde1r9OHFkfC/giphy.gif",
            "https://media.giphy.com/media/3o6ZsVUxWfcT162CyY/giphy.gif",
            "https://media.giphy.com/media/3o6Ztdukuyn481ZQLC/giphy.gif",
            "https://media.giphy.com/media/3o6ZtfHBNoUuaVW4gg/giphy.gif",
            "https://media.giphy.com/media/3o6ZtglcvRN1y9e2T6/giphy.gif",
            "https://media.giphy.com/media/3o6ZsSYHb0Agx4AIhO/giphy.gif",
            "https://media.giphy.com/media/l0HlLz18wGrft14u4/giphy.gif",
            "https://media.giphy.com/media/3o6ZsV47pwQgtVD40U/giphy.gif",
            "https://media.giphy.com/media/3o6ZtfeNT5ycd8tA64/giphy.gif",
            "https://media.giphy.com/media/3o6Zt4DOlGWgEIt8RO/giphy.gif",
            "https://media.giphy.com/media/l0HlV8Jg6Nzx3jp7O/giphy.gif",
    };
    @Override
    public void onCreate(Bundle savedInstanceState){
        // The base onCreate must run first, because it finds the list view that implementListView
        // fills.
        super.onCreate(savedInstanceState);
        implementListView(values,urlArr);

    }
}
