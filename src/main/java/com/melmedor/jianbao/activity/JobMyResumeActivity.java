/*
 * Shows an editable job resume form: it loads the saved resume and the selectable option lists
 * from the server, fills the form, and posts the edited values back. `initData` binds the views
 * and shows the header picture passed in the intent extra "headpic". `initEvent` adds the gender
 * choices and calls `loadResume`, which fills `resumeData`, the occupation and study-record lists
 * and the form fields. Taps go through the private `onClick` to date pickers, option pickers, the
 * area-selection screen or the collapsible sections. Submitting validates the required fields,
 * maps displayed names back to server codes in `submitResume`, and on success closes with
 * RESULT_OK.
 */
package com.melmedor.jianbao.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.ResumeInfoBean;
import com.melmedor.jianbao.bean.StringDataBean;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import app.dialog.CommonDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * Form screen whose field values travel as displayed text and are converted to server codes only
 * for sex and occupation.
 */
public class JobMyResumeActivity extends JbBaseActivity {

    public ImageView toolbarLeftImage,toolbarRightImage,workArrow,studyArrow;
    public TextView toolbarLeftText;
    public TextView toolbarTitle;
    public TextView toolbarRightText;
    public Toolbar toolbar;
    public EditText phoneInput;
    public EditText nameInput;
    public TextView birthdateText;
    public TextView sexText, addressText,workdateText;
    public EditText careerInput;
    public TextView occupationText;
    public EditText schoolInput;
    public TextView studyRecordText;
    public EditText majorInput;
    public Button submitButton;
    public SimpleDraweeView headImage;
    public RelativeLayout headLayout;
    public String headPic;
    public LinearLayout workTitleLayout,workContainer;
    public LinearLayout studyTitleLayout,studyContainer;
    public NestedScrollView scrollView;
    /**
     * Stays null until `loadResume` succeeds, so a birthdate tap made before then does nothing.
     */
    public ResumeInfoBean.DataDTO resumeData;
    /**
     * Index order matters: the sex picker writes `genderOptions.get(index)`, and `loadResume` and
     * `submitResume` compare against the same two literal strings.
     */
    public List<String> genderOptions = new ArrayList<String>();
    /**
     * Display names only, appended by `loadResume` in server order so a picker index lines up with
     * `occupationList`.
     */
    public List<String> occupationOptions = new ArrayList<String>();
    public List<String> studyRecordOptions = new ArrayList<String>();
    /**
     * Raw server option beans; `submitResume` searches `occupationList` to turn a chosen name back
     * into its code.
     */
    public List<ResumeInfoBean.OptingBean> occupationList,studyRecordList;
    /**
     * These are looked up with the same ids as the text fields and the submit button, so they are
     * the same `View` objects, kept only to attach click listeners.
     */
    public View birthdateRow, workdateRow,sexRow, addressRow,occupationRow,studyRecordRow,submitRow,workTitleRow,studyTitleRow;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The decor view holds the whole inflated layout, so every later view reference depends on
        // this call having run.
        initViews(getWindow().getDecorView());
        headPic = getIntent().getStringExtra("headpic");
        toolbarTitle.setText("我的简历");
        // With no picture passed by the caller, the whole header row is hidden rather than left
        // empty.
        if(!TextUtils.isEmpty(headPic)){
            headLayout.setVisibility(View.VISIBLE);
            headImage.setImageURI(headPic);
        }else{
            headLayout.setVisibility(View.GONE);
        }
    }

    private void initViews(View decorView) {
        toolbarLeftImage = (ImageView) decorView.findViewById(R.id.toolbar_image_left);
        toolbarLeftText = (TextView) decorView.findViewById(R.id.toolbar_tv_left);
        toolbarTitle = (TextView) decorView.findViewById(R.id.toolbar_title);
        toolbarRightImage = (ImageView) decorView.findViewById(R.id.toolbar_image_right);
        toolbarRightText = (TextView) decorView.findViewById(R.id.toolbar_tv_right);
        toolbar = (Toolbar) decorView.findViewById(R.id.toolbar);
        phoneInput = (EditText) decorView.findViewById(R.id.et_phone);
        nameInput = (EditText) decorView.findViewById(R.id.et_myname);
        birthdateText = (TextView) decorView.findViewById(R.id.tv_birthdate);
        sexText = (TextView) decorView.findViewById(R.id.tv_sex);
        addressText = (TextView) decorView.findViewById(R.id.tv_address);
        workdateText = (TextView) decorView.findViewById(R.id.tv_workdate);
        careerInput = (EditText) decorView.findViewById(R.id.et_career);
        occupationText = (TextView) decorView.findViewById(R.id.tv_occupation);
        schoolInput = (EditText) decorView.findViewById(R.id.et_school);
        studyRecordText = (TextView) decorView.findViewById(R.id.tv_studyrecord);
        majorInput = (EditText) decorView.findViewById(R.id.et_major);
        submitButton = (Button) decorView.findViewById(R.id.bt_submit);
        headImage = (SimpleDraweeView) decorView.findViewById(R.id.iv_mine_head);
        headLayout = (RelativeLayout) decorView.findViewById(R.id.rl_head);
        workArrow = (ImageView) decorView.findViewById(R.id.iv_work_select);
        workTitleLayout = (LinearLayout) decorView.findViewById(R.id.ll_title_work);
        workContainer = (LinearLayout) decorView.findViewById(R.id.ll_resume_work);
        studyArrow = (ImageView) decorView.findViewById(R.id.iv_studyrecord_select);
        studyTitleLayout = (LinearLayout) decorView.findViewById(R.id.ll_title_studyrecord);
        studyContainer = (LinearLayout) decorView.findViewById(R.id.ll_resume_studyrecord);
        scrollView = (NestedScrollView) decorView.findViewById(R.id.nsv_content);
        // Each row reuses the id of its visible field, which is what lets `onClick` dispatch on
        // `view.getId()`.
        birthdateRow = decorView.findViewById(R.id.tv_birthdate);
        workdateRow = decorView.findViewById(R.id.tv_workdate);
        sexRow = decorView.findViewById(R.id.tv_sex);
        addressRow = decorView.findViewById(R.id.tv_address);
        occupationRow = decorView.findViewById(R.id.tv_occupation);
        studyRecordRow = decorView.findViewById(R.id.tv_studyrecord);
        submitRow = decorView.findViewById(R.id.bt_submit);
        workTitleRow = decorView.findViewById(R.id.ll_title_work);
        studyTitleRow = decorView.findViewById(R.id.ll_title_studyrecord);

        // All nine listeners feed one dispatcher that branches on the view id.
        birthdateRow.setOnClickListener(v -> onClick(v));
        workdateRow.setOnClickListener(v -> onClick(v));
        sexRow.setOnClickListener(v -> onClick(v));
        addressRow.setOnClickListener(v -> onClick(v));
        occupationRow.setOnClickListener(v -> onClick(v));
        studyRecordRow.setOnClickListener(v -> onClick(v));
        submitRow.setOnClickListener(v -> onClick(v));
        workTitleRow.setOnClickListener(v -> onClick(v));
        studyTitleRow.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void initEvent() {
        // Each call appends both entries, so the list holds exactly two items only if this runs
        // once.
        genderOptions.add("男");
        genderOptions.add("女");
        loadResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_my_resume;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the area-selection launch in `onClick`. The chosen city name
        // comes back under the "name" extra, and any failure, such as null data, leaves the
        // address text unchanged.
        if(resultCode==RESULT_OK&&requestCode==100){
            try {
                String address = data.getStringExtra("name");
                addressText.setText(address);
            }catch (Exception e){
            }
        }
    }

    private void onClick(View view){
        int id = view.getId();
        if(id==R.id.tv_birthdate){
            // Birthdate changes are gated by the server: flag "1" asks for confirmation with the
            // server's tip text before opening the picker, and any other value only shows that tip
            // as a toast.
            if(resumeData!=null){
                if("1".equals(resumeData.getModifyBirthDate())){
                    new CommonDialog(context,R.style.dialog, resumeData.getModifyBirthDateTips(),new CommonDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean buttonType) {
                            if(buttonType){
                                showDatePicker("请选择出生年月",1);
                                dialog.dismiss();
                            }else{
                                dialog.dismiss();
                            }
                        }
                    }).setTitleText("是否确认修改生日").show();
                }else{
                    EasyToast.showShort(context,resumeData.getModifyBirthDateTips());
                }
            }
        }else if(id==R.id.tv_workdate){
            // Type 2 makes the picker show the year column only.
            showDatePicker("参加工作年份",2);
        }else if(id==R.id.tv_sex){
            showOptionPicker("请选择性别",genderOptions,1);
        }else if(id==R.id.tv_occupation){
            // The list stays empty until `loadResume` has filled it, so an earlier tap is ignored
            // instead of opening an empty picker.
            if(occupationOptions.size()>0) {
                showOptionPicker("请选择身份", occupationOptions, 2);
            }
        }else if(id==R.id.tv_studyrecord){
            if(studyRecordOptions.size()>0) {
                showOptionPicker("请选择学历", studyRecordOptions, 3);
            }
        }else if(id==R.id.tv_address){
            Intent intent = new Intent(this, JobAreaSelectActivity.class);
            this.startActivityForResult(intent,100);
        }else if(id==R.id.ll_title_work){
            // Collapsing resets the arrow to 0°, and expanding turns it 180°. The scroll is posted
            // so it runs after the newly visible section has been laid out; otherwise it would
            // stop at the old bottom.
            if(workContainer.getVisibility()== View.VISIBLE){
                workArrow.setRotation(0);
                workContainer.setVisibility(View.GONE);
            }else{
                workArrow.setRotation(180);
                workContainer.setVisibility(View.VISIBLE);
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        }else if(id==R.id.ll_title_studyrecord){
            if(studyContainer.getVisibility()== View.VISIBLE){
                studyArrow.setRotation(0);
                studyContainer.setVisibility(View.GONE);
            }else{
                studyArrow.setRotation(180);
                studyContainer.setVisibility(View.VISIBLE);
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        }else if(id==R.id.bt_submit){
            // Checks run in form order and stop at the first failure with its own toast. Only
            // phone, name, birthdate, sex and city are required; work year, occupation, career,
            // school, study record and major may stay blank.
            if(!Utils.isCellphone(phoneInput.getText().toString())){
                EasyToast.showShort(context,"请输入正确的手机号");
                return;
            }
            if(TextUtils.isEmpty(nameInput.getText().toString())){
                EasyToast.showShort(context,"请输入姓名");
                return;
            }
            if(TextUtils.isEmpty(birthdateText.getText().toString())){
                EasyToast.showShort(context,"请选择出生年月");
                return;
            }
            if(TextUtils.isEmpty(sexText.getText().toString())){
                EasyToast.showShort(context,"请选择性别");
                return;
            }
            if(TextUtils.isEmpty(addressText.getText().toString())){
                EasyToast.showShort(context,"请选择所在城市");
                return;
            }
            submitResume();
        }
    }

    /**
     * `type` picks the target field (1 sex, 2 occupation, 3 study record). The listener reads the
     * selected item from that type's field list, not from `list`, so callers must pass the same
     * list for the type.
     */
    public final void showOptionPicker(String title, List<String> list, int type){
        hideKeyboard();
        // `options1` is the selected index in the single column, for example 1 on the sex picker
        // yields "女".
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (type){
                    case 1:
                        sexText.setText(genderOptions.get(options1));
                        break;
                    case 2:
                        occupationText.setText(occupationOptions.get(options1));
                        break;
                    case 3:
                        studyRecordText.setText(studyRecordOptions.get(options1));
                        break;
                }
            }
        });
        // The picker is attached inside the activity's content view (`isDialog(false)`) and cannot
        // be dismissed by tapping outside it.
        builder.setCancelText("取消")
        .setSubmitText("确定")
        .setSubCalSize(16)
        .setTitleSize(14)
        .setContentTextSize(14)
        .setTitleText(title)
        .isDialog(false)
        .setTitleColor(getResources().getColor(R.color.jb_them_font_color))
        .setSubmitColor(getResources().getColor(R.color.jb_them_font_color))
        .setCancelColor(getResources().getColor(R.color.jb_them_font_color))
        .setTextColorCenter(getResources().getColor(R.color.jb_colorAccent))
        .setBgColor(0xFFFFFFFF)
        .setDividerColor(getResources().getColor(R.color.jb_colorAccent))
        .setLineSpacingMultiplier(3f)
        .setOutSideCancelable(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        // Only the first column is supplied, so the picker shows one wheel.
        OptionsPickerView pickview = builder.build();
        pickview.setPicker(list);
        pickview.show();
    }

    /**
     * Type 1 fills the birthdate with a full date, and type 2 fills the work start with a year.
     */
    public final void showDatePicker(String title, int type){
        hideKeyboard();
        // Flags enable the year, month, day, hour, minute and second wheels in that order, so the
        // default shows year, month and day.
        boolean[] d = {
                true, true, true, false, false, false
        };
        if(type==2){
            d = new boolean[]{
                    true, false, false, false, false, false
            };
        }
        // The wheels open on the current date.
        Calendar calendar = Calendar.getInstance();
        TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (type){
                    case 1:
                        // A pick of 3 May 1990 is written as "1990-05-03", and the year-only
                        // picker would write "1990" for the same date.
                        String text1 = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        birthdateText.setText(text1);
                        break;
                    case 2:
                        String text2 = new SimpleDateFormat("yyyy").format(date);
                        workdateText.setText(text2);
                        break;
                }
            }
        });
        builder.setType(d)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleSize(14)
                .setContentTextSize(14)
                .setTitleText(title)
                .setDate(calendar)
                .isDialog(false)
                .setTitleColor(getResources().getColor(R.color.jb_them_font_color))
                .setSubmitColor(getResources().getColor(R.color.jb_them_font_color))
                .setCancelColor(getResources().getColor(R.color.jb_them_font_color))
                .setTextColorCenter(getResources().getColor(R.color.jb_colorAccent))
                .setBgColor(0xFFFFFFFF)
                .setDividerColor(getResources().getColor(R.color.jb_colorAccent))
                .setLineSpacingMultiplier(5f)
                .setItemVisibleCount(6)
                .setOutSideCancelable(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build().show();
    }
    
    /**
     * Sends an empty parameter map; the server identifies the user itself. The retry-enabled post
     * uses the path as its tag.
     */
    public final void loadResume() {
        HashMap<String, String> param = new HashMap<>(1);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "job/getResume", "job/getResume", param, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    ResumeInfoBean bean =
                            new Gson().fromJson(response, ResumeInfoBean.class);
                    // Code 0 means success; any other code only shows the server message, and the
                    // form stays as it was.
                    if (bean.getCode()==0) {
                        resumeData = bean.getData();
                        occupationList = bean.getData().getOccupation();
                        studyRecordList = bean.getData().getStudyrecord();
                        // Names are appended without clearing first, so each successful load adds
                        // the options again.
                        if(occupationList!=null) {
                            for (ResumeInfoBean.OptingBean item : occupationList) {
                                occupationOptions.add(item.getName());
                            }
                        }
                        if(studyRecordList!=null) {
                            for (ResumeInfoBean.OptingBean item : studyRecordList) {
                                studyRecordOptions.add(item.getName());
                            }
                        }

                        // Without a saved resume, only the option lists are filled and the form
                        // stays blank.
                        if(bean.getData().getResume()!=null){
                            ResumeInfoBean.ResumeBean item = bean.getData().getResume();
                            phoneInput.setText(item.getPhone());
                            nameInput.setText(item.getMyname());
                            birthdateText.setText(item.getBirthdate());
                            // Sex code 2 shows "男" and any other value shows "女". `submitResume`
                            // reverses this, sending "2" for "男" and "1" otherwise.
                            sexText.setText(item.getSex()==2?"男":"女");
                            addressText.setText(item.getAddress());
                            workdateText.setText(item.getWorkdate());
                            // The saved occupation is a number compared as text with each option's
                            // code. The last match wins, and no match leaves the field as it was.
                            if(occupationList!=null) for(ResumeInfoBean.OptingBean data:occupationList){
                                if(String.valueOf(item.getOccupation()).equals(data.getCodeX())){
                                    occupationText.setText(data.getName());
                                }
                            }
                            careerInput.setText(item.getCareer());
                            schoolInput.setText(item.getSchool());
                            // Study record is shown and later submitted as plain text, not as a
                            // code.
                            studyRecordText.setText(item.getStudyrecord());
                            majorInput.setText(item.getMajor());
                        }
                    } else {
                        EasyToast.show(context, bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                // Network errors are only logged, so the form stays empty with no message to the
                // user.
                error.printStackTrace();
            }
        });
    }

    /**
     * Builds the request from the current field text, assuming the validation in `onClick` has
     * passed.
     */
    public final void submitResume(){
        HashMap<String, String> param = new HashMap<>();
        param.put("phone",phoneInput.getText().toString());
        param.put("myname",nameInput.getText().toString());
        param.put("birthdate",birthdateText.getText().toString());
        // Any text other than "男", including blank, is sent as "1".
        param.put("sex","男".equals(sexText.getText().toString())?"2":"1");
        param.put("address",addressText.getText().toString());
        param.put("workdate",workdateText.getText().toString());
        String occupationString = occupationText.getText().toString();
        // A chosen occupation name is turned back into its code by name lookup. If no option name
        // matches, the key is left out; if the field is blank, "0" is sent.
        if(!TextUtils.isEmpty(occupationString)){
            for (ResumeInfoBean.OptingBean item :occupationList){
                if(occupationString.equals(item.getName()))
                    param.put("occupation",item.getCodeX());
            }
        }else{
            param.put("occupation","0");
        }
        param.put("career",careerInput.getText().toString());
        param.put("school",schoolInput.getText().toString());
        // Unlike occupation, the study record goes out as its displayed name.
        param.put("studyrecord",studyRecordText.getText().toString());
        param.put("major",majorInput.getText().toString());
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "job/jobResume", "job/jobResume", param, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    StringDataBean bean =
                            new Gson().fromJson(response, StringDataBean.class);
                    // The server message is shown whether or not the save succeeded.
                    EasyToast.show(context, bean.getMsg());
                    if(bean.getCode()==0){
                        // Only a successful save reports RESULT_OK to the starting activity and
                        // closes the screen; on failure the user stays on the form with their
                        // edits.
                        JobMyResumeActivity.this.setResult(RESULT_OK);
                        JobMyResumeActivity.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                // Network failures are only logged, and the screen stays open.
                error.printStackTrace();
            }
        });
    }
}
