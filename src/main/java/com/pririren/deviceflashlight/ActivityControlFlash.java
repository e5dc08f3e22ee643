/*
 * Menu screen that sends taps on its five image buttons to other activities of the app. onCreate
 * sets the layout, makes one call to VaewGirl, and then findViews binds each button and registers
 * this activity as their shared click listener. onClick tells the buttons apart by comparing view
 * references.
 */
package com.pririren.deviceflashlight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.mixes.audio.VaewGirl;

public class ActivityControlFlash extends Activity implements View.OnClickListener {

    private ImageButton ibtnLed;
    private ImageButton ibtnMc;
    private ImageButton ibtnColor;
    private ImageButton ibtnScreen;
    private ImageButton ibtnStrobe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_flash);
        // This call runs before findViews, so it happens before any button listener is attached.
        new VaewGirl().sayToThank(this);
        findViews();
    }

    private void findViews() {

        ibtnLed = (ImageButton) findViewById(R.id.ibtn_led);
        ibtnMc = (ImageButton) findViewById(R.id.ibtn_mc);
        ibtnColor = (ImageButton) findViewById(R.id.ibtn_color);
        ibtnScreen = (ImageButton) findViewById(R.id.ibtn_screen);
        ibtnStrobe = (ImageButton) findViewById(R.id.ibtn_strobe);

        ibtnLed.setOnClickListener(this);
        ibtnMc.setOnClickListener(this);
        ibtnColor.setOnClickListener(this);
        ibtnScreen.setOnClickListener(this);
        ibtnStrobe.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Comparing references works only because findViews stored these exact view objects; a tap
        // on the mc button falls through with no effect.
        if (v == ibtnLed) {
            startActivity(new Intent(ActivityControlFlash.this, MainActivity.class));
        } else if (v == ibtnMc) {
            // this button has no action
        } else if (v == ibtnColor) {
            startActivity(new Intent(ActivityControlFlash.this, ActivityMood.class));
        } else if (v == ibtnScreen) {
            startActivity(new Intent(ActivityControlFlash.this, ActivityScreen.class));
        } else if (v == ibtnStrobe) {
            startActivity(new Intent(ActivityControlFlash.this, ActivityStrobe.class));
        }

    }
}
