/*
 * Lists twenty-two everyday phrases; a tapped row goes through the shared list screen, which opens
 * that row's sign GIF by its ID.
 */
package com.garvoria.asl.learnsign;

import android.os.Bundle;

public class LearnCommonExpressionsActivity extends BaseLearnActivity {
    /**
     * Row labels in display order, indices 0 to 21; for example, "Yes" sits at index 12, so
     * tapping it opens the thirteenth URL below.
     */
    String values[] = {
            "I like it",
            "I don't like this",
            "How are you doing?",
            "I want",
            "What are you doing?",
            "I don't know",
            "I don't understand",
            "I understand",
            "Please repeat",
            "I enjoy this",
            "I am fine",
            "Maybe",
            "Yes",
            "No",
            "I'll help you",
            "It's clear",
            "It's really hard",
            "Good Morning",
            "Good Afternoon",
            "Good Evening",
            "Good Night",
            "Hello",

    };
    /**
     * Parallel to values by index. Inserting a phrase means inserting its URL at the same
     * position, or every later row opens the wrong sign.
     */
    String urlArr[] = {
            "https://media.giphy.com/media/26FLetDV4MHaixWHm/giphy.gif",
            "https://media.giphy.com/media/l4Jzdp8TJ2DDxeVna/giphy.gif",
            "https://media.giphy.com/media/26FLgm33ve3iUexZC/giphy.gif",
            "https://media.giphy.com/media/26FKXlsvBJoMuyE0g/giphy.gif",
            "https://media.giphy.com/media/l4Jz3qhJJyN08hFtu/giphy.gif",
            "https://media.giphy.com/media/26FLfRk8VOFZOem9G/giphy.gif",
            "https://media.giphy.com/media/26FL0X4d3Epuecpj2/giphy.gif",
            "https://media.giphy.com/media/l4Jz6lkydXsNEfuWk/giphy.gif",
            "https://media.giphy.com/media/l4JyS41E9OFXw7ixi/giphy.gif",
            "https://media.giphy.com/media/26FLfb0l8c1sRZxKM/giphy.gif",
            "https://media.giphy.com/media/l4Jzd71ci3msO66ac/giphy.gif",
            "https://media.giphy.com/media/l4Jzdw22eZ8QEKCKQ/giphy.gif",
            "https://media.giphy.com/media/l4Jz0THKhQLo61NBK/giphy.gif",
            "https://media.giphy.com/media/l4Jz4faxuS1FiSEV2/giphy.gif",
            "https://media.giphy.com/media/26FKWxLSlHTGeIdlS/giphy.gif",
            "https://media.giphy.com/media/l4JzbRkWbWz9YUnsY/giphy.gif",
            "https://media.giphy.com/media/l4Jz9lYqkZMIcJ5ra/giphy.gif",
            "https://media.giphy.com/media/26FLchGgqamznV64E/giphy.gif",
            "https://media.giphy.com/media/l4JzaRsX52k8glIFa/giphy.gif",
            "https://media.giphy.com/media/l4JzdrbDeU2lMMrde/giphy.gif",
            "https://media.giphy.com/media/l4Jz5WK4Uddr8KsSc/giphy.gif",
            "https://media.giphy.com/media/26FLfptF4bbszv9ss/giphy.gif"

    };
    @Override
    public void onCreate(Bundle savedInstanceState){
        // implementListView must follow super.onCreate, which finds the list view it binds to;
        // called earlier, that view would still be null.
        super.onCreate(savedInstanceState);
        implementListView(values,urlArr);

    }
}
