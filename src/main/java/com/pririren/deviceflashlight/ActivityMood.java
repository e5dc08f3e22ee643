/*
 * Shows a full-screen colour and lets the user pick another. onStart paints the layout from the
 * colour string saved in SharedPreMng, and the settings button opens DialogMood, whose callback
 * saves the chosen string and repaints at once.
 */
package com.pririren.deviceflashlight;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.pririren.deviceflashlight.dialog.DialogMood;
import com.pririren.deviceflashlight.methor.SharedPreMng;

public class ActivityMood extends Activity implements View.OnClickListener {

    private ImageButton ibtnsettings;
    private SharedPreMng preMng;
    private RelativeLayout rlMood;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood);
        initView();
    }

    private void initView() {
        rlMood = (RelativeLayout) findViewById(R.id.rl_color_mood);
        ibtnsettings = (ImageButton) findViewById(R.id.ibtn_settings);
        ibtnsettings.setOnClickListener(this);
        // preMng is created in onCreate, which always runs before onStart reads the saved colour.
        preMng = new SharedPreMng(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Color.parseColor throws IllegalArgumentException for text it cannot read, so the stored
        // value must be a colour string such as "#FF0000".
        rlMood.setBackgroundColor(Color.parseColor(preMng.getColorStrobe()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_settings:
                DialogMood mood = new DialogMood(this, new DialogMood.DataColorString() {
                    @Override
                    public void dataColor(String color) {
                        // Saving before repainting means the next onStart shows the same colour.
                        preMng.setColorStrobe(color);
                        rlMood.setBackgroundColor(Color.parseColor(color));
                    }
                });
                mood.show();
                break;
            default:
                break;
        }

    }

}
