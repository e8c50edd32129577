/*
 * Confirms leaving the app: the yes button only finishes this screen, while no starts the main
 * screen again and then finishes this one, so Exit never stays on the back stack.
 */
package com.melsatec.iphoneelevenx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Exit Activity
 */
public class cameraiphone_Exit extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cameactivity_exit);

        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Main is started before finish so the app still has a screen once Exit is gone.
                Intent intent = new Intent(cameraiphone_Exit.this, cameraiphone_Main.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
