package com.PeldaTro.Indian.Women.FashionSaree;

import androidx.fragment.app.Fragment;

/** The gallery server's clothing: empty until the online mode is done. */
public class FragmentOnlinesuits extends Fragment {

    public static FragmentOnlinesuits newInstance(String order, String filter) {
        return new FragmentOnlinesuits();
    }
}
