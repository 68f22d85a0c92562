package com.PeldaTro.Indian.Women.FashionSaree;

import android.graphics.Bitmap;

public class Const {
    /** The background last applied to the editor. */
    public static Bitmap background_view;
}
