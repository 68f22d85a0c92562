package com.PeldaTro.Indian.Women.FashionSaree;

import android.graphics.Bitmap;

/** One online image of a picker grid, as downloaded from the gallery server. */
public class Movie {
    String url;
    Bitmap bitmap;

    public Movie(String url, Bitmap bitmap) {
        this.url = url;
        this.bitmap = bitmap;
    }
}
