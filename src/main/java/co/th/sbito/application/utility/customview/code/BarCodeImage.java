/*
 * Image view that draws its code string as a CODE_128 barcode sized to the view. The string and
 * two colors come from XML attributes in the constructor or from setCode, and are kept in public
 * fields. Drawing happens in renderBarCode, which setCode calls at once and onLayout calls again
 * after each layout, so the bitmap follows the view's current width and height. Changing a color
 * field alone does not redraw until the next setCode or layout.
 */
package co.th.sbito.application.utility.customview.code;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import co.th.sbito.application.R;

import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BarCodeImage extends AppCompatImageView {

    public String code = "";
    /**
     * Opaque white (0xFFFFFFFF), used for unset modules; replaced by attribute index 0 when
     * inflated.
     */
    public int backgroundColor = -1;
    /**
     * Opaque black (0xFF000000), used for set modules; replaced by attribute index 2 when
     * inflated.
     */
    public int foregroundColor = -16777216;

    public final String getCode() {
        return this.code;
    }

    /**
     * Before the first layout getWidth and getHeight are 0, so redrawing here is what gives the
     * barcode the real view size; it runs on every layout pass and rebuilds the bitmap each time.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.code.length() > 0) {
            renderBarCode(this.code);
        }
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        // Empty code clears the image instead of rendering, since zxing rejects empty contents
        // with an IllegalArgumentException.
        if (code.length() > 0) {
            renderBarCode(code);
        } else {
            setImageBitmap(null);
        }
    }

    public BarCodeImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BarCodeImage);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026R.styleable.BarCodeImage)");
        // Index 1 holds the code text; an absent attribute reads as null and is stored as empty,
        // so nothing is drawn on layout.
        String string = obtainStyledAttributes.getString(1);
        if (string == null) {
            string = "";
        }
        this.code = string;
        this.backgroundColor = obtainStyledAttributes.getColor(0, -1);
        this.foregroundColor = obtainStyledAttributes.getColor(2, -16777216);
        // The TypedArray must be recycled once, after all reads. The constructor draws nothing;
        // the first drawing waits for onLayout.
        obtainStyledAttributes.recycle();
    }

    /**
     * Used for XML inflation; mask 4 makes defStyleAttr fall back to 0.
     */
    public BarCodeImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public BarCodeImage(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask marks defStyleAttr as omitted, which then defaults to 0.
        this(context, attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void renderBarCode(String content) {
        MultiFormatWriter codeWriter = new MultiFormatWriter();
        try {
            BarcodeFormat codeFormat = BarcodeFormat.CODE_128;
            EnumMap enumMap = new EnumMap(EncodeHintType.class);
            // Margin 0 keeps zxing from adding a quiet zone, so the bars span the whole requested
            // width.
            enumMap.put(EncodeHintType.MARGIN, 0);
            // Content is percent-encoded first, so "a b" is carried in the barcode as "a%20b".
            // zxing widens the matrix when the code needs more modules than the view has pixels,
            // so the bitmap can be wider than the view.
            BitMatrix bitMatrix = codeWriter.encode(Uri.encode(content, "utf-8"), codeFormat, getWidth(), getHeight(), enumMap);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // RGB_565 has no alpha channel, so any transparency in the two colors is dropped.
            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // One setPixel call per pixel: a 600x200 view costs 120000 calls per render.
                    createBitmap.setPixel(x, y, bitMatrix.get(x, y) ? this.foregroundColor : this.backgroundColor);
                }
            }
            setImageBitmap(createBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
