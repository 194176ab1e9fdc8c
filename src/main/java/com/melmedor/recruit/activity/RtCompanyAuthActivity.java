/*
 * Runs a real-name verification form for either a person or a company. On start it loads the
 * user's saved record, fills the form from it and sets the submit button by the record's state.
 * When bank verification is on, it also loads a region tree and a bank list for two option
 * pickers. Each image button stores its target slot in imageSlot and opens the gallery;
 * onActivityResult uploads the pick, and the upload reply writes the returned path into imageUrls
 * at that slot. Submit checks the fields for the current accountType, fills the shared authParams
 * map and posts it; a success reply closes the screen.
 */
package com.melmedor.recruit.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.BaseBean;
import com.melmedor.jianbao.bean.CityListBean;
import com.melmedor.jianbao.bean.RtAuthDetailBean;
import com.melmedor.jianbao.bean.RtBankListBean;
import com.melmedor.jianbao.bean.StringDataBean;
import com.melmedor.jianbao.databinding.JbActivityCompanyAuthBinding;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiUrls;

import app.api.ApiRequests;
import app.api.BaseResponseHandler;


import permission.PermissionInterceptor;

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * 功能：企业/个人实名认证
 */
public class RtCompanyAuthActivity extends JbBaseActivity {
    /**
     * Inflated in createLayoutView; all view access in this class goes through it, including from
     * network callbacks.
     */
    public JbActivityCompanyAuthBinding binding;
    /**
     * Built once in initData and reused for image upload and submit; each use is null-checked.
     */
    public Dialog loadingDialog;
    /**
     * Parallel to uploadFiles, with one "pic" entry per selected file; rebuilt on every gallery
     * result and passed with the files to uploadImages.
     */
    public List<String> uploadTypes = new ArrayList<>();
    /**
     * Holds the latest gallery result; only onActivityResult reads it.
     */
    public List<LocalMedia> selectedMedia;
    /**
     * Files from the latest gallery pick, in the same order as uploadTypes.
     */
    public List<File> uploadFiles = new ArrayList<>();
    /**
     * 营业执照、企业身份证正面、个人身份证正面、个人身份证反面
     */
    public String[] imageUrls = new String[]{"", "", "", ""};

    /**
     * Set by each image button before the gallery opens and read again when the upload reply
     * arrives, so the reply goes to the slot of the last button tapped. The slot minus one indexes
     * imageUrls; for example, slot 3 writes imageUrls[2].
     */
    public int imageSlot = 1;  //1:营业执照 ，2：企业法人身份证正面，3：个人身份证正面 ，4: 个人身份证反面
    /**
     * Copied from the detail reply. While it is 0, which is the default until that reply arrives,
     * submit neither checks nor sends any bank field.
     */
    public int authEnabled = 0; //是否启用银行卡验证

    /**
     * Filled by loadBankList and null until that reply succeeds; showBankPicker returns early
     * while it is null.
     */
    public List<RtBankListBean.DataBean> bankList;  //银行列表
    /**
     * Static, so every instance shares it. Each submit tap clears it and refills it key by key,
     * and submitUserAuth copies it into a new map before posting.
     */
    public static Map<String, String> authParams = new LinkedHashMap<>();

    /**
     * Top-level regions (deep 0) with their child lists attached by loadCityTree; the picker's
     * first index selects an entry here and its second index selects from that entry's getCitys.
     */
    public List<CityListBean.TreeBean> cityTree;
    /**
     * Picker column data: entry i names cityTree[i], and cityNames[i] lists that region's children
     * in the same order; loadCityTree appends to both lists without clearing them.
     */
    public List<String> provinceNames = new ArrayList<>();
    public List<List<String>> cityNames = new ArrayList<>();
    /**
     * Region id then child-region id, in that order; set by the city picker or restored from the
     * saved record.
     */
    public Integer[] cityIds;
    /**
     * Starts as company; the radio group and the saved record's type both overwrite it.
     */
    public int accountType = 2;  //1:个人，2：企业
    /**
     * Latest record from the detail reply; null until loadAuthDetail succeeds, and
     * populateAuthDetail returns early while it is null.
     */
    public RtAuthDetailBean.DataBean authDetail;

