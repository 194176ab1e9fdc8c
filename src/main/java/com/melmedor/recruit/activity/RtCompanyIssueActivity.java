/*
 * Runs a form for publishing a new job post or editing an existing one, collecting title,
 * category, description, address, contacts, salary and worker requirements. initEvent fills the
 * local option tables, then fetches the contact limit, the city tree and either the job's stored
 * details or the category list. Each picker writes the chosen server code into an activity field
 * and shows its label. The contact list is kept per contact type in a static map that the
 * contact-type radio group swaps in and out of the adapter. Pressing submit validates the form,
 * fills the static publishParams map and hands it to publishJob; contact images come from a
 * gallery pick and an upload whose result is written back into the open contact dialog.
 */
package com.melmedor.recruit.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import app.dialog.CommonDialog;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.BaseBean;
import com.melmedor.jianbao.bean.CityListBean;
import com.melmedor.jianbao.bean.JobCategoryBean;
import com.melmedor.jianbao.bean.JobContact;
import com.melmedor.jianbao.bean.JobSettingBean;
import com.melmedor.jianbao.bean.RtJobDetailBean;
import com.melmedor.jianbao.bean.StringDataBean;
import com.melmedor.jianbao.databinding.JbActivityCompanyIssueBinding;
import com.melmedor.recruit.adapter.RtCantactInfoAdapter;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.GsonUtil;
import com.library.libcommon.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;

import dialog.ContactDialog;

import permission.PermissionInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

/**
 * The public fields hold the form state: the code fields are the values sent on submit, and each
 * picker, the radio groups and fillForm write into them.
 */
public class RtCompanyIssueActivity extends JbBaseActivity {
    /**
     * Set to a new single-thread executor by buildCityTree each time it runs; onDestroy shuts down
     * the last one assigned.
     */
    public ExecutorService executor;
    /**
     * Inflated in createLayoutView; every view this activity reads or changes is reached through
     * this binding.
     */
    public JbActivityCompanyIssueBinding binding;
    //联系方式名称
    public Map<String, String> contactTypeNames = new LinkedHashMap<>();
    //薪资计算方式名称
    public Map<String, String> salaryTypeNames = new LinkedHashMap<>();
    //结算周期名称
    public Map<String, String> settlePeriodNames = new LinkedHashMap<>();
    //学历名称
    public Map<String, String> educationNames = new LinkedHashMap<>();
    //性别名称
    public Map<String, String> sexNames = new LinkedHashMap<>();
    //城市列表数据
    public List<CityListBean.TreeBean> cityTree;
    /**
     * First column of the age picker: index 0 is the unlimited label and index k from 1 on holds
     * age 15+k, so the list has 85 entries covering 16 to 99.
     */
    public List<String> ageList = new ArrayList<>();
    /**
     * Second column of the age picker, one row per ageList entry; row k for k of 1 or more starts
     * with the unlimited label followed by ages from 15+k up to 99, so the maximum offered can
     * never be below the chosen minimum.
     */
    public List<List<String>> ageSubLists = new ArrayList<>();
    //地址选择的省、市、区名称
    public List<String> categoryNames = new ArrayList<>();
    /**
     * City names for each province, in the same order as categoryNames, used as the second column
     * of the address picker.
     */
    public List<List<String>> categorySubNames = new ArrayList<>();
    /**
     * District names for each city of each province, in the same nesting as categorySubNames; all
     * three name lists are filled on the executor thread in buildCityTree.
     */
    public List<List<List<String>>> categoryAreas = new ArrayList<>();
    //城市区域编码
    public String[] locationCodes;
    //招聘方式
    public String jobType = "1";
    //详细职位类型
    public String classId = "";
    //联系方式类型
    public int contactType = 1;
    //薪资范围、面议、固定
    public String salaryMethod = "range";
    //最低薪资
    public String salaryMin = "0";
    //最高薪资
    public String salaryMax = "0";
    //薪资计算方式
    public String salaryType = "1";
    //结算周期
    public String salaryPeriod = "1";
    /**
     * Sex code sent as sex_limit; "0" is the key of the no-limit entry in sexNames.
     */
    public String sexLimit = "0";
    /**
     * Age bounds sent as age_min and age_max; the age picker stores "0" for the unlimited choice
     * on either side.
     */
    public String ageMin = "0";
    /**
     * Upper age bound; like ageMin, "0" means the unlimited label was chosen.
     */
    public String ageMax = "0";
    /**
     * Education code sent as education_limit; "0" is the key of the no-limit entry in
     * educationNames.
     */
    public String educationLimit = "0";
    /**
     * Static, so one map is shared by every instance; the submit handler clears and refills it on
     * each press before publishJob copies it.
     */
    public static Map<String, String> publishParams = new LinkedHashMap<>();
    /**
     * The contact dialog most recently created; openContactDialog returns early while it is still
     * showing, so only one is open at a time.
     */
    public ContactDialog contactDialog;
    /**
     * Stays null until the category request returns code 0; showCategoryPicker shows an error
     * toast and does nothing while it is null.
     */
    public JobCategoryBean jobCategory;
    /**
     * The contact shown in the open dialog: a new object when adding, the adapter's own item when
     * editing, and null after cancel.
     */
    public JobContact currentContact;
    /**
     * Static map from contact type 1 to 4 to that type's contact list; initOptionData puts a fresh
     * empty list under each key and the contact-type radio listener stores and restores lists
     * here.
     */
    public static Map<Integer, List<JobContact>> contactsByType = new LinkedHashMap<>();
    /**
     * Shows only the contacts of the currently selected contact type; its data is what gets
     * serialized into contact_json on submit.
     */
    public RtCantactInfoAdapter contactAdapter;

    /**
     * Defaults to 5 until the jobsetting response replaces it; the add-contact row is hidden only
     * once the list size is greater than this number.
     */
    public int contactLimit = 5;

