/*
 * Lists the seven weekdays, starting from Sunday, and opens the matching sign GIF on a tap through
 * the shared list screen.
 */
package com.garvoria.asl.learnsign;

import android.os.Bundle;

public class LearnDayActivity extends BaseLearnActivity {
    String values[] = {
            "Sunday",
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday",
    };
    /**
     * Index 0 is Sunday, so a tap on row n sends the ID segment of entry n to WebViewActivity.
     */
    String urlArr[] = {
            "https://media.giphy.com/media/3o7TKDBfXnksZ52Ya4/giphy.gif",
            "https://media.giphy.com/media/26hitcjVxonXbZhn2/giphy.gif",
            "https://media.giphy.com/media/l0MYDvEZYFpwmozFC/giphy.gif",
            "https://media.giphy.com/media/3o7TKErvQN3MOi00DK/giphy.gif",
            "https://media.giphy.com/media/3o7TKvdJr4YQ4NM73q/giphy.gif",
            "https://media.giphy.com/media/3o7TKSmtRzKFHFg7F6/giphy.gif",
            "https://media.giphy.com/media/3o7TKvgIfMH39EP5IY/giphy.gif"
    };
    @Override
    public void onCreate(Bundle savedInstanceState){
        // Runs the base setup before binding the arrays to the list.
        super.onCreate(savedInstanceState);
        implementListView(values,urlArr);

    }
}
