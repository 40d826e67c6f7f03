/*
 * Checks that BarCodeImage and QrCodeImage draw a value that zxing can read back. Each view is
 * laid out at a fixed size, and the bitmap in its BitmapDrawable is padded with white and decoded;
 * the text must equal the code the view was given. NATIVE graphics mode makes Robolectric draw
 * real pixels for the decoder to read.
 */
package co.th.sbito.application.utility.customview;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.code.BarCodeImage;
import co.th.sbito.application.utility.customview.code.QrCodeImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeImageTest extends co.th.sbito.application.AppTest {
    @Test
    public void barAndQrCodesDrawTheirValue() throws Exception {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.code, "RDM-0042").build();
        BarCodeImage bar = new BarCodeImage(RuntimeEnvironment.getApplication(), attrs);
        bar.layout(0, 0, 480, 120);
        assertEquals("RDM-0042", decode(bar));
        bar.setCode("");
        // Setting an empty code is expected to keep a BitmapDrawable in place but with no bitmap;
        // the cast would fail if the view put in another drawable type.
        assertEquals(null, ((BitmapDrawable) bar.getDrawable()).getBitmap());

        QrCodeImage qr = new QrCodeImage(RuntimeEnvironment.getApplication(), attrs);
        qr.layout(0, 0, 300, 300);
        qr.setCode("https://127.0.0.1/r/42");
        assertEquals("https://127.0.0.1/r/42", decode(qr));
    }

    /** Reads the view's bitmap back with zxing, on a white border (the views draw none). */
    private static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int m = 20;
        // The buffer holds the bitmap plus a 20-pixel margin on each side, so a 300 by 300 bitmap
        // needs 340 by 340, which is 115,600 pixels.
        int[] pixels = new int[(w + 2 * m) * (h + 2 * m)];
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        for (int y = 0; y < h; y++) {
            // Rows are copied one at a time into the middle of the buffer: row 0 of a 300-wide
            // bitmap starts at index 20 * 340 + 20 = 6,820.
            bitmap.getPixels(pixels, (y + m) * (w + 2 * m) + m, w, 0, y, w, 1);
        }
        RGBLuminanceSource source = new RGBLuminanceSource(w + 2 * m, h + 2 * m, pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
