/*
 * Runs FeedbackActivity for a signed-in user, with ServerStandIn recording each submission as a
 * JSONObject. A tap on the photo grid shows llPermission and asks for storage read permission. The
 * grant is delivered by hand and opens PictureSelectorSupporterActivity. The picked PNG comes back
 * as a smaller compressed file in the grid. Submit sends content, phone and file names, and the
 * second test checks what goes when the text is empty or no photo is picked.
 */
package com.renrebex.metal.ui.part_my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.renrebex.metal.Steps;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.Random;

import javax.imageio.ImageIO;

import backend.ServerStandIn;

/** The feedback screen with the photo grid: text, phone and photos picked after the storage permission. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * Per-test files for the photo and the external storage directory, deleted after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private FeedbackActivity page;

    @Before
    public void open() {
        Steps.logIn("13800000022");
        // Emptied before each test so index 0 below is this test's submission.
        ServerStandIn.get().feedback.clear();
        page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Steps.settle(1);
    }

    @Test
    public void theTextPhoneAndPickedPhotoReachTheServer() throws Exception {
        page.binding.etContent.setText("the pipe weight is off");
        page.binding.etContact.setText("13900000000");
        page.binding.gvPhoto.getChildAt(0).performClick();
        Steps.settle(1);
        assertEquals(View.VISIBLE, page.binding.llPermission.getVisibility());
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // The grant is recorded on the application shadow and the result is passed to
        // onRequestPermissionsResult by hand, because Robolectric does not deliver it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Steps.settle(1);
        assertEquals(View.GONE, page.binding.llPermission.getVisibility());
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        File photo = tmp.newFile("photo.png");
        // Seeded random pixels barely compress in PNG. 400 × 400 pixels × 3 bytes is about 480 KB
        // raw, so the file stays large and is the same on every run.
        BufferedImage noise = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int i = 0; i < 400 * 400; i++) {
            noise.setRGB(i % 400, i / 400, random.nextInt());
        }
        ImageIO.write(noise, "png", photo); // over the 100 KB below which a photo goes as it is
        // as on a phone, the app's cache is under Android/data/, where the picker keeps compressed photos
        ShadowEnvironment.setExternalStorageDirectory(tmp.newFolder("Android", "data").toPath());
        // The picker is built from the intent the feedback screen started, so it gets the same
        // extras.
        PictureSelectorSupporterActivity selector = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, picker).setup().get();
        Steps.settle(1);
        PictureSelectorFragment gallery = (PictureSelectorFragment) selector.getSupportFragmentManager().findFragmentByTag(PictureSelectorFragment.TAG);
        // The photo is selected by path on the gallery fragment, then the complete button ends the
        // selection.
        gallery.confirmSelect(LocalMedia.generateLocalMedia(selector, photo.getPath()), false);
        selector.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        Steps.settle(2);
        assertEquals(2, page.binding.gvPhoto.getChildCount());
        File compressed = new File(page.photos.get(0).getPhotoPath());
        // The grid now shows two cells, and the stored photo path points at a compressed file
        // smaller than the original.
        assertTrue(compressed.length() < photo.length());

        page.binding.rlSubmit.performClick();
        Steps.settle(3);
        JSONObject sent = ServerStandIn.get().feedback.get(0);
        assertEquals("the pipe weight is off", sent.getString("content"));
        assertEquals("13900000000", sent.getString("phone"));
        // The server records only the file name, which must be the compressed file's.
        assertEquals(Collections.singletonList(compressed.getName()), sent.get("files"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void anEmptyTextIsRefusedAndWithoutAPhotoTheBlankImageGoes() {
        // With an empty text, nothing reaches the server and the screen stays open.
        page.binding.rlSubmit.performClick();
        Steps.settle(3); // the submit drops a second tap within 600 ms of wall-clock time
        assertTrue(ServerStandIn.get().feedback.isEmpty());
        assertFalse(page.isFinishing());

        page.binding.etContent.setText("no photo");
        page.binding.rlSubmit.performClick();
        Steps.settle(3);
        // With text but no photo, the only file sent is blank.jpg.
        assertEquals(Collections.singletonList("blank.jpg"), ServerStandIn.get().feedback.get(0).get("files"));
    }
}
