/*
 * Starts a BackendServer on a free port and points ServerUrls at it. It then stores an article
 * setting and checks that the privacy agreement screen loads the page at the given url. The screen
 * must show that body text and the title passed in the "title" extra.
 */
package com.library.libcommonsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.library.libcommonsource.activity.PrivacyAgreementActivity;

import network2.ServerUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.BackendServer;
import testsupport.Waits;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementActivityTest {

    @Test
    public void showsTheAgreementPageTheServerHolds() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            ServerUrls.setBaseUrl(server.baseUrl());
            // The key article_3 pairs with the url's type=3 query. The screen gets this text over
            // the network, which is why the body check below waits.
            server.store().setSetting("article_3", "<p>隐私条款正文</p>");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyAgreementActivity.class)
                    .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=3")
                    .putExtra("title", "隐私政策");
            PrivacyAgreementActivity screen = Robolectric.buildActivity(PrivacyAgreementActivity.class, intent).setup().get();

            assertTrue(Waits.until(() -> screen.contentView.getText().toString().contains("隐私条款正文")));
            assertEquals("隐私政策", screen.titleView.getText().toString());
        } finally {
            server.stop();
        }
    }
}
