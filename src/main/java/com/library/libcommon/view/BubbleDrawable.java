/*
 * Builder collects the settings, the constructor copies them into final fields and builds the path
 * once, and draw only fills that path with the paint. Since the path comes from rect and not from
 * getBounds, setting bounds does not move or resize the bubble, and a new shape needs a new
 * drawable. The arrow triangle and the rounded body are two contours of one path.
 */
package com.library.libcommon.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded rectangle of one colour with a triangular arrow on one side, drawn inside the given
 * rectangle (the arrow takes its height from that side).
 */
public class BubbleDrawable extends Drawable {

    public enum BubbleType {
        COLOR
    }

    public enum ArrowLocation {
        LEFT(0), RIGHT(1), TOP(2), BOTTOM(3);

        public final int value;

        ArrowLocation(int value) {
            this.value = value;
        }

        /**
         * An unknown value falls back to LEFT, e.g. 7 gives LEFT.
         */
        public static ArrowLocation fromValue(int value) {
            for (ArrowLocation location : values()) {
                if (location.value == value) {
                    return location;
                }
            }
            return LEFT;
        }
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final RectF rect;
    public final ArrowLocation arrowLocation;
    public final float angle, arrowWidth, arrowHeight, arrowPosition;
    public final boolean arrowCenter;

    public BubbleDrawable(Builder builder) {
        rect = builder.rect;
        // A null location from the builder also means LEFT.
        arrowLocation = builder.arrowLocation == null ? ArrowLocation.LEFT : builder.arrowLocation;
        angle = builder.angle;
        arrowWidth = builder.arrowWidth;
        arrowHeight = builder.arrowHeight;
        arrowPosition = builder.arrowPosition;
        arrowCenter = builder.arrowCenter;
        paint.setColor(builder.bubbleColor);
        buildPath();
    }

    public final void buildPath() {
        // body is rect minus the strip the arrow stands in; the arrow's tip reaches the outer edge
        // of rect.
        RectF body = new RectF(rect);
        float along;
        switch (arrowLocation) {
            case RIGHT:
                body.right -= arrowWidth;
                // On the left and right sides, arrowWidth is the arrow's depth and arrowHeight its
                // base along the side. Centred, a body height of 100 and an arrowHeight of 25 give
                // along 37.5 and the tip at 50; otherwise along is arrowPosition from the body's
                // top.
                along = arrowCenter ? (body.height() - arrowHeight) / 2 : arrowPosition;
                path.moveTo(body.right, body.top + along);
                path.lineTo(rect.right, body.top + along + arrowHeight / 2);
                path.lineTo(body.right, body.top + along + arrowHeight);
                break;
            case TOP:
                body.top += arrowHeight;
                // On the top and bottom the roles swap: arrowHeight is the depth and arrowWidth
                // the base. Centred on a body 200 wide with arrowWidth 25, along is 87.5.
                along = arrowCenter ? (body.width() - arrowWidth) / 2 : arrowPosition;
                path.moveTo(body.left + along, body.top);
                path.lineTo(body.left + along + arrowWidth / 2, rect.top);
                path.lineTo(body.left + along + arrowWidth, body.top);
                break;
            case BOTTOM:
                body.bottom -= arrowHeight;
                along = arrowCenter ? (body.width() - arrowWidth) / 2 : arrowPosition;
                path.moveTo(body.left + along, body.bottom);
                path.lineTo(body.left + along + arrowWidth / 2, rect.bottom);
                path.lineTo(body.left + along + arrowWidth, body.bottom);
                break;
            case LEFT:
            default:
                body.left += arrowWidth;
                along = arrowCenter ? (body.height() - arrowHeight) / 2 : arrowPosition;
                path.moveTo(body.left, body.top + along);
                path.lineTo(rect.left, body.top + along + arrowHeight / 2);
                path.lineTo(body.left, body.top + along + arrowHeight);
                break;
        }
        // The triangle is closed as its own contour before the rounded body is added; both are
        // filled and meet along the triangle's base.
        path.close();
        // angle is the corner radius in both directions.
        path.addRoundRect(body, angle, angle, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws in rect's coordinates, whatever the bounds are.
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the colour filter act on the one paint, so they hold for all later draws.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Rounded corners and the space beside the arrow leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * The defaults give a red bubble with a 25 by 25 arrow placed 50 from the top or left, and a
     * corner radius of 20; rect has no default and must be set.
     */
    public static class Builder {
        public static final float DEFAULT_ARROW_WIDTH = 25;
        public static final float DEFAULT_ARROW_HEIGHT = 25;
        public static final float DEFAULT_ANGLE = 20;
        public static final float DEFAULT_ARROW_POSITION = 50;
        public static final int DEFAULT_BUBBLE_COLOR = 0xFFFF0000;

        public RectF rect;
        public ArrowLocation arrowLocation = ArrowLocation.LEFT;
        public BubbleType bubbleType = BubbleType.COLOR;
        public float angle = DEFAULT_ANGLE;
        public float arrowWidth = DEFAULT_ARROW_WIDTH;
        public float arrowHeight = DEFAULT_ARROW_HEIGHT;
        public float arrowPosition = DEFAULT_ARROW_POSITION;
        public int bubbleColor = DEFAULT_BUBBLE_COLOR;
        /**
         * When false, arrowPosition places the arrow; when true, the arrow is centred and
         * arrowPosition is ignored.
         */
        public boolean arrowCenter;

        public Builder rect(RectF rect) {
            this.rect = rect;
            return this;
        }

        public Builder arrowLocation(ArrowLocation arrowLocation) {
            this.arrowLocation = arrowLocation;
            return this;
        }

        public Builder bubbleType(BubbleType bubbleType) {
            this.bubbleType = bubbleType;
            return this;
        }

        public Builder angle(float angle) {
            this.angle = angle;
            return this;
        }

        public Builder arrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder arrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        public Builder arrowPosition(float arrowPosition) {
            this.arrowPosition = arrowPosition;
            return this;
        }

        public Builder bubbleColor(int bubbleColor) {
            this.bubbleColor = bubbleColor;
            return this;
        }

        public Builder arrowCenter(boolean arrowCenter) {
            this.arrowCenter = arrowCenter;
            return this;
        }

        public BubbleDrawable build() {
            return new BubbleDrawable(this);
        }
    }
}
