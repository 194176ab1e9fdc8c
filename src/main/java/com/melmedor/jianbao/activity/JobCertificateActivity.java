/*
 * Shows two qualification images under the title "经营资质". initData binds the toolbar and the two
 * image views. initEvent sets the title and posts to the "qualifications" endpoint. The handler
 * parses the reply and, on code 0, loads the complic and hrlic URLs into their image views with
 * Glide.
 */
package com.melmedor.jianbao.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.JbShowCerBean;
import com.google.gson.Gson;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import com.bumptech.glide.Glide;

import java.util.HashMap;

public class JobCertificateActivity extends JbBaseActivity {

    public ImageView leftImage;
    public TextView leftText;
    //标题
    public TextView titleText;
    public ImageView rightImage;
    public TextView rightText;
    public Toolbar toolbar;

    public ImageView complicImage;
    public ImageView hrlicImage;


    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // initEvent uses titleText and both image views, so binding must happen here first.
        bindViews(getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_certificate;
    }

    private void bindViews(View root) {
        leftImage = root.findViewById(R.id.toolbar_image_left);
        leftText = root.findViewById(R.id.toolbar_tv_left);
        titleText = root.findViewById(R.id.toolbar_title);
        rightImage = root.findViewById(R.id.toolbar_image_right);
        rightText = root.findViewById(R.id.toolbar_tv_right);
        toolbar = root.findViewById(R.id.toolbar);

        complicImage = root.findViewById(R.id.iv_yyzz);
        hrlicImage = root.findViewById(R.id.iv_rcxkz);
    }

    @Override
    public void initEvent() {

        titleText.setText("经营资质");

        loadQualifications();

    }

    public final void loadQualifications() {
        // The request carries an empty parameter map.
        HashMap params = new HashMap<>(1);

        BaseResponseHandler qualificationHandler = new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {

                try {

                    JbShowCerBean jbShowCerBean = new Gson().fromJson(response, JbShowCerBean.class);

                    // Only code 0 is handled; any other code leaves both images unchanged, with no
                    // message.
                    if (jbShowCerBean.getCode() == 0) {
                        JbShowCerBean.DataDTO data = jbShowCerBean.getData();
                        String complic = data.getComplic();
                        // Each URL is checked separately: an empty or null one skips its image,
                        // and the other still loads.
                        if (!TextUtils.isEmpty(complic)) {
                            Glide.with(mContext).asDrawable().load(complic)
                                    .into(complicImage);
                        }
                        String hrlic = data.getHrlic();
                        if (!TextUtils.isEmpty(hrlic)) {
                            Glide.with(mContext).asDrawable().load(hrlic)
                                    .into(hrlicImage);
                        }

                    }

                } catch (Exception ex) {
                    // Malformed JSON or a missing data object ends up here; it is only printed,
                    // and the images stay as they were.
                    ex.printStackTrace();
                }


            }

            @Override
            public void handleError(VolleyError error) {
                // Network errors are only printed; the screen shows just the toolbar and empty
                // images.
                error.printStackTrace();
            }
        };

        // The URL is ApiUrls.appUrl with "qualifications" appended; the response is handled by
        // qualificationHandler.
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "qualifications",
                "qualifications", params, qualificationHandler);


    }


}
