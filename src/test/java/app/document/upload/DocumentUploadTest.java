/*
 * Drives AuthFinanceDocumentFragment with a pick result as a picker would return it. A content Uri
 * registered on Robolectric's content resolver is passed to onActivityResult with request code
 * 7001, the main looper is drained, and the account slot's file path, upload state and delete
 * button are checked. A stream that fails shows the slot staying empty. A file written straight
 * into the cache dir shows the sign slot opening a viewer and clearing on delete. Each test hosts
 * the fragment through AuthScreens, and tearDown stops Koin so the next test can start it again.
 */
package app.document.upload;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.personalinfo.AuthScreens;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomUploadImageView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A picked document is copied and held; it is previewed through the FileProvider or deleted. */
@RunWith(RobolectricTestRunner.class)
public class DocumentUploadTest {
    @After
    public void tearDown() {
        AuthScreens.stopKoin();
    }

    @Test
    public void pickedAccountBookIsCopiedAndShownAsUploaded() throws Exception {
        AuthFinanceDocumentFragment documents = AuthScreens.show(new AuthFinanceDocumentFragment());
        Uri picked = Uri.parse("content://test.documents/book");
        // The shadow resolver serves these bytes for the Uri, so the copied file can later be
        // compared with "passbook".
        shadowOf(documents.requireContext().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("passbook".getBytes(UTF_8)));
        // The result goes straight into the fragment as if the picker had returned, and the
        // assertions below read the account slot for this request code.
        documents.onActivityResult(7001, Activity.RESULT_OK, new Intent().setData(picked));
        // Runs posted main-looper work so the copy and the state update are in place before the
        // slot is read.
        AuthScreens.idle();
        CustomUploadImageView account = documents.getBinding().accountImg;
        assertEquals("passbook", new String(Files.readAllBytes(new File(account.imagePath).toPath()), UTF_8));
        // Compared as Integer because the LiveData holds a boxed value.
        assertEquals(Integer.valueOf(2), documents.getViewModel().accountUploadState.getValue());
        assertEquals(View.VISIBLE, account.findViewById(R.id.del_btn).getVisibility());
    }

    @Test
    public void aCopyThatFailsUploadsAndShowsNothing() {
        AuthFinanceDocumentFragment documents = AuthScreens.show(new AuthFinanceDocumentFragment());
        Uri picked = Uri.parse("content://test.documents/gone");
        // Every read throws, so the copy fails on its first byte.
        shadowOf(documents.requireContext().getContentResolver()).registerInputStream(picked, new InputStream() {
            @Override public int read() throws IOException { throw new IOException("gone"); }
        });
        documents.onActivityResult(7001, Activity.RESULT_OK, new Intent().setData(picked));
        AuthScreens.idle();
        // Null rather than empty: a failed copy leaves the slot unset.
        assertNull(documents.getBinding().accountImg.imagePath);
        assertNull(documents.getViewModel().accountUploadState.getValue());
    }

    @Test
    public void nonImageOpensThroughTheFileProviderAndDeleteEmptiesTheSlot() throws Exception {
        AuthFinanceDocumentFragment documents = AuthScreens.show(new AuthFinanceDocumentFragment());
        File pdf = new File(documents.requireContext().getCacheDir(), "file_1.pdf");
        Files.write(pdf.toPath(), "%PDF".getBytes(UTF_8));
        CustomUploadImageView sign = documents.getBinding().signImg;
        // Sets the path directly, skipping the picker; the .pdf file stands as the non-image case.
        sign.setImagePath(pdf.getAbsolutePath());
        sign.findViewById(R.id.image).performClick();
        Intent viewer = shadowOf(documents.requireActivity()).getNextStartedActivity();
        // A content scheme rather than file shows the path reached the viewer wrapped as a content
        // Uri.
        assertEquals("content", viewer.getData().getScheme());
        sign.findViewById(R.id.del_btn).performClick();
        // Delete leaves an empty string, unlike the null of the never-filled slot in the failure
        // test.
        assertEquals("", sign.imagePath);
    }
}
