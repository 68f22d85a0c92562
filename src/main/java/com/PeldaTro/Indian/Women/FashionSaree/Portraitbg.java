package com.PeldaTro.Indian.Women.FashionSaree;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The editor and the launcher: shows the chosen background with the chosen piece of clothing over
 * it, and opens the background and clothing pickers, which put their choice on these static views.
 */
public class Portraitbg extends AppCompatActivity {

    public static ImageView mBenzImage;
    public static ImageView mSuitImage;
    public static boolean colorclick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.portraitbg);
        mBenzImage = findViewById(R.id.mBenzImage);
        mSuitImage = findViewById(R.id.mSuitImage);
        findViewById(R.id.bgs).setOnClickListener(v -> startActivity(new Intent(this, inneroffbgActivity.class)));
        findViewById(R.id.suits).setOnClickListener(v -> startActivity(new Intent(this, offSuitActivity.class)));
    }
}
