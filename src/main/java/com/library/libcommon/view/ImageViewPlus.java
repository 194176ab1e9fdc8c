/*
 * Draws an ImageView's content clipped to a circle or a rounded rectangle, with an optional
 * stroked border. The constructor reads the shape and border attributes. The update methods
 * validate a value, store it, and redraw only when asked, while the set methods always redraw.
 * onDraw turns the drawable into a bitmap through drawableToBitmap and caches a BitmapShader for
 * it. It scales that shader into the area inside the border, then strokes the border and fills the
 * inner shape. With no bitmap, or with type SHAPE_NONE, plain ImageView drawing is used.
 */
package com.library.libcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.library.libcommon.R;

/**
 * type目前支持圆形和圆角矩形，可以设置边框的颜色和宽度。
 */
public class ImageViewPlus extends AppCompatImageView {

    public static final int SHAPE_NONE = 0;
    public static final int TYPE_CIRCLE = 1;
    public static final int TYPE_ROUND_RECT = 2;

    public static final int MODE_DEFAULT = 0;
    public static final int BORDER_NONE = 0;
    public static final int COLOR_NONE = 0;
    public static final int RADIUS_NONE = 0;

    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public BitmapShader shader;
    public RectF borderRect = new RectF();
    public RectF imageRect = new RectF();
    public Matrix shaderMatrix = new Matrix();

    public int type;
    public int borderColor;
    public int borderWidth;
    public int rectRoundRadius;
    public boolean hasImageColor = false;
    public int imageColor = 0;

    public Bitmap sourceBitmap;

    public ImageViewPlus(Context context) {
        this(context, null);
    }

