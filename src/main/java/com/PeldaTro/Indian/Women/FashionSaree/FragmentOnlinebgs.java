/*
 * Builds an online picker page. onCreateView gives the adapter the empty movies list and, when
 * connected, starts a thread that runs load against the gallery_url server. The thread posts the
 * result back to the main thread, and only that posted callback changes the list. Subclasses
 * change only category() and onTap(), and both factories go through withQuery so that order and
 * filter are stored the same way.
 */
package com.PeldaTro.Indian.Women.FashionSaree;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The gallery server's backgrounds in a two-column grid, fetched with the SQL order and filter that
 * it is given; without a connection nothing is fetched. A tap applies one and closes the picker.
 */
public class FragmentOnlinebgs extends Fragment {

    /**
     * Shared by reference with the adapter, so adding to this list and calling
     * notifyDataSetChanged is how the grid learns of downloads.
     */
    private final List<Object> movies = new ArrayList<>();

    public static FragmentOnlinebgs newInstance(String order, String filter) {
        return withQuery(new FragmentOnlinebgs(), order, filter);
    }

    static <T extends Fragment> T withQuery(T fragment, String order, String filter) {
        Bundle args = new Bundle();
        args.putString("order", order);
        args.putString("filter", filter);
        fragment.setArguments(args);
        return fragment;
    }

    /** The gallery category shown. */
    String category() {
        return "Backgrounds";
    }

    /** Applies the image as inneroffbgActivity.addBgItem applies a drawable. */
    void onTap(Bitmap bitmap) {
        ((inneroffbgActivity) requireActivity()).deleteCache(requireContext());
        Const.background_view = bitmap;
        Portraitbg.mBenzImage.setImageBitmap(Const.background_view);
        Portraitbg.colorclick = false;
        requireActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bgs_ofline_applovin adapter = new bgs_ofline_applovin(requireContext(), movies, inneroffbgActivity.mNativeAds);
        // Every item here is a Movie, so the adapter's drawable id is 0 and is ignored; the
        // position picks the bitmap.
        adapter.setOnItemClickListener((view, drawableId, pos) -> onTap(((Movie) movies.get(pos)).bitmap));
        RecyclerView recycler = (RecyclerView) inflater.inflate(R.layout.grid, container, false);
        recycler.setAdapter(adapter);
        if (inneroffbgActivity.InternetConnection.checkConnection(requireContext())) {
            String server = getString(R.string.gallery_url);
            // With order ORDER BY x and filter a=1, Uri.encode turns spaces into %20 and = into
            // %3D, giving images?category=Backgrounds&order=ORDER%20BY%20x&filter=a%3D1 after the
            // server string, so that string has to end with a slash.
            String query = "images?category=" + Uri.encode(category())
                    + "&order=" + Uri.encode(requireArguments().getString("order"))
                    + "&filter=" + Uri.encode(requireArguments().getString("filter"));
            new Thread(() -> {
                List<Movie> loaded = load(server, query);
                // Posting back keeps every change to movies and every adapter notification on the
                // main thread, where the grid reads the list.
                recycler.post(() -> {
                    movies.addAll(loaded);
                    adapter.notifyDataSetChanged();
                });
            }).start();
        } else {
            Toast.makeText(requireContext(), R.string.no_connection, Toast.LENGTH_SHORT).show();
        }
        return recycler;
    }

    /** Off the main thread: asks the server for the images' names, then downloads each image. */
    static List<Movie> load(String server, String query) {
        List<Movie> loaded = new ArrayList<>();
        try (InputStream in = new URL(server + query).openStream()) {
            // The \A delimiter, start of input, makes next() return the whole response body as one
            // token.
            JSONArray names = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < names.length(); i++) {
                String url = server + "files/" + names.getString(i);
                try (InputStream image = new URL(url).openStream()) {
                    loaded.add(new Movie(url, BitmapFactory.decodeStream(image)));
                }
            }
        } catch (IOException | JSONException e) {
            Log.e("FragmentOnlinebgs", "gallery server", e);
        }
        return loaded;
    }
}
