/*
 * Writes a 30 by 40 PNG into the host's cache folder and passes its absolute path to
 * ImagePreviewDialog under the PATH key. The test then checks that the view's background is a
 * bitmap 30 pixels wide, that the dialog is cancelable, and that cancelling removes it once the
 * looper has run.
 */
package app.dialog;

import co.th.sbito.application.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import co.th.sbito.application.R;

/** The picked-file preview. */
@RunWith(RobolectricTestRunner.class)
public class ImageDialogsTest extends AppTest {
    private AppCompatActivity host;

    @Before
    public void setUp() {
        host = DialogHost.start();
    }

    @Test
    public void previewShowsThePickedFile() throws Exception {
        // A real file is needed, because the dialog is given a path rather than a bitmap.
        File file = new File(host.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePreviewDialog dialog = new ImagePreviewDialog();
        Bundle bundle = new Bundle();
        bundle.putString("PATH", file.getAbsolutePath());
        dialog.setArguments(bundle);
        DialogHost.show(host, dialog);
        // The picture is read from the view's background drawable, not from an image source.
        BitmapDrawable shown = (BitmapDrawable) dialog.requireView().findViewById(R.id.img).getBackground();
        // Width 30, not the height of 40, shows the picked file was drawn the way it was written.
        assertEquals(30, shown.getBitmap().getWidth());
        assertTrue(dialog.isCancelable());
        // cancel acts like a back press or an outside tap, which a cancelable dialog accepts.
        dialog.getDialog().cancel();
        DialogHost.idle();
        assertFalse(dialog.isAdded());
    }
}