    public ImageViewPlus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageViewPlus);
        // SHAPE_NONE is the default, so without this attribute the view draws like a normal
        // ImageView.
        type = typedArray.getInt(R.styleable.ImageViewPlus_type, SHAPE_NONE);
        // The default 0 is a fully transparent color.
        borderColor = typedArray.getColor(R.styleable.ImageViewPlus_borderColor, MODE_DEFAULT);
        // dp2px(0) rounds (0 + 0.5) down to 0, so the default border and radius are 0 px.
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.ImageViewPlus_borderWidth, dp2px(BORDER_NONE));
        rectRoundRadius = typedArray.getDimensionPixelSize(R.styleable.ImageViewPlus_rectRoundRadius, dp2px(BORDER_NONE));
        typedArray.recycle();
    }

    public void resetImageColor() {
        hasImageColor = false;
        imageColor = 0;
    }

    /**
     * Accepts only TYPE_CIRCLE or TYPE_ROUND_RECT, so this method cannot switch the view back to
     * SHAPE_NONE. With isOnDraw false the field changes but nothing redraws until another
     * invalidation.
     */
    public void updateType(int type, boolean isOnDraw) {
        if (type != this.type && (type == TYPE_CIRCLE || type == TYPE_ROUND_RECT)) {
            this.type = type;
            if (isOnDraw) {
                invalidate();
            }
        }
    }

    public void updateRectRoundRadius(int rectRoundRadius, boolean isOnDraw) {
        // The upper bound is half the current shorter side. For a 200x120 view the limit is 60.
        // Before layout the size is 0, so only 0 passes.
        if (type == TYPE_ROUND_RECT && rectRoundRadius != this.rectRoundRadius &&
                rectRoundRadius >= 0 && rectRoundRadius <= Math.min(getWidth(), getHeight()) / 2) {
            this.rectRoundRadius = rectRoundRadius;
            if (isOnDraw) {
                invalidate();
            }
        }
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getRectRoundRadius() {
        return rectRoundRadius;
    }

    public int getType() {
        return type;
    }

    public final int dp2px(int dp) {
        // Adds 0.5 before truncating to round to the nearest pixel. Example: 3 dp at density 2.75
        // gives 8.25 + 0.5 = 8.75, which becomes 8.
        return (int) ((float) dp * this.getResources().getDisplayMetrics().density + 0.5F);
    }

    public void updateBorderColor(int borderColor, boolean isOnDraw) {
        if (borderColor != this.borderColor) {
            this.borderColor = borderColor;
            if (isOnDraw) {
                invalidate();
            }
        }
    }

    public void updateImageColor(int imageColor, boolean isOnDraw) {
        // The hasImageColor flag lets a first call with color 0 still apply, because 0 alone
        // cannot mean that no color is set.
        if (!hasImageColor || imageColor != this.imageColor) {
            this.imageColor = imageColor;
            hasImageColor = true;
            if (isOnDraw) {
                invalidate();
            }
        }
    }

    public void updateBorderWidth(int borderWidth, boolean isOnDraw) {
        // Uses the same half-shorter-side bound as the radius, so a non-zero width is refused
        // before the view has a size.
        if (borderWidth != this.borderWidth && borderWidth >= 0 && borderWidth <= Math.min(getWidth(), getHeight()) / 2) {
            this.borderWidth = borderWidth;
            if (isOnDraw)
                invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmap = drawableToBitmap(getDrawable());
        if (bitmap == null || type == SHAPE_NONE) {
            super.onDraw(canvas);
            return;
        }
        int width = getWidth();
        int height = getHeight();
        int size = Math.min(width, height);
        // A circle uses the shorter side as a square; a rounded rectangle uses the full view size.
        float imageWidth = type == TYPE_CIRCLE ? size : width;
        float imageHeight = type == TYPE_CIRCLE ? size : height;
        float mBorderHalfWidth = borderWidth / 2f;
        // The border sits on both sides, so the image area shrinks by twice the border width on
        // each axis.
        float imageBorderWidth = borderWidth * 2;

        // The shader is rebuilt only when the bitmap is not equal to the cached sourceBitmap.
        if (shader == null || !bitmap.equals(sourceBitmap)) {
            sourceBitmap = bitmap;
            shader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
        if (null != shader) {
            // Each axis is scaled on its own, so the aspect ratio is not kept. Example: a 200x200
            // circle with border 4 and a 100x100 bitmap scales by (200 - 8) / 100 = 1.92.
            shaderMatrix.setScale((imageWidth - imageBorderWidth) / bitmap.getWidth(), (imageHeight -
                    imageBorderWidth) / bitmap.getHeight());
            shader.setLocalMatrix(shaderMatrix);
        }
        fillPaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        // With no border, the stroke color is transparent, so the stroke draws nothing visible.
        borderPaint.setColor(borderWidth > 0 ? borderColor : COLOR_NONE);
        if (type == TYPE_CIRCLE) {
            float radius = size / 2.0f;
            // A stroke is centred on its path, so the radius is reduced by half the width to keep
            // it inside the view. Example: size 200 and border 4 give a stroke radius of 98,
            // covering 96 to 100.
            canvas.drawCircle(radius, radius, radius - mBorderHalfWidth, borderPaint);
            canvas.translate(borderWidth, borderWidth);
            // After the translate, the centre (96, 96) with radius 96 maps to view (100, 100). The
            // fill therefore meets the inner edge of the stroke.
            canvas.drawCircle(radius - borderWidth, radius - borderWidth, radius - borderWidth, fillPaint);
        } else if (type == TYPE_ROUND_RECT) {
            borderRect.set(mBorderHalfWidth, mBorderHalfWidth, imageWidth - mBorderHalfWidth, imageHeight - mBorderHalfWidth);
            imageRect.set(0, 0, imageWidth - imageBorderWidth, imageHeight - imageBorderWidth);

            // The border corner is inset by half the stroke and the image corner by the full
            // border, both clamped at 0. Example: radius 20 and border 4 give 18 and 16.
            float mBorderRadius = rectRoundRadius - mBorderHalfWidth > 0 ? rectRoundRadius - mBorderHalfWidth : 0;
            float mDrawableRadius = rectRoundRadius - borderWidth > 0 ? rectRoundRadius - borderWidth : 0;

            canvas.drawRoundRect(borderRect, mBorderRadius, mBorderRadius, borderPaint);
            canvas.translate(borderWidth, borderWidth);
            canvas.drawRoundRect(imageRect, mDrawableRadius, mDrawableRadius, fillPaint);
        }
    }

    public final Bitmap drawableToBitmap(Drawable drawable) {
        // A solid bitmap is built whenever a drawable is set and either a tint color is set or the
        // drawable is a ColorDrawable. In that case, the tint color takes precedence over the
        // drawable's own color.
        if (drawable == null || (!hasImageColor && !(drawable instanceof ColorDrawable))) {
            // A BitmapDrawable yields its own bitmap. Other drawables without a color yield null,
            // so onDraw falls back to default drawing.
            if (drawable instanceof BitmapDrawable)
                return ((BitmapDrawable) drawable).getBitmap();
            return null;
        } else {
            Rect bounds = drawable.getBounds();
            int width = bounds.right - bounds.left;
            int height = bounds.bottom - bounds.top;
            int color = hasImageColor ? imageColor : ((ColorDrawable) drawable).getColor();
            // The size comes from the drawable's bounds. Bitmap.createBitmap rejects a zero or
            // negative width or height, so this path needs non-empty bounds.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
            return bitmap;
        }
    }

    /**
     * Each set method forwards to its update method with redraw enabled, so the same validation
     * applies.
     */
    public void setBorderColor(int borderColor) {
        updateBorderColor(borderColor, true);
    }

    public void setBorderWidth(int borderWidth) {
        updateBorderWidth(borderWidth, true);
    }

    public void setImageColor(int imageColor) {
        updateImageColor(imageColor, true);
    }

    public void setRectRoundRadius(int rectRoundRadius) {
        updateRectRoundRadius(rectRoundRadius, true);
    }

    public void setType(int type) {
        updateType(type, true);
    }
}
