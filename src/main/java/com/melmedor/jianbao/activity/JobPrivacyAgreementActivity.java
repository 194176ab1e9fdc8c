/*
 * Shows an agreement page whose address and title come from the launching intent. initData binds
 * the toolbar and text views, wires the back icon to finish, and stores the "url" and "title"
 * extras. initEvent starts loadAgreement only when a url was given. loadAgreement GETs the page
 * with app identity headers, cuts out the HTML between the body tags, and renders it into
 * contentText with RichText. Links are drawn blue and underlined, and only http(s) links open
 * externally.
 */
package com.melmedor.jianbao.activity;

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
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.library.libcommon.base.CommonBaseApp;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.ApiRequests;
import app.api.BaseResponseHandler;

public class JobPrivacyAgreementActivity extends JbBaseActivity {

    public TextView contentText, toolbarTitle, toolbarTvLeft, toolbarTvRight;
    public String url, pageTitle;
    public Toolbar toolbar;
    public ImageView toolbarImageLeft, toolbarImageRight;

    /**
     * Looks up every view from the window's decor view, so it must run before initData touches any
     * toolbar field.
     */
    private void initViews(View decorView) {
        toolbarImageLeft = decorView.findViewById(R.id.toolbar_image_left);
        toolbarTvLeft = decorView.findViewById(R.id.toolbar_tv_left);
        toolbarTitle = decorView.findViewById(R.id.toolbar_title);
        toolbarImageRight = decorView.findViewById(R.id.toolbar_image_right);
        toolbarTvRight = decorView.findViewById(R.id.toolbar_tv_right);
        toolbar = decorView.findViewById(R.id.toolbar);

        contentText = decorView.findViewById(R.id.content_tv);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        initViews(getWindow().getDecorView());

        // Tints the back icon and title with the theme font colour, since the shared toolbar
        // layout has its own defaults.
        toolbarImageLeft.setColorFilter(ContextCompat.getColor(context, R.color.jb_them_font_color));
        toolbarTitle.setTextColor(ContextCompat.getColor(context, R.color.jb_them_font_color));
        toolbarImageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both extras may be absent; a null url makes initEvent skip loading, and a null or empty
        // title keeps the fixed default set below.
        url = getIntent().getStringExtra("url");
        pageTitle = getIntent().getStringExtra("title");
        toolbarTitle.setText("隐私协议");
        if (!TextUtils.isEmpty(pageTitle))
            toolbarTitle.setText(pageTitle);
    }

    /**
     * 获取协议内容
     */
    public final void loadAgreement() {
        // The three entries are passed to getWithHeaders, so the server receives the app's package
        // name, version name and channel with the request.
        HashMap<String, String> map = new HashMap<>(16);
        map.put("appname", CommonBaseApp.getInstance().getPackageName());
        map.put("appversion", CommonBaseApp.getVersionName());
        map.put("appchannel", CommonBaseApp.getChannel());
        // Reads the url field, which initData sets, so initData has to have run first or the
        // request gets a null address.
        ApiRequests.getWithHeaders(context, url, map, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {

                    // An empty or null response renders nothing and leaves the text view as it
                    // was.
                    if (!TextUtils.isEmpty(response)) {

                        // Start lands just past the opening body tag, with any attributes and in
                        // any case, so "<body>" at index 20 gives 26. With either tag missing, its
                        // index is -1 and substring throws. The outer catch swallows that, and the
                        // text view stays empty.
                        Matcher bodyTag = Pattern.compile("<body\\b[^>]*>", Pattern.CASE_INSENSITIVE).matcher(response);
                        Matcher bodyEndTag = Pattern.compile("</body>", Pattern.CASE_INSENSITIVE).matcher(response);
                        int body = bodyTag.find() ? bodyTag.end() : -1, bodyEnd = bodyEndTag.find() ? bodyEndTag.start() : -1;

                        String content = response.substring(body, bodyEnd);

                        // A body with no content between its tags, such as "<body></body>", gives
                        // an empty string and skips rendering.
                        if (!TextUtils.isEmpty(content)) {
                            RichText.from(content)
                                    .autoFix(true)
                                    .showBorder(false)
                                    .noImage(false)
                                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                    .linkFix(new LinkFixCallback() {
                                        @Override
                                        public void fix(LinkHolder holder) {
                                            holder.setColor(Color.BLUE);
                                            holder.setUnderLine(true);
                                        }
                                    }).urlClick(new OnUrlClickListener() {
                                @Override
                                public boolean urlClicked(String url) {
                                    try {

                                        // The "http" prefix check also accepts "https"; other
                                        // schemes such as "mailto:" are ignored but still reported
                                        // as handled.
                                        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                            intent.setData(Uri.parse(url));
                                            // If no app can handle the view intent, the exception
                                            // is swallowed below and the tap simply does nothing.
                                            startActivity(intent);
                                        }
                                    } catch (Exception e) {
                                    }
                                    // Returning true tells RichText the click was handled, so it
                                    // takes no default action for any link, opened or not.
                                    return true;
                                }
                            })
                                    .into(contentText);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void handleError(VolleyError error) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_privacy_agreement;
    }

    @Override
    public void initEvent() {
        if (!TextUtils.isEmpty(url))
            loadAgreement();
    }
}