    /**
     * Parallel to mediaFiles, one type tag per file; onActivityResult clears both and adds at most
     * one entry each before uploading.
     */
    public List<String> mediaTypes = new ArrayList<>();
    /**
     * Files passed to uploadImages, holding at most the single picked image.
     */
    public List<File> mediaFiles = new ArrayList<>();
    /**
     * Both come from the launching intent; the screen counts as an edit only when jobId is
     * non-empty and editType equals "edit".
     */
    public String jobId;
    /**
     * Compared against "edit" in initData and publishJob to choose the title and whether the id is
     * sent.
     */
    public String editType;
    /**
     * Set from the detail response and read only by fillForm, which returns at once while it is
     * null.
     */
    public RtJobDetailBean.JobBean jobDetail;
    /**
     * Created in initData; shown around publishing and uploads and dismissed in their response and
     * error handlers.
     */
    public Dialog loadingDialog;

    /**
     * Must run before any picker opens, since the option and age pickers read the tables built
     * here; each table is a LinkedHashMap so its values come out in insertion order, which becomes
     * the picker order and keeps index and key lined up.
     */
    public final void initOptionData() {
        // The map is static, so replacing each list with a new empty one keeps contacts left by an
        // earlier instance from appearing in this form.
        contactsByType.put(1, new ArrayList<>());
        contactsByType.put(2, new ArrayList<>());
        contactsByType.put(3, new ArrayList<>());
        contactsByType.put(4, new ArrayList<>());

        // Keys are the codes sent to the server and values are the labels shown; the same key
        // strings are produced by fillForm when it looks up labels from numeric codes.
        contactTypeNames.put("1", "手机号");
        contactTypeNames.put("2", "微信号");
        contactTypeNames.put("3", "公众号");
        contactTypeNames.put("4", "QQ号");

        salaryTypeNames.put("1", "元/日");
        salaryTypeNames.put("2", "元/小时");
        salaryTypeNames.put("3", "元/月");
        salaryTypeNames.put("4", "元/次");
        salaryTypeNames.put("5", "元/周");
        salaryTypeNames.put("6", "元/单");

        settlePeriodNames.put("1", "日结");
        settlePeriodNames.put("2", "周结");
        settlePeriodNames.put("3", "月结");
        settlePeriodNames.put("4", "完工结");

        educationNames.put("0", "不限学历");
        educationNames.put("1", "初中");
        educationNames.put("2", "高中");
        educationNames.put("3", "中专");
        educationNames.put("4", "大专");
        educationNames.put("5", "本科");
        educationNames.put("6", "硕士");
        educationNames.put("7", "博士");

        sexNames.put("0", "不限性别");
        sexNames.put("1", "仅限女性");
        sexNames.put("2", "仅限男性");

        // Column one starts with the unlimited label, and row 0 of column two is paired with it.
        ageList.add("不限");
        // Row 0 of column two lets the maximum be any age from 16 to 99, or unlimited, when no
        // minimum is chosen.
        List<String> ages = new ArrayList<>();
        ages.add("不限");
        for (int i = 16; i < 100; i++) {
            ages.add(i + "岁");
        }
        ageSubLists.add(ages);
        // For each minimum age i from 16 to 99 this adds i to column one and a matching row
        // starting at i; for example at i = 18 the row is the unlimited label, then 18 up to 99.
        for (int i = 16; i < 100; i++) {
            ageList.add(i + "岁");
            List<String> subAges = new ArrayList<>();
            subAges.add("不限");
            for (int j = i; j < 100; j++) {
                subAges.add(j + "岁");
            }
            ageSubLists.add(subAges);
        }
    }

