/*
 * Shows a policy page whose address and optional title come from the launching intent, fetching
 * the page over the network and rendering its body as rich text with clickable links. initData
 * binds the views, styles the toolbar, wires the back image and reads url and title. initEvent
 * then calls loadPrivacyPolicy when a url is present. The body section of the response is cut out
 * and rendered into contentView with blue underlined links, and http links open in an outside
 * browser. Failures during loading or parsing leave the content view as it is.
 */
package com.library.libcommonsource.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.base.CommonBaseActivity;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommonsource.R;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import network2.RequestFactory;

import callback.ResponseCallback;

public class PrivacyAgreementActivity extends CommonBaseActivity {

    public ImageView leftImage;
    public TextView tvLeft;
    public TextView titleView;
    public ImageView imageRight;
    public TextView tvRight;
    public Toolbar toolbar;
    public TextView contentView;

    public String url;
    public String title;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        bindViews(getWindow().getDecorView());
        // The white immersive bars and white toolbar apply only when the running app's package
        // name equals this one fixed value. Other apps keep the layout's toolbar colour.
        if (CommonBaseApp.getInstance().getPackageName().equals("com.seacoast.zhaopin")) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.white)
                    .init();
            toolbar.setBackgroundColor(Color.WHITE);
        }
        leftImage.setColorFilter(ContextCompat.getColor(this.context, R.color.them_font_color));
        titleView.setTextColor(ContextCompat.getColor(this.context, R.color.them_font_color));
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // A default title is set first and is replaced only by a non-empty title extra, so a null
        // or empty extra keeps the default.
        titleView.setText("隐私协议");
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.source_activity_privacy_agreement;
    }

    @Override
    public void initEvent() {
        // url is read in initData. With no url, no request is made and contentView stays as laid
        // out.
        if (!TextUtils.isEmpty(url)) {
            loadPrivacyPolicy();
        }
    }

    private void bindViews(View view) {
        leftImage = (ImageView) view.findViewById(R.id.toolbar_image_left);
        tvLeft = (TextView) view.findViewById(R.id.toolbar_tv_left);
        titleView = (TextView) view.findViewById(R.id.toolbar_title);
        imageRight = (ImageView) view.findViewById(R.id.toolbar_image_right);
        tvRight = (TextView) view.findViewById(R.id.toolbar_tv_right);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        contentView = (TextView) view.findViewById(R.id.content_tv);
    }

    private void loadPrivacyPolicy() {
        // The package name, version name and channel go into the request's header map under the
        // keys appname, appversion and appchannel.
        HashMap<String, String> map = new HashMap<>(16);
        map.put("appname", CommonBaseApp.getInstance().getPackageName());
        map.put("appversion", CommonBaseApp.getVersionName());
        map.put("appchannel", CommonBaseApp.getChannel());
        RequestFactory.createGetRequestWithHeaders(this.context, url, map, new ResponseCallback(this.context) {
            @Override
            public void onSuccess(String response) {
                try {
                    // An empty response skips parsing entirely.
                    if (!TextUtils.isEmpty(response)) {
                        // The start is just past the opening body tag, with any attributes and in
                        // any case. For "<html><body>Hi</body>" the start is 12 and the end is 14,
                        // giving "Hi". If either tag is absent the index is -1 and substring
                        // throws, and the outer catch then shows nothing.
                        Matcher bodyStart = Pattern.compile("<body\\b[^>]*>", Pattern.CASE_INSENSITIVE).matcher(response);
                        Matcher bodyEnd = Pattern.compile("</body>", Pattern.CASE_INSENSITIVE).matcher(response);
                        String content = response.substring(bodyStart.find() ? bodyStart.end() : -1, bodyEnd.find() ? bodyEnd.start() : -1);
                        // A body with nothing between its tags gives an empty string, and nothing
                        // is rendered.
                        if (!TextUtils.isEmpty(content)) {
                            RichText.from(content).autoFix(true)
                                    .showBorder(false).noImage(false)
                                    .size(Integer.MAX_VALUE,Integer.MIN_VALUE).linkFix(new LinkFixCallback() {
                                @Override
                                public void fix(LinkHolder holder) {
                                    // Every link in the rendered text is drawn blue and
                                    // underlined.
                                    holder.setColor(Color.BLUE);
                                    holder.setUnderLine(true);
                                }
                            }).urlClick(new OnUrlClickListener() {
                                @Override
                                public boolean urlClicked(String url) {
                                    // A failure to start the browser, such as no app handling the
                                    // intent, is swallowed so the page stays open.
                                    try {
                                        // Only links beginning with http, which covers https as
                                        // well, open in a browser through a browsable view intent.
                                        // Links with other schemes are ignored.
                                        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                            intent.setData(Uri.parse(url));
                                            startActivity(intent);
                                        }
                                    } catch (Exception e) {

                                    }
                                    // Returns true for every link, including the ones skipped
                                    // above.
                                    return true;
                                }
                            }).into(contentView);
                        }
                    }
                } catch (Exception e) {

                }
            }

            // Network errors are ignored, which leaves contentView unchanged.
            @Override
            public void onError(VolleyError error) {

            }
        });
    }
}
