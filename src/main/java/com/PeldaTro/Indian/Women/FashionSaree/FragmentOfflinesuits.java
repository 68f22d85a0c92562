/*
 * Builds one page of the offline clothing picker. newInstance stores the category index, and
 * onCreateView uses that index both as a row of suitDrawables and as a tab index in the host
 * offSuitActivity, whose tab label tags each newMovie. A tap decodes the drawable id that the
 * adapter hands back onto Portraitbg's static clothing view, so the editor must already have been
 * created, and then finishes the picker.
 */
package com.PeldaTro.Indian.Women.FashionSaree;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The offline pieces of one clothing category in a two-column grid; a tap puts the piece on the
 * editor and closes the picker.
 */
public class FragmentOfflinesuits extends Fragment {

    /** The drawable ids of each category's pieces, categories in tab order, pieces in display order. */
    static final int[][] suitDrawables = {
            {R.drawable.saree1, R.drawable.saree2, R.drawable.saree3},
            {R.drawable.dress1, R.drawable.dress2, R.drawable.dress3},
            {R.drawable.coat1, R.drawable.coat2, R.drawable.coat3}};

    public static FragmentOfflinesuits newInstance(int category) {
        FragmentOfflinesuits fragment = new FragmentOfflinesuits();
        Bundle args = new Bundle();
        args.putInt("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int c = requireArguments().getInt("category");
        // The host must be an offSuitActivity, and c must be below its tab count or getTabAt gives
        // null; c must also be below suitDrawables.length, which is 3.
        CharSequence category = ((offSuitActivity) requireActivity()).tab1.getTabAt(c).getText();
        List<Object> pieces = new ArrayList<>();
        for (int k = 0; k < suitDrawables[c].length; k++) {
            // Each piece passes the same id as both drawable and thumbnail, and k is its position
            // within the category.
            pieces.add(new newMovie(k, category.toString(), suitDrawables[c][k], suitDrawables[c][k]));
        }
        bgs_ofline_applovin adapter = new bgs_ofline_applovin(requireContext(), pieces, inneroffbgActivity.mNativeAds);
        adapter.setOnItemClickListener((view, drawableId, pos) -> {
            Portraitbg.mSuitImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), drawableId));
            requireActivity().finish();
        });
        RecyclerView recycler = (RecyclerView) inflater.inflate(R.layout.grid, container, false);
        recycler.setAdapter(adapter);
        return recycler;
    }
}