    /**
     * Reads the server's contact limit and updates the add-contact row; it calls contactAdapter,
     * so initListener must have created the adapter before this runs.
     */
    public final void loadJobSettings() {
        Map<String, String> params = new HashMap<>(1);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/jobsetting",
                "jobinfo/category", params, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            JobSettingBean bean = new Gson().fromJson(response, JobSettingBean.class);
                            // Only code 0 updates the limit; any other code or an error keeps the
                            // previous limit of 5 or the last one set.
                            if (bean.getCode() == 0) {
                                contactLimit = bean.getData().getLimitcontact();
                                // With a limit of 5, five contacts still leave the row visible and
                                // a sixth hides it, the same comparison used in openContactDialog
                                // and fillForm.
                                if (contactAdapter.getData().size() > contactLimit) {
                                    binding.llContactsAdd.setVisibility(View.GONE);
                                } else {
                                    binding.llContactsAdd.setVisibility(View.VISIBLE);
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
     * Requests the flat province, city and district list and passes it to buildCityTree when the
     * tree field is present.
     */
    private void loadCityRegions() {
        Map<String, String> params = new HashMap<>(1);
        params.put("depp", "2");
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/getCityRegion",
                "jobinfo/category", params, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            CityListBean bean = new Gson().fromJson(response, CityListBean.class);
                            if (bean.getCode() == 0) {
                                // A null tree leaves the name lists empty, so the address picker
                                // then opens with no entries.
                                if (bean.getData().getTree() != null) {
                                    buildCityTree(bean.getData().getTree());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Turns the flat region list into nested provinces, cities and districts off the main thread,
     * then fills the three parallel name lists the address picker uses.
     */
    private void buildCityTree(List<CityListBean.TreeBean> cityList) {
        // Each call replaces the executor field with a new executor; onDestroy shuts down only the
        // one held at that point.
        executor = Executors.newSingleThreadExecutor();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    List<CityListBean.TreeBean> tree = new ArrayList<>();
                    for (CityListBean.TreeBean province : cityList) {
                        // Only entries with deep 0 become roots; collectChildCities attaches their
                        // descendants by matching pid to id.
                        if (province.getDeep() == 0) {
                            province.setCitys(collectChildCities(cityList, province.getId()));
                            tree.add(province);
                        }
                    }
                    // Assigned before the name lists are built, so showAddressPicker's selection
                    // callback can index cityTree with the same indexes as the picker columns.
                    cityTree = tree;

                    // The nested loops keep the three lists aligned by index: categoryNames[p],
                    // categorySubNames[p][c] and categoryAreas[p][c][d] describe cityTree[p], its
                    // city c and that city's district d.
                    for (CityListBean.TreeBean province : cityTree) {
                        List<String> cityNames = new ArrayList<>();
                        List<List<String>> areaNames = new ArrayList<>();
                        for (CityListBean.TreeBean city : province.getCitys()) {
                            cityNames.add(city.getName());
                            List<String> areas = new ArrayList<>();
                            for (CityListBean.TreeBean area : city.getCitys()) {
                                // Districts are labeled by their ext name, while provinces and
                                // cities use their name.
                                areas.add(area.getExt_name());
                            }
                            areaNames.add(areas);
                        }
                        // These lists are appended to, never cleared, so if buildCityTree ran
                        // twice the picker would list each province twice.
                        categoryNames.add(province.getName());
                        categorySubNames.add(cityNames);
                        categoryAreas.add(areaNames);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Recursively gathers every entry whose pid equals parentId and attaches its own children
     * first; for example a city with pid 10 and id 101 is returned for parent 10 after the
     * districts with pid 101 are set as its citys.
     */
    private List<CityListBean.TreeBean> collectChildCities(List<CityListBean.TreeBean> cityList, int parentId) {
        List<CityListBean.TreeBean> children = new ArrayList<>();
        // Each level scans the whole list again, so every node costs one full pass and deep trees
        // are built in time proportional to node count times list size.
        for (CityListBean.TreeBean item : cityList) {
            if (parentId == item.getPid()) {
                item.setCitys(collectChildCities(cityList, item.getId()));
                children.add(item);
            }
        }
        return children;
    }

    @Override
    public View createLayoutView() {
        binding = JbActivityCompanyIssueBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, which replaces the default "1";
        // loadCategories then shows or hides the address block only for "1", "2" or "3".
        jobType = getIntent().getStringExtra("type");
        jobId = getIntent().getStringExtra("jobid");
        editType = getIntent().getStringExtra("edittype");
        // The edit title needs both a job id and the edit type; initEvent loads details whenever a
        // job id exists, independent of editType.
        if (!TextUtils.isEmpty(jobId) && "edit".equals(editType)) {
            binding.toolbar.toolbarTitle.setText("修改职位");
        } else {
            binding.toolbar.toolbarTitle.setText("发布职位");
        }
        // The dialog is only created here and shown later by publishJob and uploadImages.
        loadingDialog = Utils.showLoadingDialog(context);
    }

    @Override
    public void initListener() {
        // The adapter is created here, so every method that reads contactAdapter depends on this
        // listener setup having run.
        contactAdapter = new RtCantactInfoAdapter();
        binding.recyclerviewContact.setHasFixedSize(false);
        binding.recyclerviewContact.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewContact.setAdapter(contactAdapter);
        contactAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One child-click handler serves three child views of a contact row: delete, edit
                // and the QR image area.
                if (view.getId() == R.id.iv_delete) {
                    CommonDialog deleteDialog = new CommonDialog(context, R.style.dialog, "是否确认删除该条联系方式？", new CommonDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirmed) {
                            if (confirmed) {
                                // position is the index captured when the row was clicked, and it
                                // is removed only after confirmation.
                                contactAdapter.remove(position);
                                // After a removal the list is one shorter, so the add row is shown
                                // again without rechecking the limit.
                                binding.llContactsAdd.setVisibility(View.VISIBLE);
                                // The contact header is hidden once the list becomes empty.
                                if (contactAdapter.getData().size() == 0) {
                                    binding.llContactTitle.setVisibility(View.GONE);
                                }
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
                    deleteDialog.setTitleText("温馨提示").show();
                } else if (view.getId() == R.id.iv_edit) {
                    // Edits in place: the adapter's own item becomes currentContact, and the
                    // submit handler writes the changes back at this position.
                    openContactDialog(position, contactAdapter.getItem(position));
                } else if (view.getId() == R.id.ll_qr) {
                    // Opens the image preview only when the contact has a non-empty image path.
                    if (!TextUtils.isEmpty(contactAdapter.getItem(position).getImages())) {
                        showImageDialog(contactAdapter.getItem(position).getImages());
                    }
                }
            }
        });

        // Maps the salary radio buttons to salaryMethod values: range shows both salary fields,
        // fixed hides the minimum field and its separator, and any other button means discuss and
        // hides the salary block.
        binding.rgGzfl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_fwgz) {
                    salaryMethod = "range";
                    binding.llJbgz.setVisibility(View.VISIBLE);
                    binding.etZdxz.setVisibility(View.VISIBLE);
                    binding.tvXzCenter.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_gdgz) {
                    salaryMethod = "fixed";
                    binding.llJbgz.setVisibility(View.VISIBLE);
                    binding.etZdxz.setVisibility(View.GONE);
                    binding.tvXzCenter.setVisibility(View.GONE);
                } else {
                    salaryMethod = "discuss";
                    binding.llJbgz.setVisibility(View.GONE);
                }
            }
        });

        // Switching contact type stores the current list under the old type and then loads the new
        // type's list, so contacts entered for each type survive switching back and forth.
        binding.rgLxfs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An empty list is not stored, so a type keeps its earlier list in the map if the
                // current one is empty.
                if (contactAdapter.getData().size() > 0) {
                    contactsByType.put(contactType, contactAdapter.getData());
                }
                // contactType is the integer sent as contact_type; the phone type hides the QR
                // title while the other three show it.
                if (checkedId == R.id.rb_sjh) {
                    contactType = 1;
                    binding.tvQrTitle.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_wxh) {
                    contactType = 2;
                    binding.tvQrTitle.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_gzh) {
                    contactType = 3;
                    binding.tvQrTitle.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_qqh) {
                    contactType = 4;
                    binding.tvQrTitle.setVisibility(View.VISIBLE);
                }
                // setNewData gets the new type's list from the map, and setEditMode gets the type
                // so rows can render differently for it.
                contactAdapter.setNewData(contactsByType.get(contactType));
                contactAdapter.setEditMode(contactType);
                contactAdapter.notifyDataSetChanged();
                // The header follows the list just loaded: hidden when empty, shown otherwise.
                if (contactAdapter.getData().size() == 0) {
                    binding.llContactTitle.setVisibility(View.GONE);
                } else {
                    binding.llContactTitle.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.tvZwlx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategoryPicker();
            }
        });

        binding.tvCsqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPicker();
            }
        });

        // The number passed to showOptionPicker picks the table: 2 is salary type, 3 settlement
        // period, 4 education and 5 sex.
        binding.llGzJsfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionPicker("结算方式", 2);
            }
        });

        binding.tvJszq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionPicker("结算周期", 3);
            }
        });

        binding.llContactsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewContact();
            }
        });

        // Toggles the requirements section and rotates the arrow; 180 degrees marks it open,
        // matching the rotation fillForm uses.
        binding.llTitleWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.llGwyq.getVisibility() == View.VISIBLE) {
                    binding.ivWorkSelect.setRotation(0f);
                    binding.llGwyq.setVisibility(View.GONE);
                } else {
                    binding.ivWorkSelect.setRotation(180f);
                    binding.llGwyq.setVisibility(View.VISIBLE);
                    // Posting the scroll runs it after the newly visible section has been laid
                    // out, so scrolling to the bottom reaches the revealed content.
                    binding.nsvContent.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.nsvContent.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }
        });

        binding.tvXbyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionPicker("性别要求", 5);
            }
        });

        binding.tvNlyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgePicker();
            }
        });

        binding.tvXlyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionPicker("学历要求", 4);
            }
        });

        // Validates in form order and stops at the first missing field with a toast; every value
        // that passes is copied into publishParams before publishJob sends it.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first keeps keys from an earlier, failed attempt from being sent, such
                // as locations left over after a job type change.
                publishParams.clear();
                publishParams.put("category_type", jobType);
                if (TextUtils.isEmpty(binding.etZwbt.getText().toString())) {
                    EasyToast.showShort(context, "请输入职位标题");
                    return;
                }
                publishParams.put("title", binding.etZwbt.getText().toString());
                if (TextUtils.isEmpty(classId)) {
                    EasyToast.showShort(context, "请选择职位类型");
                    return;
                }
                publishParams.put("class_id", classId);
                if (TextUtils.isEmpty(binding.etZwms.getText().toString())) {
                    EasyToast.showShort(context, "请输入职位描述");
                    return;
                }
                publishParams.put("desc", binding.etZwms.getText().toString());
                // Only types 2 and 3 require a region and street address, the same types for which
                // loadCategories shows the address block.
                if ("2".equals(jobType) || "3".equals(jobType)) {
                    if (locationCodes == null) {
                        EasyToast.showShort(context, "请选择城市区域");
                        return;
                    }
                    // Arrays.toString sends the three ids in bracketed form such as "[a, b, c]",
                    // in province, city, district order.
                    publishParams.put("locations", Arrays.toString(locationCodes));
                    if (TextUtils.isEmpty(binding.etXxdz.getText().toString())) {
                        EasyToast.showShort(context, "请输入详细地址");
                        return;
                    }
                    publishParams.put("address", binding.etXxdz.getText().toString());
                }

                // The type is added before the emptiness check, but on an empty list the method
                // returns and publishJob is never called.
                publishParams.put("contact_type", contactType + "");
                if (contactAdapter.getData().size() == 0) {
                    EasyToast.showShort(context, "请添加联系方式");
                    return;
                }
                // Only the currently selected type's contacts are sent; lists stored in
                // contactsByType for other types are left out.
                String contactJson = GsonUtil.toJsonString(contactAdapter.getData());
                publishParams.put("contact_json", contactJson);

                // Salary text is read fresh from the fields on every press, overwriting values
                // fillForm stored.
                salaryMin = binding.etZdxz.getText().toString();
                salaryMax = binding.etZgxz.getText().toString();
                // Range needs both fields; fixed clears the minimum to "0" and needs the maximum;
                // discuss sends "0" for both, matching how fillForm reads min 0 as fixed and both
                // 0 as discuss.
                if ("range".equals(salaryMethod)) {
                    if (TextUtils.isEmpty(salaryMin)) {
                        EasyToast.showShort(context, "请输入最低薪资");
                        return;
                    }
                    if (TextUtils.isEmpty(salaryMax)) {
                        EasyToast.showShort(context, "请输入最高薪资");
                        return;
                    }
                } else if ("fixed".equals(salaryMethod)) {
                    salaryMin = "0";
                    if (TextUtils.isEmpty(salaryMax)) {
                        EasyToast.showShort(context, "请输入最高薪资");
                        return;
                    }
                } else if ("discuss".equals(salaryMethod)) {
                    salaryMin = "0";
                    salaryMax = "0";
                }
                // Salary type and period are the codes chosen in the option picker or restored by
                // fillForm, defaulting to "1".
                publishParams.put("salary_min", salaryMin);
                publishParams.put("salary_max", salaryMax);
                publishParams.put("salary_type", salaryType);
                publishParams.put("salary_period", salaryPeriod);
                publishParams.put("salary_method", salaryMethod);

                // Requirement codes default to "0" for any picker the user never opened.
                publishParams.put("sex_limit", sexLimit);
                publishParams.put("age_min", ageMin);
                publishParams.put("age_max", ageMax);
                publishParams.put("education_limit", educationLimit);

                publishJob();
            }
        });
    }

    /**
     * Sends the collected fields to the publish endpoint and closes the screen when the server
     * answers with code 0.
     */
    public final void publishJob() {
        Map<String, String> params = new HashMap<>(1);
        // The id is added only in edit mode, so the same endpoint either updates that job or
        // creates a new one.
        if (!TextUtils.isEmpty(jobId) && "edit".equals(editType)) {
            params.put("id", jobId);
        }
        // Copied after the id, so a publishParams entry with key id would replace it.
        params.putAll(publishParams);
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/publish",
                "jobinfo/publish", params, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            // Dismissed before parsing, so the dialog closes even if the response
                            // fails to parse.
                            if(loadingDialog!=null){
                                loadingDialog.dismiss();
                            }
                            BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                            // The server message is shown for success and failure alike; only code
                            // 0 finishes the activity.
                            EasyToast.show(context, bean.getMsg());
                            if (bean.getCode() == 0) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError e) {
                        e.printStackTrace();
                        // On a network error the dialog is dismissed and the form stays open with
                        // its values for another try.
                        if(loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Shows a three-column picker from the lists built by buildCityTree; it shows whatever those
     * lists hold at that moment.
     */
    private void showAddressPicker() {
        hideKeyboard();
        try {
            OptionsPickerBuilder selector = new OptionsPickerBuilder(context,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The picker indexes line up with cityTree, so the same three indexes
                            // select the ids stored for submit and the names shown; for example
                            // options 0, 1, 2 pick district 2 of city 1 of the first province.
                            locationCodes = new String[]{
                                    cityTree.get(options1).getId() + "",
                                    cityTree.get(options1).getCitys().get(options2).getId() + "",
                                    cityTree.get(options1).getCitys().get(options2).getCitys().get(options3).getId() + ""
                            };
                            binding.tvCsqy.setText(
                                    cityTree.get(options1).getName() + "/"
                                            + cityTree.get(options1).getCitys().get(options2).getName() + "/"
                                            + cityTree.get(options1).getCitys().get(options2).getCitys().get(options3).getName());
                        }
                    })
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(16)
                    .setTitleSize(14)
                    .setSubCalSize(14)
                    .setTitleText("地址选择")
                    .setOutSideCancelable(false)
                    .setTitleColor(getResources().getColor(R.color.colorAccent))
                    .setSubmitColor(getResources().getColor(R.color.colorAccent))
                    .setCancelColor(getResources().getColor(R.color.text666))
                    .setTitleBgColor(getResources().getColor(R.color.white))
                    .setBgColor(Color.WHITE)
                    .setTextColorCenter(getResources().getColor(R.color.colorAccent))
                    .setLineSpacingMultiplier(5f)
                    .setItemVisibleCount(5)
                    .isAlphaGradient(false)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView selectorView = selector.build();
            // Passing the nested lists lets the picker change the city and district columns when a
            // province is chosen.
            selectorView.setPicker(categoryNames, categorySubNames, categoryAreas);
            selectorView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a two-level picker from the loaded categories and stores the chosen child's id as
     * classId for submit.
     */
    public final void showCategoryPicker() {
        hideKeyboard();
        try {
            if (jobCategory == null) {
                EasyToast.showShort(context, "数据获取失败，请退出重新进入！");
                return;
            }
            List<String> parentNames = new ArrayList<>();
            List<List<String>> childNames = new ArrayList<>();
            // childNames[p][c] matches jobCategory.getData()[p].getChildren()[c], so the select
            // callback can use the same indexes on both.
            for (JobCategoryBean.DataBean parent : jobCategory.getData()) {
                parentNames.add(parent.getName());
                List<String> children = new ArrayList<>();
                for (JobCategoryBean.DataBean child : parent.getChildren()) {
                    children.add(child.getName());
                }
                childNames.add(children);
            }
            OptionsPickerBuilder optionBuilder = new OptionsPickerBuilder(context,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // Only the second-level id is kept; choosing a parent alone is not
                            // possible because the callback always reads a child index.
                            classId = jobCategory.getData().get(options1).getChildren().get(options2).getId() + "";
                            binding.tvZwlx.setText(childNames.get(options1).get(options2));
                        }
                    })
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(16)
                    .setTitleSize(14)
                    .setSubCalSize(14)
                    .setTitleText("职位类型")
                    .setOutSideCancelable(false)
                    .setTitleColor(getResources().getColor(R.color.colorAccent))
                    .setSubmitColor(getResources().getColor(R.color.colorAccent))
                    .setCancelColor(getResources().getColor(R.color.text666))
                    .setTitleBgColor(getResources().getColor(R.color.white))
                    .setBgColor(Color.WHITE)
                    .setTextColorCenter(getResources().getColor(R.color.colorAccent))
                    .setLineSpacingMultiplier(5f)
                    .setItemVisibleCount(5)
                    .isAlphaGradient(false)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView optionsPicker = optionBuilder.build();
            optionsPicker.setPicker(parentNames, childNames);
            optionsPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the address block for types 2 and 3 and hides it for type 1, then fetches categories
     * for the current jobType; fillForm calls it again after restoring jobType from the job's
     * detail.
     */
    public final void loadCategories() {
        if ("1".equals(jobType)) {
            binding.llDz.setVisibility(View.GONE);
        } else if ("2".equals(jobType) || "3".equals(jobType)) {
            binding.llDz.setVisibility(View.VISIBLE);
        }
        Map<String, String> params = new HashMap<>(1);
        // The job type decides which category tree the server returns, so the list matches the
        // kind of job being posted.
        params.put("type", jobType);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/category",
                "jobinfo/category", params, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            JobCategoryBean bean = new Gson().fromJson(response, JobCategoryBean.class);
                            if (bean.getCode() == 0) {
                                // Only a code-0 response replaces jobCategory; on failure the
                                // category picker keeps showing its error toast.
                                jobCategory = bean;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Option tables are built first so later callbacks and pickers can use them; the three
     * requests then run without waiting on each other.
     */
    @Override
    public void initEvent() {
        initOptionData();
        loadJobSettings();
        loadCityRegions();
        // With a job id the detail load ends in fillForm, which itself calls loadCategories, so
        // categories are fetched exactly once on either path.
        if (!TextUtils.isEmpty(jobId)) {
            loadJobDetail();
        } else {
            loadCategories();
        }
    }

    /**
     * A position of -1 tells openContactDialog to create a new contact and append it on submit.
     */
    public final void openNewContact() {
        openContactDialog(-1, null);
    }

    /**
     * Opens the add or edit dialog for one contact; every listener reads currentContact, so the
     * field must stay set until the dialog is submitted or cancelled.
     */
    public final void openContactDialog(int position, JobContact contact) {
        // Returns early while a dialog is showing, which stops double taps from opening two
        // dialogs over one currentContact.
        if (contactDialog != null && contactDialog.isShowing()) {
            return;
        }
        if (position == -1) {
            currentContact = new JobContact();
        } else {
            currentContact = contact;
        }
        contactDialog = new ContactDialog(context);
        contactDialog.setOnBindListener(new ContactDialog.OnDialogBindListener() {
            @Override
            public void onBind(ContactDialog dialog) {
                // Labels the info field for the current contact type; for the phone type the QR
                // image area is also hidden.
                if (contactType == 1) {
                    dialog.binding.tvSjh.setText("手机号：");
                    dialog.binding.llEwm.setVisibility(View.GONE);
                } else if (contactType == 2) {
                    dialog.binding.tvSjh.setText("微信号：");
                } else if (contactType == 3) {
                    dialog.binding.tvSjh.setText("公众号：");
                } else if (contactType == 4) {
                    dialog.binding.tvSjh.setText("QQ号：");
                }
                // Prefills from the contact being edited; a new contact has no name, info or image
                // yet, so the fields start empty.
                if (currentContact != null) {
                    dialog.binding.etLxr.setText(currentContact.getName());
                    dialog.binding.etSjh.setText(currentContact.getInfo());
                    if (!TextUtils.isEmpty(currentContact.getImages())) {
                        dialog.binding.imgCheck.setImageURI(currentContact.getImages());
                        dialog.binding.imgClose.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Removing the image clears it on currentContact at once, even if the dialog is later
        // cancelled.
        contactDialog.setOnImageDeleteListener(new ContactDialog.OnImageDeleteListener() {
            @Override
            public void onClick(View view) {
                contactDialog.binding.imgClose.setVisibility(View.GONE);
                contactDialog.binding.imgCheck.setImageResource(R.drawable.common_addimg_1x);
                // An empty string is what the row click handler and the dialog bind treat as no
                // image.
                currentContact.setImages("");
            }
        });
        contactDialog.setOnImagePickListener(new ContactDialog.OnImagePickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gallery for one image; the pick comes back through onActivityResult
                // with CHOOSE_REQUEST, which uploads it and writes the result into this dialog.
                PictureSelector.create((Activity) context)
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
            }
        });
        // Requires both a contact name and info, then writes them into currentContact and adds or
        // replaces the adapter row.
        contactDialog.setOnSubmitListener(new ContactDialog.OnSubmitListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(contactDialog.binding.etLxr.getText().toString())) {
                    EasyToast.showShort(context, "请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(contactDialog.binding.etSjh.getText().toString())) {
                    // The info field's hint text is reused as the error message.
                    EasyToast.showShort(context, contactDialog.binding.etSjh.getHint().toString());
                    return;
                }
                currentContact.setName(contactDialog.binding.etLxr.getText().toString());
                currentContact.setInfo(contactDialog.binding.etSjh.getText().toString());
                // Editing replaces the row at its original position; adding appends a new row at
                // the end.
                if (position != -1) {
                    contactAdapter.setData(position, currentContact);
                } else {
                    contactAdapter.addData(currentContact);
                }
                // The add row is hidden only after the count goes past contactLimit; for example
                // with a limit of 5, a sixth contact hides it.
                if (contactAdapter.getData().size() > contactLimit) {
                    binding.llContactsAdd.setVisibility(View.GONE);
                }
                if (contactAdapter.getData().size() > 0) {
                    binding.llContactTitle.setVisibility(View.VISIBLE);
                }
                contactDialog.dismiss();
            }
        });
        // Cancel drops the reference, so an upload that finishes later finds no showing dialog and
        // leaves the contact untouched.
        contactDialog.setOnCancelListener(new ContactDialog.OnCancelListener() {
            @Override
            public void onClick(View view) {
                currentContact = null;
                contactDialog.dismiss();
            }
        });
        contactDialog.show();
    }

    /**
     * Fills a single-column picker from one option table and, on selection, stores the matching
     * key in the field tied to that table; type codes other than 2 to 5 give an empty list.
     */
    public final void showOptionPicker(String title, int type) {
        hideKeyboard();
        try {
            List<String> options = new ArrayList<>();
            // Values come out in the LinkedHashMap's insertion order, so for salary type index 2
            // is the third label, whose key is "3".
            if (type == 2) {
                for (String item : salaryTypeNames.values()) {
                    options.add(item);
                }
            } else if (type == 3) {
                for (String item : settlePeriodNames.values()) {
                    options.add(item);
                }
            } else if (type == 4) {
                for (String item : educationNames.values()) {
                    options.add(item);
                }
            } else if (type == 5) {
                for (String item : sexNames.values()) {
                    options.add(item);
                }
            }
            OptionsPickerBuilder optionBuilder = new OptionsPickerBuilder(context,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            if (type == 2) {
                                binding.tvGzJsfs.setText(options.get(options1));
                                // Maps the chosen label back to its key by comparing values;
                                // labels in a table are all distinct, so exactly one entry
                                // matches.
                                Set<Map.Entry<String, String>> entrySet = salaryTypeNames.entrySet();
                                for (Map.Entry<String, String> entry : entrySet) {
                                    if (Objects.equals(entry.getValue(), options.get(options1))) {
                                        salaryType = entry.getKey();
                                    }
                                }
                            } else if (type == 3) {
                                binding.tvJszq.setText(options.get(options1));
                                Set<Map.Entry<String, String>> entrySet = settlePeriodNames.entrySet();
                                for (Map.Entry<String, String> entry : entrySet) {
                                    if (Objects.equals(entry.getValue(), options.get(options1))) {
                                        salaryPeriod = entry.getKey();
                                    }
                                }
                            } else if (type == 4) {
                                binding.tvXlyq.setText(options.get(options1));
                                Set<Map.Entry<String, String>> entrySet = educationNames.entrySet();
                                for (Map.Entry<String, String> entry : entrySet) {
                                    if (Objects.equals(entry.getValue(), options.get(options1))) {
                                        educationLimit = entry.getKey();
                                    }
                                }
                            } else if (type == 5) {
                                binding.tvXbyq.setText(options.get(options1));
                                Set<Map.Entry<String, String>> entrySet = sexNames.entrySet();
                                for (Map.Entry<String, String> entry : entrySet) {
                                    if (Objects.equals(entry.getValue(), options.get(options1))) {
                                        sexLimit = entry.getKey();
                                    }
                                }
                            }
                        }
                    })
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(16)
                    .setTitleSize(14)
                    .setSubCalSize(14)
                    .setTitleText(title)
                    .setOutSideCancelable(false)
                    .setTitleColor(getResources().getColor(R.color.colorAccent))
                    .setSubmitColor(getResources().getColor(R.color.colorAccent))
                    .setCancelColor(getResources().getColor(R.color.text666))
                    .setTitleBgColor(getResources().getColor(R.color.white))
                    .setBgColor(Color.WHITE)
                    .setTextColorCenter(getResources().getColor(R.color.colorAccent))
                    .setLineSpacingMultiplier(5f)
                    .setItemVisibleCount(5)
                    .isAlphaGradient(false)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView optionsPicker = optionBuilder.build();
            // A single list produces a one-column picker, and only options1 is read in the
            // callback.
            optionsPicker.setPicker(options);
            optionsPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two linked columns pick minimum and maximum age; the second column for each row lists only
     * ages at or above that row's minimum.
     */
    public final void showAgePicker() {
        hideKeyboard();
        try {
            OptionsPickerBuilder selector = new OptionsPickerBuilder(context,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            String ageText;
                            // Index 0 on either side means unlimited and is stored as "0"; any
                            // other entry has its age suffix stripped to leave the number.
                            if (options1 == 0) {
                                ageText = "不限";
                                ageMin = "0";
                            } else {
                                ageText = ageList.get(options1);
                                ageMin = ageList.get(options1).replace("岁", "");
                            }
                            if (options2 == 0) {
                                ageText += "-不限";
                                ageMax = "0";
                            } else {
                                // For example options 3 and 2 select ageList[3] = "18岁" and
                                // ageSubLists[3][2] = "19岁", so the label reads 18岁-19岁 and the
                                // stored bounds are 18 and 19.
                                ageText += "-" + ageSubLists.get(options1).get(options2);
                                ageMax = ageSubLists.get(options1).get(options2).replace("岁", "");
                            }
                            binding.tvNlyq.setText(ageText);
                        }
                    })
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(16)
                    .setTitleSize(14)
                    .setSubCalSize(14)
                    .setTitleText("年龄要求")
                    .setOutSideCancelable(false)
                    .setTitleColor(getResources().getColor(R.color.colorAccent))
                    .setSubmitColor(getResources().getColor(R.color.colorAccent))
                    .setCancelColor(getResources().getColor(R.color.text666))
                    .setTitleBgColor(getResources().getColor(R.color.white))
                    .setBgColor(Color.WHITE)
                    .setTextColorCenter(getResources().getColor(R.color.colorAccent))
                    .setLineSpacingMultiplier(5f)
                    .setItemVisibleCount(5)
                    .isAlphaGradient(false)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView selectorView = selector.build();
            // Passing the parallel lists makes the second column follow the chosen minimum.
            selectorView.setPicker(ageList, ageSubLists);
            selectorView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the stored job for the id from the intent and fills the form once the response has
     * code 0.
     */
    public final void loadJobDetail() {
        Map<String, String> params = new HashMap<>(1);
        params.put("id", jobId);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/detail",
                "jobinfo/detail", params, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            RtJobDetailBean ad = new Gson().fromJson(response, RtJobDetailBean.class);
                            if (ad.getCode() == 0) {
                                // The job sits one level deeper under data; it is kept in
                                // jobDetail for fillForm to read.
                                jobDetail = ad.getData().getData();
                                fillForm();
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
     * Copies a loaded job into both the code fields and the views, then selects the matching radio
     * buttons and reloads categories for the restored job type.
     */
    private void fillForm() {
        if(jobDetail==null){
            return;
        }
        try {
            // Every code is turned into the string form the submit handler sends, so an unchanged
            // form resubmits the same values.
            this.jobType = jobDetail.getCategory_type() + "";
            classId = jobDetail.getClass_id() + "";
            this.contactType = jobDetail.getContact_type();
            this.salaryMin = jobDetail.getSalary_min() + "";
            this.salaryMax = jobDetail.getSalary_max() + "";
            this.salaryType = jobDetail.getSalary_type() + "";
            this.salaryPeriod = jobDetail.getSalary_period() + "";
            this.sexLimit = jobDetail.getSex_limit() + "";
            this.ageMin = jobDetail.getAge_min() + "";
            this.ageMax = jobDetail.getAge_max() + "";
            this.educationLimit = jobDetail.getEducation_limit() + "";
            binding.etZwbt.setText(jobDetail.getTitle());
            binding.tvZwlx.setText(jobDetail.getSecond_category());
            binding.etZwms.setText(jobDetail.getDesc());
            // Address values are restored only for types 2 and 3, the same types for which submit
            // asks for them.
            if (jobDetail.getCategory_type() == 2 || jobDetail.getCategory_type() == 3) {
                locationCodes = new String[]{
                        jobDetail.getProvince_id() + "",
                        jobDetail.getCity_id() + "",
                        jobDetail.getDistrict_id() + ""
                };
                binding.tvCsqy.setText(
                        jobDetail.getProvince_name() + "/"
                                + jobDetail.getCity_name() + "/"
                                + jobDetail.getDistrict_name());
                binding.etXxdz.setText(jobDetail.getAddress());
            }
            // Both salary fields are filled even when the method hides them, and submit reads them
            // again.
            binding.etZdxz.setText(jobDetail.getSalary_min() + "");
            binding.etZgxz.setText(jobDetail.getSalary_max() + "");
            // Decides the salary method from the stored numbers: min 0 and max 0 give discuss, min
            // 0 alone gives fixed, as with min 0 and max 300, and anything else gives range.
            if (jobDetail.getSalary_min() == 0 && jobDetail.getSalary_max() == 0) {
                salaryMethod = "discuss";
                // check fires the salary listener when the checked button changes, which sets
                // salaryMethod and the field visibility to match.
                binding.rgGzfl.check(R.id.rb_mygz);
            } else if (jobDetail.getSalary_min() == 0) {
                salaryMethod = "fixed";
                binding.rgGzfl.check(R.id.rb_gdgz);
            } else {
                salaryMethod = "range";
                binding.rgGzfl.check(R.id.rb_fwgz);
            }
            // The label comes from the local table using the numeric code as a key string, while
            // the period label comes straight from the server text.
            binding.tvGzJsfs.setText(salaryTypeNames.get(jobDetail.getSalary_type() + ""));
            binding.tvJszq.setText(jobDetail.getPeriod_txt());

            if (jobDetail.getContact_type() == 1) {
                // contactType was already set above, so if this check fires the contact listener,
                // it stores any current rows under the loaded type and loads the map's list for
                // that type.
                binding.rgLxfs.check(R.id.rb_sjh);
            } else if (jobDetail.getContact_type() == 2) {
                binding.rgLxfs.check(R.id.rb_wxh);
            } else if (jobDetail.getContact_type() == 3) {
                binding.rgLxfs.check(R.id.rb_gzh);
            } else if (jobDetail.getContact_type() == 4) {
                binding.rgLxfs.check(R.id.rb_qqh);
            }
            binding.tvContactTitle.setText(contactTypeNames.get(jobDetail.getContact_type() + ""));
            if(jobDetail.getContact_type()==1){
                binding.tvQrTitle.setVisibility(View.GONE);
            }else{
                binding.tvQrTitle.setVisibility(View.VISIBLE);
            }
            // Setting the adapter from the server after the radio check means the stored contacts
            // replace whatever the listener loaded from the map.
            contactAdapter.setEditMode(jobDetail.getContact_type());
            contactAdapter.setNewData(jobDetail.getContact_json());
            if (contactAdapter.getData().size() > 0) {
                binding.llContactTitle.setVisibility(View.VISIBLE);
            }
            // Uses the same greater-than comparison as loadJobSettings, with the limit known at
            // this point.
            if (contactAdapter.getData().size() > contactLimit) {
                binding.llContactsAdd.setVisibility(View.GONE);
            } else {
                binding.llContactsAdd.setVisibility(View.VISIBLE);
            }

            // The requirements section starts collapsed only when sex, age and education all show
            // their unlimited labels; otherwise it opens so the stored limits are visible.
            if ("不限性别".equals(jobDetail.getSex_txt())
                    && "不限年龄".equals(jobDetail.getAge_txt())
                    && "不限学历".equals(jobDetail.getEducation_txt())) {
                binding.ivWorkSelect.setRotation(0f);
                binding.llGwyq.setVisibility(View.GONE);
            } else {
                binding.ivWorkSelect.setRotation(180f);
                binding.llGwyq.setVisibility(View.VISIBLE);
            }
            binding.tvXbyq.setText(jobDetail.getSex_txt());
            binding.tvNlyq.setText(jobDetail.getAge_txt());
            binding.tvXlyq.setText(jobDetail.getEducation_txt());

            // Categories are fetched only after jobType has been restored, so the picker lists
            // categories for this job's type.
            loadCategories();
        } catch (Exception e) {
        }
    }

    /**
     * Handles the gallery result for a contact image: only the first selected item is used, and
     * only images are uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Both lists are cleared first, so each upload sends exactly the one file just
                // picked.
                mediaTypes.clear();
                mediaFiles.clear();
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // The selector is limited to one item, so index 0 is the whole selection.
                LocalMedia media = selectList.get(0);
                String pathForUpload = null;
                if (media != null) {
                    pathForUpload = media.getAvailablePath();
                }
                // An empty path stops here with a toast, before any upload starts.
                if (TextUtils.isEmpty(pathForUpload)) {
                    EasyToast.show(context, "资源获取失败！");
                    return;
                }
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    mediaTypes.add("pic");
                    mediaFiles.add(new File(pathForUpload));
                    // The lists are passed as parallel arrays, with "pic" tagging the single file.
                    uploadImages(mediaTypes, mediaFiles);
                } else {
                    EasyToast.show(context, "暂不支持音频文件！");
                }
            }
        }
    }

    /**
     * Uploads the picked files with type "1" and, on code 0, puts the returned path into the open
     * contact dialog and currentContact.
     */
    private void uploadImages(List<String> types, List<File> files) {
        // Relies on initData having created loadingDialog; it is dismissed in both the response
        // and the error handler.
        loadingDialog.show();
        Map<String, String> params = new HashMap<>(2);
        params.put("type", "1");
        ApiRequests.uploadFiles(context,
                ApiUrls.appUrl + "appupload",
                types,
                files,
                params, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String responseString) {
                        try {
                            loadingDialog.dismiss();
                            StringDataBean bean = new Gson().fromJson(responseString, StringDataBean.class);
                            if (bean.getCode() == 0) {
                                // The result is applied only while the dialog is still showing;
                                // after a cancel the uploaded path is dropped.
                                if (contactDialog != null && contactDialog.isShowing()) {
                                    contactDialog.binding.imgCheck.setImageURI(bean.getData());
                                    contactDialog.binding.imgClose.setVisibility(View.VISIBLE);
                                    // The returned path becomes the contact's image, which is
                                    // serialized into contact_json on submit.
                                    currentContact.setImages(bean.getData());
                                }
                            } else {
                                EasyToast.showShort(context, bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError e) {
                        // On a failed upload the dialog keeps its previous image and
                        // currentContact is left unchanged.
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Stops the city-tree executor so its background work does not keep running after the activity
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            if(executor!=null){
                // shutdownNow interrupts a running task and discards queued ones; since the city
                // task does not check for interruption, it may still finish its loop.
                executor.shutdownNow();
            }
        }catch (Exception e){

        }
    }
}