    /**
     * Registers the handlers for the account-type radio group, the four image buttons, the bank
     * and region pickers, and submit.
     */
    @Override
    public void initListener() {
        // Switching type only swaps the visible field group and the bank hint. Values already
        // typed or uploaded in the hidden group stay in the views and imageUrls, but submit reads
        // only the group that matches accountType.
        binding.rgGsrz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_gsrz) {
                    accountType = 2;
                    binding.tvBankHint.setText("请填写对公银行账户信息：");
                    binding.llGsrz.setVisibility(View.VISIBLE);
                    binding.llGrrz.setVisibility(View.GONE);
                } else {
                    accountType = 1;
                    binding.tvBankHint.setText("请填写个人银行账户信息：");
                    binding.llGsrz.setVisibility(View.GONE);
                    binding.llGrrz.setVisibility(View.VISIBLE);
                }
            }
        });

        //营业执照
        binding.btGsrzYyzz.setOnClickListener(v -> {
            // Must be set before the gallery opens: all four buttons use the same CHOOSE_REQUEST
            // code, so the upload reply tells them apart only by imageSlot.
            imageSlot = 1;
            // Single-image gallery; the chosen file comes back through onActivityResult.
            PictureSelector.create(RtCompanyAuthActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setPermissionsInterceptListener(new PermissionInterceptor())
                    .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
                    .setOutputCameraDir(PictureStyleConfig.getInstance().getSandboxDir())
                    .setQuerySandboxDir(PictureStyleConfig.getInstance().getSandboxDir())
                    .setSandboxFileEngine(PictureStyleConfig.getInstance().getSandboxFileEngine())
                    .setCompressEngine(PictureStyleConfig.getInstance().getCompressEngine())
                    .setImageEngine(ImageEngineHelper.getImageEngine())
                    .setMaxSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        //企业法人身份证
        binding.btGsrzSfz.setOnClickListener(v -> {
            // Same gallery setup as the licence button; slot 2 fills imageUrls[1], which the
            // company path sends as sfzz.
            imageSlot = 2;
            PictureSelector.create(RtCompanyAuthActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setPermissionsInterceptListener(new PermissionInterceptor())
                    .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
                    .setOutputCameraDir(PictureStyleConfig.getInstance().getSandboxDir())
                    .setQuerySandboxDir(PictureStyleConfig.getInstance().getSandboxDir())
                    .setSandboxFileEngine(PictureStyleConfig.getInstance().getSandboxFileEngine())
                    .setCompressEngine(PictureStyleConfig.getInstance().getCompressEngine())
                    .setImageEngine(ImageEngineHelper.getImageEngine())
                    .setMaxSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        // 个人身份证正面
        binding.btGrrzSfzz.setOnClickListener(v -> {
            // Slot 3 fills imageUrls[2], which the personal path sends as sfzz.
            imageSlot = 3;
            PictureSelector.create(RtCompanyAuthActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setPermissionsInterceptListener(new PermissionInterceptor())
                    .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
                    .setOutputCameraDir(PictureStyleConfig.getInstance().getSandboxDir())
                    .setQuerySandboxDir(PictureStyleConfig.getInstance().getSandboxDir())
                    .setSandboxFileEngine(PictureStyleConfig.getInstance().getSandboxFileEngine())
                    .setCompressEngine(PictureStyleConfig.getInstance().getCompressEngine())
                    .setImageEngine(ImageEngineHelper.getImageEngine())
                    .setMaxSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        // 个人身份证反面
        binding.btGrrzSfzf.setOnClickListener(v -> {
            // Slot 4 fills imageUrls[3], which the personal path sends as sfzf.
            imageSlot = 4;
            PictureSelector.create(RtCompanyAuthActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setPermissionsInterceptListener(new PermissionInterceptor())
                    .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
                    .setOutputCameraDir(PictureStyleConfig.getInstance().getSandboxDir())
                    .setQuerySandboxDir(PictureStyleConfig.getInstance().getSandboxDir())
                    .setSandboxFileEngine(PictureStyleConfig.getInstance().getSandboxFileEngine())
                    .setCompressEngine(PictureStyleConfig.getInstance().getCompressEngine())
                    .setImageEngine(ImageEngineHelper.getImageEngine())
                    .setMaxSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        // Does nothing until loadBankList has filled bankList.
        binding.tvGsrzYinghang.setOnClickListener(v -> {
            showBankPicker();
        });
        binding.tvGsrzDiqu.setOnClickListener(v -> {
            // Choosing a region starts a sub-branch search by the chosen bank name, so a bank is
            // required first.
            if (TextUtils.isEmpty(binding.tvGsrzYinghang.getText().toString())) {
                EasyToast.show(context, "请先选择银行");
                return;
            }
            showCityPicker();
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // Cleared first so keys from an earlier attempt, such as company keys sent before the
            // user switched to personal, are not posted again.
            authParams.clear();
            // Personal path needs both ID images (slots 3 and 4), name, phone and ID number. The
            // first empty value shows a message and returns, so nothing is sent.
            if (accountType == 1) {
                if (TextUtils.isEmpty(imageUrls[2])) {
                    EasyToast.showShort(context, "请上传身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(imageUrls[3])) {
                    EasyToast.showShort(context, "请上传身份证反面");
                    return;
                }
                if (TextUtils.isEmpty(binding.etGrrzXm.getText().toString())) {
                    // The field's own hint is the message, so the prompt matches the layout text.
                    EasyToast.showShort(context, binding.etGrrzXm.getHint());
                    return;
                }
                if (TextUtils.isEmpty(binding.etGrrzDh.getText().toString())) {
                    EasyToast.showShort(context, binding.etGrrzDh.getHint());
                    return;
                }
                if (TextUtils.isEmpty(binding.etGrrzSfzh.getText().toString())) {
                    EasyToast.showShort(context, binding.etGrrzSfzh.getHint());
                    return;
                }
                authParams.put("sfzz", imageUrls[2]);
                authParams.put("sfzf", imageUrls[3]);
                authParams.put("name", binding.etGrrzXm.getText().toString());
                authParams.put("phone", binding.etGrrzDh.getText().toString());
                authParams.put("idcard", binding.etGrrzSfzh.getText().toString());
            } else {
                // Company path needs the slot 1 and slot 2 images plus the four text fields sent
                // as companyname, companynum, name and phone.
                if (TextUtils.isEmpty(imageUrls[0])) {
                    EasyToast.showShort(context, "请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(imageUrls[1])) {
                    EasyToast.showShort(context, "请上传身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(binding.etGsrzGsm.getText().toString())) {
                    EasyToast.showShort(context, binding.etGsrzGsm.getHint());
                    return;
                }
                if (TextUtils.isEmpty(binding.etGsrzXydm.getText().toString())) {
                    EasyToast.showShort(context, binding.etGsrzXydm.getHint());
                    return;
                }
                if (TextUtils.isEmpty(binding.etGsrzXm.getText().toString())) {
                    EasyToast.showShort(context, binding.etGsrzXm.getHint());
                    return;
                }
                if (TextUtils.isEmpty(binding.etGsrzDh.getText().toString())) {
                    EasyToast.showShort(context, binding.etGsrzDh.getHint());
                    return;
                }

                authParams.put("yyzz", imageUrls[0]);
                authParams.put("sfzz", imageUrls[1]);
                authParams.put("companyname", binding.etGsrzGsm.getText().toString());
                authParams.put("companynum", binding.etGsrzXydm.getText().toString());
                authParams.put("name", binding.etGsrzXm.getText().toString());
                authParams.put("phone", binding.etGsrzDh.getText().toString());
            }

            // Bank fields are required and sent only when authEnabled is 1. The region label must
            // be non-empty, but the value sent for the region is cityIds, not the label.
            if (authEnabled == 1) {
                if (TextUtils.isEmpty(binding.etGsrzKahao.getText().toString())) {
                    EasyToast.showShort(context, binding.etGsrzKahao.getHint());
                    return;
                }
                if (TextUtils.isEmpty(binding.etGsrzHuming.getText().toString())) {
                    EasyToast.showShort(context, binding.etGsrzHuming.getHint());
                    return;
                }
                if (TextUtils.isEmpty(binding.tvGsrzYinghang.getText().toString())) {
                    EasyToast.showShort(context, binding.tvGsrzYinghang.getHint());
                    return;
                }
                if (TextUtils.isEmpty(binding.tvGsrzDiqu.getText().toString())) {
                    EasyToast.showShort(context, binding.tvGsrzDiqu.getHint());
                    return;
                }
                if (TextUtils.isEmpty(binding.tvGsrzZhihang.getText().toString())) {
                    EasyToast.showShort(context, binding.tvGsrzZhihang.getHint());
                    return;
                }
                authParams.put("bank_card_number", binding.etGsrzKahao.getText().toString());
                authParams.put("bank_account_name", binding.etGsrzHuming.getText().toString());
                authParams.put("bank_branch_name", binding.tvGsrzYinghang.getText().toString());
                authParams.put("bank_sub_branch_name", binding.tvGsrzZhihang.getText().toString());
                // Sends the ids as text; for example, cityIds {3, 17} is sent as "[3, 17]".
                authParams.put("bank_city_json", Arrays.toString(cityIds));
            }
            // Added on both paths after all checks pass, so it holds accountType as it was at the
            // moment of the tap.
            authParams.put("type", accountType + "");
            submitUserAuth();
        });
    }

    @Override
    public void initData() {
        binding.titleBar.toolbarTitle.setText("实名认证");
        // The dialog is created here once; the upload and submit code only show and dismiss it.
        loadingDialog = Utils.showLoadingDialog(context);
    }

    @Override
    public View createLayoutView() {
        binding = JbActivityCompanyAuthBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initEvent() {
        // Starts the network loading: the detail reply decides whether the region and bank loads
        // run at all.
        loadAuthDetail();
    }

    /**
     * Shows a two-column picker over provinceNames and cityNames; if loadCityRegion has not
     * returned yet, both columns are empty. Exceptions while building the picker are only logged.
     */
    public final void showCityPicker() {
        hideKeyboard();
        try {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The indexes match the parallel name lists, so options1 = 0 and options2 = 2
                    // store the id of the first region and of its third child.
                    cityIds = new Integer[]{
                            cityTree.get(options1).getId(),
                            cityTree.get(options1).getCitys().get(options2).getId()
                    };
                    binding.tvGsrzDiqu.setText(cityTree.get(options1).getName() + "/"
                            + cityTree.get(options1).getCitys().get(options2).getName());
                    // Runs the search again so the sub-branch suggestions match the new region for
                    // the bank already chosen.
                    if (!TextUtils.isEmpty(binding.tvGsrzYinghang.getText().toString())) {
                        searchBank(binding.tvGsrzYinghang.getText().toString());
                    }
                }
            }).setCancelText("取消").setSubmitText("确定").setSubCalSize(16).setTitleSize(14).setContentTextSize(14)
                    .setTitleText("银行地区").setOutSideCancelable(false)
                    .setTextColorCenter(getResources().getColor(R.color.colorAccent))
                    .setSubmitColor(getResources().getColor(R.color.colorAccent))
                    .setCancelColor(getResources().getColor(R.color.text666))
                    .setBgColor(getResources().getColor(R.color.white))
                    .setTitleBgColor(0xFFFFFFFF).setTitleColor(getResources().getColor(R.color.colorAccent))
                    .setLineSpacingMultiplier(5.0F).setItemVisibleCount(5)
                    .isDialog(false)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvOptions.setPicker(provinceNames, cityNames);
            pvOptions.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a tree from the flat list: nodes with deep 0 become roots, and their children are
     * attached recursively by pid. It then fills the parallel name lists and, if cityIds were
     * restored from the saved record, rebuilds the region label from them.
     */
    public final void loadCityTree(List<CityListBean.TreeBean> list) {
        try {
            List<CityListBean.TreeBean> clist = new ArrayList<>();
            for (CityListBean.TreeBean bean : list) {
                if (bean.getDeep() == 0) {
                    bean.setCitys(buildCityChildren(list, bean.getId()));
                    clist.add(bean);
                }
            }
            cityTree = clist;
            for (CityListBean.TreeBean bean : clist) {
                List<String> cl = new ArrayList<>();
                for (CityListBean.TreeBean temp : bean.getCitys()) {
                    cl.add(temp.getName());
                }
                provinceNames.add(bean.getName());
                cityNames.add(cl);
            }
            if (cityTree != null && cityIds != null) {
                String cName = "";
                for (CityListBean.TreeBean bean : cityTree) {
                    // Each cityIds element is unboxed here, so a null element throws, and the
                    // exception is caught and logged below.
                    if (bean.getId() == cityIds[0]) {
                        cName = bean.getName();
                    }
                    // Children of every root are scanned, not only the matched root. For example,
                    // with cityIds {3, 17}, root 3 sets the label to its name and child 17 appends
                    // "/" plus its name.
                    for (CityListBean.TreeBean temp : bean.getCitys()) {
                        if (temp.getId() == cityIds[1]) {
                            cName += "/" + temp.getName();
                        }
                    }
                }
                binding.tvGsrzDiqu.setText(cName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects every node whose pid equals id and attaches each one's own children by recursion; a
     * node with no children gets an empty list. The input beans are changed in place rather than
     * copied.
     */
    public final List<CityListBean.TreeBean> buildCityChildren(List<CityListBean.TreeBean> list, int id) {
        List<CityListBean.TreeBean> ll = new ArrayList<>();
        for (CityListBean.TreeBean temp : list) {
            if (id == temp.getPid()) {
                CityListBean.TreeBean l = temp;
                l.setCitys(buildCityChildren(list, temp.getId()));
                ll.add(l);
            }
        }
        return ll;
    }

    /**
     * 图片上传
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for CHOOSE_REQUEST are handled; a cancelled pick leaves
        // imageSlot set but changes nothing else.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //返回文件路径集合
                selectedMedia = PictureSelector.obtainSelectorList(data);
                if (selectedMedia != null) {
                    // New lists each time, so files from an earlier pick are not uploaded again.
                    uploadTypes = new ArrayList<>();
                    uploadFiles = new ArrayList<>();
                    for (LocalMedia local : selectedMedia) {
                        uploadTypes.add("pic");
                        // Uses the selector's available path for each picked item.
                        uploadFiles.add(new File(local.getAvailablePath()));
                    }
                    uploadImages(uploadTypes, uploadFiles);
                } else {
                    EasyToast.showShort(context, "图片上传失败！");
                }
            }
        }
    }

    /**
     * Posts depp=1 and builds the picker data only when the reply has code 0 and a tree. On
     * failure the error is only logged and the region picker stays empty.
     */
    public final void loadCityRegion() {
        HashMap<String, String> p = new HashMap<>(1);
        p.put("depp", "1");
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/getCityRegion",
                "jobinfo/category", p, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            CityListBean bean = new Gson().fromJson(response, CityListBean.class);
                            if (bean.getCode() == 0) {
                                if (bean.getData().getTree() != null) {
                                    loadCityTree(bean.getData().getTree());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Sends no parameters; on code 0 it stores the list used by showBankPicker. On failure it only
     * logs, so the bank picker stays inert.
     */
    public final void loadBankList() {
        HashMap<String, String> p = new HashMap<>(1);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "business/subBanch",
                "business/subBanch", p, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            RtBankListBean bean = new Gson().fromJson(response, RtBankListBean.class);
                            if (bean.getCode() == 0) {
                                bankList = bean.getData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Fetches the saved verification record; on code 0 it stores it and fills the form at once.
     * Errors are only logged, and the form keeps its defaults.
     */
    public final void loadAuthDetail() {
        HashMap<String, String> p = new HashMap<>(1);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "business/getAuthDetail",
                "job/getAuthDetail", p, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            RtAuthDetailBean bean = new Gson().fromJson(response, RtAuthDetailBean.class);
                            if (bean.getCode() == 0) {
                                authDetail = bean.getData();
                                populateAuthDetail();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Resets the audit message and button text first, then applies the state. The button is made
     * unclickable for states 1, 2, 5 and 8, and nothing in this class makes it clickable again.
     */
    public final void populateAuthDetail() {
        if (authDetail == null) return;
        binding.llAuditMessage.setVisibility(View.GONE);
        binding.btnSubmit.setText("提交认证");
        int authstate = authDetail.getAuthstate(); //认证状态：1个人已认证，2企业已认证，3有审核意见时显示，5审核中，8打款验证
        if (authstate == 1) {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setText("个人已认证");
        } else if (authstate == 2) {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setText("企业已认证");
        } else if (authstate == 3) {
            if (!TextUtils.isEmpty(authDetail.getAudit_message())) {
                binding.llAuditMessage.setVisibility(View.VISIBLE);
                binding.tvAuditMessage.setText(authDetail.getAudit_message());
            }
        } else if (authstate == 5) {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setText("审核中");
        } else if (authstate == 8) {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setText("打款验证");
        }
        // The form is prefilled only when the record has identity images; otherwise accountType
        // and the fields keep their current values.
        if (authDetail.getIdentity_image() != null) {
            accountType = authDetail.getType(); //1个人 ，2企业
            if (accountType == 1) {
                binding.tvBankHint.setText("请填写个人银行账户信息：");
                // Checking the radio button can also fire the radio listener, which applies the
                // same type, hint and visibility again.
                binding.rgGsrz.check(R.id.rb_grrz);
                binding.llGsrz.setVisibility(View.GONE);
                binding.llGrrz.setVisibility(View.VISIBLE);
                // These stored values are what submit sends if the user does not upload a new
                // image. The raw server values are passed straight to setImageURI here, without
                // going through ApiUrls.resolveUrl.
                imageUrls[2] = authDetail.getIdentity_image().getSfzz();
                imageUrls[3] = authDetail.getIdentity_image().getSfzf();
                binding.ivGrrzSfzz.setImageURI(authDetail.getIdentity_image().getSfzz());
                binding.ivGrrzSfzf.setImageURI(authDetail.getIdentity_image().getSfzf());
                binding.etGrrzXm.setText(authDetail.getContact());
                binding.etGrrzDh.setText(authDetail.getPhone());
                binding.etGrrzSfzh.setText(authDetail.getIdentity_num());
            } else {
                binding.tvBankHint.setText("请填写对公银行账户信息：");
                binding.rgGsrz.check(R.id.rb_gsrz);
                binding.llGsrz.setVisibility(View.VISIBLE);
                binding.llGrrz.setVisibility(View.GONE);
                // Company prefill stores the licence in slot 1 and the front ID in slot 2, the
                // same slots the company submit path checks.
                imageUrls[0] = authDetail.getEnterprise_license_image();
                imageUrls[1] = authDetail.getIdentity_image().getSfzz();
                binding.ivGsrzYyzz.setImageURI(authDetail.getEnterprise_license_image());
                binding.ivGsrzSfz.setImageURI(authDetail.getIdentity_image().getSfzz());
                binding.etGsrzXm.setText(authDetail.getContact());
                binding.etGsrzDh.setText(authDetail.getPhone());
                binding.etGsrzGsm.setText(authDetail.getEnterprise_name());
                binding.etGsrzXydm.setText(authDetail.getEnterprise_license_num());
            }
            // Bank fields are filled for both account types.
            binding.etGsrzKahao.setText(authDetail.getBank_card_number());
            binding.etGsrzHuming.setText(authDetail.getBank_account_name());
            binding.tvGsrzYinghang.setText(authDetail.getBank_branch_name());
            binding.tvGsrzZhihang.setText(authDetail.getBank_sub_branch_name());
            if (authDetail.getBank_city_json() != null) {
                // Restores the saved region ids; the label is rebuilt later, when loadCityTree
                // runs.
                cityIds = authDetail.getBank_city_json().toArray(new Integer[0]);
            }
        }
        // Read even when the record has no images. When it is 1, it starts the region and bank
        // loads, which run independently and may finish in either order.
        authEnabled = authDetail.getAuthEnabled(); //是否启用银行选项
        if (authEnabled == 1) {
            binding.llYinghangzhanghu.setVisibility(View.VISIBLE);
            loadCityRegion();
            loadBankList();
        } else {
            binding.llYinghangzhanghu.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early without a region. Otherwise it posts the bank name, type 1 and the region ids
     * as text, and gives the sub-branch field a dropdown of each returned value; an empty result
     * sets an empty adapter, which clears older suggestions.
     */
    public final void searchBank(String bank) {
        if (cityIds == null) return;
        HashMap<String, String> p = new HashMap<>(1);
        p.put("bank", bank);
        p.put("type", "1");
        p.put("cityid", Arrays.toString(cityIds));
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "business/searchBank",
                "business/searchBank", p, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            RtBankListBean bean = new Gson().fromJson(response, RtBankListBean.class);
                            if (bean.getCode() == 0) {
                                List<String> banks = new ArrayList<>();
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    for (RtBankListBean.DataBean temp : bean.getData()) {
                                        banks.add(temp.getValue());
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.rt_dropdown_item_1line, banks);
                                    binding.tvGsrzZhihang.setAdapter(adapter);
                                } else {
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.rt_dropdown_item_1line, banks);
                                    binding.tvGsrzZhihang.setAdapter(adapter);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Lists bank names in bankList order, so the picked index maps straight back to bankNames.
     */
    public final void showBankPicker() {
        hideKeyboard();
        if (bankList == null) return;
        List<String> bankNames = new ArrayList<>();
        for (RtBankListBean.DataBean bean : bankList) {
            bankNames.add(bean.getBank_name());
        }
        try {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Clears the region and sub-branch labels because both depend on the bank;
                    // cityIds keeps its earlier value.
                    binding.tvGsrzZhihang.setText("");
                    binding.tvGsrzDiqu.setText("");
                    binding.tvGsrzYinghang.setText(bankNames.get(options1));
                }
            }).setCancelText("取消").setSubmitText("确定").setSubCalSize(16).setTitleSize(14).setContentTextSize(14)
                    .setTitleText("选择银行").setOutSideCancelable(false)
                    .setTextColorCenter(getResources().getColor(R.color.colorAccent))
                    .setSubmitColor(getResources().getColor(R.color.colorAccent))
                    .setCancelColor(getResources().getColor(R.color.text666))
                    .setBgColor(getResources().getColor(R.color.white))
                    .setTitleBgColor(0xFFFFFFFF).setTitleColor(getResources().getColor(R.color.colorAccent))
                    .setLineSpacingMultiplier(5.0F).setItemVisibleCount(5)
                    .isDialog(false)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvOptions.setPicker(bankNames);
            pvOptions.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传选中的图片，结果按当前 imageSlot 回填
     */
    private void uploadImages(List<String> list, List<File> beans) {
        // Shown only if it is not already visible, since another upload may still be open.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HashMap<String, String> p = new HashMap<>(2);
        p.put("type", "3");
        ApiRequests.uploadFiles(context, ApiUrls.appUrl + "appupload", list, beans, p, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    Gson gson = new Gson();
                    StringDataBean bean = gson.fromJson(response, StringDataBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    // On code 0 the returned path is stored unchanged in imageUrls and is resolved
                    // through ApiUrls.resolveUrl only for display; imageSlot is read at reply
                    // time, not at request time.
                    if (bean.getCode() == 0) {
                        if (imageSlot == 1) {
                            binding.ivGsrzYyzz.setImageURI(ApiUrls.resolveUrl(bean.getData()));
                            imageUrls[0] = bean.getData();
                        } else if (imageSlot == 2) {
                            binding.ivGsrzSfz.setImageURI(ApiUrls.resolveUrl(bean.getData()));
                            imageUrls[1] = bean.getData();
                        } else if (imageSlot == 3) {
                            binding.ivGrrzSfzz.setImageURI(ApiUrls.resolveUrl(bean.getData()));
                            imageUrls[2] = bean.getData();
                        } else if (imageSlot == 4) {
                            binding.ivGrrzSfzf.setImageURI(ApiUrls.resolveUrl(bean.getData()));
                            imageUrls[3] = bean.getData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                // Failed uploads only log and hide the dialog; imageUrls keeps its earlier value
                // for the slot.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public final void submitUserAuth() {
        // Called only after every check in the submit handler has passed.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        HashMap<String, String> p = new HashMap<>(1);
        // Posts a copy of authParams, so clearing the static map on a later tap does not change
        // this request.
        p.putAll(authParams);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "business/submituserauth",
                "business/submituserauth", p, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Gson gson = new Gson();
                            BaseBean bean = gson.fromJson(response, BaseBean.class);
                            EasyToast.show(context, bean.getMsg());
                            // The screen closes only on code 0; otherwise the server message is
                            // shown and the form stays as it is.
                            if (bean.getCode() == 0) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        error.printStackTrace();
                        // On network error the dialog is dismissed and the user can submit again.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }
}
