/*
 * Packs one horizontal and one vertical placement rule for a popup into an int of bit flags and
 * turns them into x and y offsets from an anchor view. Horizontal flags use the bits 0x01, 0x04,
 * 0x10, 0x40 and 0x100 (mask 0x155), and vertical flags use 0x02, 0x08, 0x20, 0x80 and 0x200 (mask
 * 0x2AA). Because of this, each setter can replace one axis and keep the other. getOffset reads
 * the lowest set flag on each axis, falling back to ALIGN_LEFT and TO_BOTTOM.
 */
package com.velmevia.kuaizhuan.view;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 对齐方式
 */

public class LayoutGravity {
    public static final int ALIGN_LEFT = 0x01;  //--左对齐
    public static final int ALIGN_ABOVE = 0x02;  //--以上对齐
    public static final int ALIGN_RIGHT = 0x04;  //--右对齐
    public static final int ALIGN_BOTTOM = 0x08;  //--底对齐

    public static final int TO_LEFT = 0x10;  //  --左边缘
    public static final int TO_ABOVE = 0x20;  //  --上边缘
    public static final int TO_RIGHT = 0x40;  //  --右边缘
    public static final int TO_BOTTOM = 0x80; //--在控件下方

    public static final int CENTER_HORI = 0x100;  //--水平居中
    public static final int CENTER_VERT = 0x200;  //--垂直居中


    private int layoutGravity;


    public LayoutGravity(int gravity) {

        this.layoutGravity = gravity;
    }

    public int getHoriParam() {
        // Shifting by two bits visits only horizontal flags; for gravity 0x14 (ALIGN_RIGHT |
        // TO_LEFT) it returns 0x04, the lowest one set.
        int availableParam = 0x01;
        for (int i = availableParam; i <= CENTER_HORI; i = i << 2)
            if (isParamFit(i))
                return i;
        return ALIGN_LEFT;
    }

    public int getLayoutGravity() {
        return layoutGravity;
    }

    public int[] getOffset(View anchor, PopupWindow popup) {
        int[] offsets = new int[]{0, 0};

        int anchorW = anchor.getWidth();
        int anchorH = anchor.getHeight();

        int dropW = popup.getWidth();
        int dropH = popup.getHeight();
        View contentView = popup.getContentView();
        if (dropW <= 0)
            dropW = contentView.getWidth(); // getWidth为0时补救措施
        if (dropH <= 0)
            dropH = contentView.getHeight(); // getHeight为0时补救措施

        // The offsets fit an origin at the anchor's bottom-left corner; for example, an anchor 200
        // wide and a popup 100 wide with CENTER_HORI give (200 - 100) / 2 = 50.
        switch (getHoriParam()) {
            case ALIGN_LEFT:
                offsets[0] = 0;
                break;
            case TO_LEFT:
                offsets[0] = -dropW;
                break;
            case ALIGN_RIGHT:
                offsets[0] = anchorW - dropW;
                break;
            case TO_RIGHT:
                offsets[0] = anchorW;
                break;
            case CENTER_HORI:
                offsets[0] = (anchorW - dropW) / 2;
                break;
            default:
                offsets[0] = 0;
                break;
        }

        switch (getVertParam()) {
            case ALIGN_ABOVE:
                offsets[1] = -anchorH;
                break;
            case ALIGN_BOTTOM:
                offsets[1] = -dropH;
                break;
            case CENTER_VERT:
                // An anchor 60 high and a popup 40 high give (-60 - 40) / 2 = -50, so both centres
                // sit at -30.
                offsets[1] = (-anchorH - dropH) / 2;
                break;
            case TO_ABOVE:
                offsets[1] = -anchorH - dropH;
                break;
            case TO_BOTTOM:
                break;
            default:
                break;

        }

        return offsets;
    }

    public int getVertParam() {
        // Starts at 0x02 and shifts by two, so only vertical flags are tested, lowest first.
        int avaliableParam = 0x02;
        for (int i = avaliableParam; i <= CENTER_VERT; i = i << 2)
            if (isParamFit(i))
                return i;
        return TO_BOTTOM;
    }

    public boolean isParamFit(int param) {
        // True when any bit of param is also set in the stored gravity.
        return (param & layoutGravity) > 0;
    }

    public void setHoriGravity(int param) {
        // Keeps only the vertical bits and then ORs in param unmasked, so any vertical bits in
        // param also land in the vertical rule.
        int vert = layoutGravity & 0x2AA;
        layoutGravity = vert | param;
    }

    public void setLayoutGravity(int layoutGravity) {
        this.layoutGravity = layoutGravity;
    }

    public void setVertGravity(int param) {
        // Mirror of setHoriGravity: the 0x155 mask keeps the horizontal bits before param is
        // added.
        int hori = layoutGravity & 0x155;
        layoutGravity = hori | param;
    }


}
