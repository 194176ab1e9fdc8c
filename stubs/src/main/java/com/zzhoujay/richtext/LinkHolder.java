// Stand-in for the rich-text library: how one link is drawn.
package com.zzhoujay.richtext;

import android.graphics.Color;

public class LinkHolder {
    private final String url;
    private int color = Color.BLUE;
    private boolean underLine = true;

    public LinkHolder(String url) {
        this.url = url;
    }

    public String getUrl() { return url; }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    public boolean isUnderLine() { return underLine; }

    public void setUnderLine(boolean underLine) { this.underLine = underLine; }
}
