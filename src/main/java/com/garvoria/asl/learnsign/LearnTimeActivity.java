/*
 * Lists time words, from "Time" to "Midnight", and hands them with their GIF URLs to the shared
 * list screen, which opens the GIF at a tapped row's index.
 */
package com.garvoria.asl.learnsign;

import android.os.Bundle;

public class LearnTimeActivity extends BaseLearnActivity {
    /**
     * Nineteen labels at indices 0 to 18, shown in this order; the trailing comma adds no element.
     */
    String values[] = {
            "Time",
            "Day",
            "Tomorrow",
            "Today",
            "Early",
            "Soon",
            "Hour",
            "Second",
            "Daily",
            "Every day",
            "Every week",
            "Annually",
            "Monthly",
            "Last week",
            "Morning",
            "Afternoon",
            "Evening",
            "Noon",
            "Midnight",
    };
    /**
     * Read by row position, so row n opens entry n; for example, "Today" at index 3 opens the
     * fourth URL. Only the piece between /media/ and /giphy.gif is sent on, so every entry must
     * keep that path shape.
     */
    String urlArr[] = {"https://media.giphy.com/media/3o6ZsYLpcYUwRtgRTG/giphy.gif",
            "https://media.giphy.com/media/3o6ZtdyQJkAcy7yCCk/giphy.gif",
            "https://media.giphy.com/media/l0HlVIYwcKAplTzsQ/giphy.gif",
            "https://media.giphy.com/media/l0HlMjs6qD8oPdFS0/giphy.gif",
            "https://media.giphy.com/media/l0HlwFYevCHwKyTvi/giphy.gif",
            "https://media.giphy.com/media/l0HlCJgnHkxzXvDMI/giphy.gif",
            "https://media.giphy.com/media/3o6ZsZY1dgPl5uEYCs/giphy.gif",
            "https://media.giphy.com/media/l0Hlx74kiXbUXxE64/giphy.gif",
            "https://media.giphy.com/media/3o6ZsSWuTmIo0MTN84/giphy.gif",
            "https://media.giphy.com/media/l0HlCrkJ8UxCsqf9C/giphy.gif",
            "https://media.giphy.com/media/3o6ZtpxkvgAsMPynmM/giphy.gif",
            "https://media.giphy.com/media/3o6ZsZGOTuc1kcqyME/giphy.gif",
            "https://media.giphy.com/media/l0Hlv6YD2WOgsQAo0/giphy.gif",
            "https://media.giphy.com/media/l0HlzmqNwQiWDtQCQ/giphy.gif",
            "https://media.giphy.com/media/l0HlCT8E14XplOv8Q/giphy.gif",
            "https://media.giphy.com/media/3o6ZtrcJ9GCXGGw0ww/giphy.gif",
            "https://media.giphy.com/media/3o6Ztf9STnFqeMPrZC/giphy.gif",
            "https://media.giphy.com/media/l0HlMsC7b9AdKviZG/giphy.gif",
            "https://media.giphy.com/media/3o6Ztoseh2yffQ4Yta/giphy.gif",
            "https://media.giphy.com/media/l0HlIX61YRckjQyoo/giphy.gif",

    };
    @Override
    public void onCreate(Bundle savedInstanceState){
        // super.onCreate must come first: it inflates the layout, finds the list that
        // implementListView binds, and starts the banner ad request.
        super.onCreate(savedInstanceState);
        implementListView(values,urlArr);
    }

}
