package com.PeldaTro.Indian.Women.FashionSaree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * The grid of a picker: each newMovie shows its thumbnail and each Movie its downloaded bitmap. A
 * tap hands the listener a newMovie's drawable id (0 for a Movie) and the position.
 */
public class bgs_ofline_applovin extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int drawableId, int pos);
    }

    private final Context context;
    private final List<Object> items;
    /** Kept as given: the activity appends native ads to this same list as they load. */
    private final List<NativeAd> nativeAds;
    private OnItemClickListener onItemClickListener;

    public bgs_ofline_applovin(Context context, List<Object> items, List<NativeAd> nativeAds) {
        this.context = context;
        this.items = items;
        this.nativeAds = nativeAds;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bg, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        Object item = items.get(position);
        if (item instanceof newMovie) {
            image.setImageResource(((newMovie) item).thumbnail);
        } else {
            image.setImageBitmap(((Movie) item).bitmap);
        }
        int drawableId = item instanceof newMovie ? ((newMovie) item).drawable : 0;
        image.setOnClickListener(v -> onItemClickListener.onItemClick(v, drawableId, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
