/*
 * Plant organs, each pairing a string resource for its displayed title with a lowercase path
 * value; LEAF is the only constant.
 */
package com.pridanix.app.data.model;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

public enum Organ {
    LEAF(R.string.leaf, "leaf");

    private final int title;
    private final String path;

    Organ(int title, String path) {
        this.title = title;
        this.path = path;
    }

    public final String getPath() {
        return path;
    }

    public final int getTitle() {
        return title;
    }
}
