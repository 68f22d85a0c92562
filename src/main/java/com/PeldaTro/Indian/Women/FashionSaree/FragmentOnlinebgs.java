package com.PeldaTro.Indian.Women.FashionSaree;

import androidx.fragment.app.Fragment;

/** The gallery server's backgrounds: empty until the online mode is done. */
public class FragmentOnlinebgs extends Fragment {

    public static FragmentOnlinebgs newInstance(String order, String filter) {
        return new FragmentOnlinebgs();
    }
}
