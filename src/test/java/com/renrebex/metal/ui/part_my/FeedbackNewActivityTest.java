/*
 * Drives the feedback screen under Robolectric: each test logs in with a fixed number, empties the
 * feedback list held by ServerStandIn, opens the screen through openAndPickAPhoto, fills the
 * fields, taps send and then reads back the JSON the server recorded. Clearing that list before
 * every test means entry 0 is the current test's own post.
 */
package com.renrebex.metal.ui.part_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.renrebex.metal.Steps;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.ServerStandIn;

/** The feedback screen of the My page: text, phone and one picked photo, sent as one multipart POST. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackNewActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void logIn() {
        Steps.logIn("13800000021");
        // Without this clear, get(0) in the tests could return a post left by an earlier test on
        // the same server.
        ServerStandIn.get().feedback.clear();
    }

    /** Opens the screen, taps the empty photo slot and picks a photo in the picker it opens. */
    private FeedbackNewActivity openAndPickAPhoto() throws Exception {
        FeedbackNewActivity page = Robolectric.buildActivity(FeedbackNewActivity.class).setup().get();
        Steps.settle(1);
        ((View) page.binding.photoEmptyLayout).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // A real three-byte file in the JUnit temporary folder gives LocalMedia a path that
        // exists, and its name, photo.png, is what the server later reports under files.
        File photo = tmp.newFile("photo.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(page, photo.getPath()));
        // The picker UI is not driven; the result listener kept in the selector config is called
        // directly with the one picked item, as the picker does when the user confirms.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // photoLayout becoming visible shows that the screen accepted the picked result.
        assertEquals(View.VISIBLE, ((View) page.binding.photoLayout).getVisibility());
        return page;
    }

    @Test
    public void theTextPhoneAndPhotoReachTheServer() throws Exception {
        FeedbackNewActivity page = openAndPickAPhoto();
        ((EditText) page.binding.content).setText("the pipe weight is off");
        ((EditText) page.binding.phone).setText("13900000000");
        // The counter shows 22, which is the character count of the content text just set: "the
        // pipe weight is off" is 3+1+4+1+6+1+2+1+3 = 22.
        assertEquals("22", ((TextView) page.binding.numberView).getText().toString());
        ((View) page.binding.listener).performClick();
        Steps.settle(3);

        JSONObject sent = ServerStandIn.get().feedback.get(0);
        assertEquals("the pipe weight is off", sent.getString("content"));
        assertEquals("13900000000", sent.getString("phone"));
        assertEquals(Collections.singletonList("photo.png"), sent.get("files"));
        // The screen finishes itself once the send has gone through.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aDeletedPhotoLeavesTheBlankImage() throws Exception {
        FeedbackNewActivity page = openAndPickAPhoto();
        ((View) page.binding.directory).performClick();
        assertEquals(View.VISIBLE, ((View) page.binding.photoEmptyLayout).getVisibility());
        ((EditText) page.binding.content).setText("no photo");
        ((View) page.binding.listener).performClick();
        Steps.settle(3);
        // With the photo removed, the post still carries one file, blank.jpg, in the photo's
        // place.
        assertEquals(Collections.singletonList("blank.jpg"), ServerStandIn.get().feedback.get(0).get("files"));
    }
}
