package com.PeldaTro.Indian.Women.FashionSaree;

import android.graphics.Bitmap;

/** FragmentOnlinebgs over the gallery's clothing: a tap puts the piece on the editor. */
public class FragmentOnlinesuits extends FragmentOnlinebgs {

    public static FragmentOnlinesuits newInstance(String order, String filter) {
        return withQuery(new FragmentOnlinesuits(), order, filter);
    }

    @Override
    String category() {
        return "Suits";
    }

    @Override
    void onTap(Bitmap bitmap) {
        Portraitbg.mSuitImage.setImageBitmap(bitmap);
        requireActivity().finish();
    }
}
