/*
 * Lists fourteen color signs by feeding the label array and the GIF URL array, matched by index,
 * into the shared list screen.
 */
package com.garvoria.asl.learnsign;

import android.os.Bundle;

public class LearnColorActivity extends BaseLearnActivity {
       /**
        * Labels are shown top to bottom in this order; the trailing comma after the last entry
        * adds no element.
        */
       String values[] = {
            "Color",
            "Red",
            "Yellow",
            "Blue",
            "Orange",
            "Green",
            "White",
            "Brown",
            "Black",
            "Tan",
            "Gray",
            "Pink",
            "Silver",
            "Gold",
    };
    /**
     * Row n opens urlArr[n], so the URL order must follow the label order, and only the segment
     * after /media/ is passed on.
     */
    String urlArr[] = {
            "https://media.giphy.com/media/l4Jz591VsHFxKBDcA/giphy.gif",
            "https://media.giphy.com/media/l4Jzb897wzkAYERji/giphy.gif",
            "https://media.giphy.com/media/l4Jz5mEdIwH793X32/giphy.gif",
            "https://media.giphy.com/media/l4JyUSYJQFs4nJpU4/giphy.gif",
            "https://media.giphy.com/media/1j15Lb85E1MzbGdq/giphy.gif",
            "https://media.giphy.com/media/26FLgVlzonDpaONFu/giphy.gif",
            "https://media.giphy.com/media/26FLf8uPLZ4fdUkZW/giphy.gif",
            "https://media.giphy.com/media/26FL1Z4aQQggwu57G/giphy.gif",
            "https://media.giphy.com/media/l4Jz9tCZe34gFwAyA/giphy.gif",
            "https://media.giphy.com/media/26FLeg7TsiyXmXXLa/giphy.gif",
            "https://media.giphy.com/media/26FKSCrBxt3dt5amY/giphy.gif",
            "https://media.giphy.com/media/l4Jzcqdxyi3K3JLqM/giphy.gif",
            "https://media.giphy.com/media/l4JyJHmEQdwUYcwDK/giphy.gif",
            "https://media.giphy.com/media/26FL98lUMiGCMJv4Q/giphy.gif",

    };
    @Override
    public void onCreate(Bundle savedInstanceState){
        // super.onCreate sets up the list view and the ad first. The arrays are already filled
        // because field initializers run when the object is built.
        super.onCreate(savedInstanceState);
        implementListView(values,urlArr);

    }
}
