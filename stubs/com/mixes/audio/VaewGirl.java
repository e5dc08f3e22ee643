/*
 * Plain stand-in for an outside promotion library that no registry serves: it shows nothing and
 * makes no network call.
 */
package com.mixes.audio;

import android.app.Activity;

public class VaewGirl {
    public void sayToThank(Activity activity) {
    }
}
