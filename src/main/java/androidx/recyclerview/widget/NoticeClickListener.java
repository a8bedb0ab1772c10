/*
 * Turns a tap in the notice list into a page open through AdConfig, looking the notice up in the
 * adapter by position.
 */
package androidx.recyclerview.widget;

import android.view.View;

import com.renrebex.metal.model.MsgModel;
import com.renrebex.metal.ui.part_my.MessageActivity;

import app.base.BaseListAdapter;
import config.AdConfig;
import listener.OnItemClickListener;

/** A tap on a notice of MessageActivity opens its detail page. */
public final class NoticeClickListener implements OnItemClickListener {
    public final MessageActivity activity;

    public NoticeClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        // The item at position must be a MsgModel; its notice id and the fixed code "3" go to
        // AdConfig.openPage.
        AdConfig.openPage(((MsgModel) adapter.getItem(position)).getNoticeId(), "3");
    }
}
