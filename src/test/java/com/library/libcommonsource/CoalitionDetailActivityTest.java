/*
 * Checks that the coalition detail screen shows a fixed toolbar title and renders the HTML it gets
 * in the "content" extra as plain text, with the markup dropped.
 */
package com.library.libcommonsource;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.library.libcommonsource.activity.CoalitionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoalitionDetailActivityTest {

    @Test
    public void showsTheRulesItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoalitionDetailActivity.class)
                .putExtra("content", "<p>邀请好友注册，<b>每单分佣 10%</b></p>");
        CoalitionDetailActivity activity = Robolectric.buildActivity(CoalitionDetailActivity.class, intent).setup().get();

        assertEquals("渠道合伙人", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // The rendered text is trimmed because HTML paragraph rendering can leave line breaks
        // after the paragraph.
        assertEquals("邀请好友注册，每单分佣 10%", ((TextView) activity.findViewById(R.id.tv_rules)).getText().toString().trim());
    }
}
