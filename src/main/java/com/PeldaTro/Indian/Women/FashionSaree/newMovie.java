package com.PeldaTro.Indian.Women.FashionSaree;

/** One offline item of a picker grid: a tap hands on drawable, the grid shows thumbnail. */
public class newMovie {
    int index;
    String category;
    int drawable;
    int thumbnail;

    public newMovie(int index, String category, int drawable, int thumbnail) {
        this.index = index;
        this.category = category;
        this.drawable = drawable;
        this.thumbnail = thumbnail;
    }
}
