/*
 * A class whose constructor accepts a Context and keeps no state.
 */
package com.PeldaTro.Indian.Women.FashionSaree;

import android.content.Context;

public class AppUtility {
    public AppUtility(Context context) {
    }
}
