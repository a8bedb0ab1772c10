/*
 * Checks notice paging. The server holds twelve notices and gives them newest first, ten per page,
 * so the first row is notice 12 and a scroll to the end fetches the other two. Tapping the last
 * row starts InfoShowActivity with style "3", which puts the notice into the WebView as HTML data.
 */
package com.renrebex.metal.ui.part_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.metal.R;
import com.renrebex.metal.Steps;
import com.renrebex.metal.model.MsgModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ServerStandIn;

/** Notices from the server, newest first, ten a page; scrolling to the end loads the next; a tap opens the detail. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @Before
    public void startServer() {
        ServerStandIn.start();
    }

    @Test
    public void tenNoticesThenTheNextPageOnScrollAndATapShowsTheNotice() {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Steps.settle(2);
        RecyclerView list = messages.findViewById(R.id.rv_msg);
        // The first page holds notices 12 down to 3, and notice 12 is the top row.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("通知 12", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        // A scroll far beyond the list height reaches the last item, and that triggers the load of
        // the next page.
        list.scrollBy(0, 100000);
        Steps.settle(2);
        assertEquals(12, list.getAdapter().getItemCount());
        // Item 11, the twelfth and last, is the oldest notice, id 1.
        assertEquals(1L, ((MsgModel) messages.messageAdapter.getItem(11)).getNoticeId());

        // The list is scrolled again so the newly added rows are bound and the last child is
        // notice 1.
        list.scrollBy(0, 100000);
        View last = list.getChildAt(list.getChildCount() - 1);
        last.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("3", detail.getStringExtra("style"));
        InfoShowActivity notice = Robolectric.buildActivity(InfoShowActivity.class, detail).setup().get();
        Steps.settle(2);
        assertEquals("系统通知", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        // Data is read with getLastLoadData because the notice body is loaded as data, not as a
        // URL.
        String page = shadowOf((WebView) notice.findViewById(R.id.wv_info)).getLastLoadData().data;
        assertTrue(page, page.contains("通知 1") && page.contains("第 1 条通知的内容"));
    }
}
