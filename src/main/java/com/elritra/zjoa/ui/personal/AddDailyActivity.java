/*
 * Builds and submits a daily, weekly or monthly report, chosen by the intent extra "type" (0, 1,
 * anything else), which is sent to the server as type + 1 both when fetching and when submitting.
 * After the fetch, initData fills three tabbed fragments and a list of questions. The question
 * answers reach briefList through the adapter's edit callback. Picking images goes through
 * checkPermissions, then PictureSelector with request code 188, and onActivityResult fills
 * selectedImg and selectedPaths. The confirm button checks the answers, then uploadImage uploads
 * each path in turn through imageIndex and ends in toSubmit, which comma-joins the URLs and posts
 * the report.
 */
package com.elritra.zjoa.ui.personal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.BriefRepSubmitAdapter;
import com.elritra.zjoa.adapter.MyFragmentPagerAdapter;
import com.elritra.zjoa.app.Constants;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.bean.BriefRep;
import com.elritra.zjoa.bean.BriefRepSubmitBean;
import com.elritra.zjoa.bean.UpImgBean;
import com.elritra.zjoa.databinding.ActivityAddDailyBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.MyPermissionCheck;
import com.elritra.zjoa.utils.PerfectClickListener;
import com.elritra.zjoa.utils.SpUtils;
import com.elritra.zjoa.utils.TimeUtil;
import com.elritra.zjoa.view.selectimg.SelectImageLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p> 描述：新增日报：1日报 2周报 3月报</p>
 * <p>
 */

public class AddDailyActivity extends BaseActivity<ActivityAddDailyBinding> {

    /**
     * 0 is daily, 1 weekly, any other value monthly; the server sees type + 1, so weekly 1 becomes
     * 2.
     */
    private int type;
    /**
     * Pages for the three tabs, added by initView.
     */
    private List<Fragment> datas = new ArrayList<>();
    /**
     * Current picks, passed to the gallery as its preselection and replaced wholesale by each
     * gallery result.
     */
    private List<LocalMedia> selectedImg = new ArrayList<>();
    /**
     * Compressed paths of the picks, null until the gallery first returns; the upload chain reads
     * it by imageIndex.
     */
    private ArrayList<String> selectedPaths;
    private SelectImageLayout.ImageSelectCallback imageSelectCallback;
    /**
     * Index of the path being uploaded, shared across the recursive uploadImage calls.
     */
    private int imageIndex = 0;
    /**
     * One entry per fetched question, in the adapter's order, so an edit position indexes it
     * directly; null until the fetch succeeds.
     */
    private List<BriefRep.Brief> briefList;
    /**
     * Uploaded URLs in upload order, later joined into the report's thumb.
     */
    private List<String> imageUrlPath = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_daily);
        showContentView();
        // A missing extra yields 0, so the screen falls back to a daily report.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            setTitle("日报");
            bindingView.tvDiDate.setText("日报-" + TimeUtil.getCurrentDate());
            bindingView.tvWorkDo.setText("当日工作自动汇总");
        } else if (type == 1) {
            setTitle("周报");
            bindingView.tvDiDate.setText("周报-" + TimeUtil.getCurrentDate());
            bindingView.tvWorkDo.setText("本周工作自动汇总");
        } else {
            setTitle("月报");
            bindingView.tvDiDate.setText("月报-" + TimeUtil.getCurrentDate());
            bindingView.tvWorkDo.setText("当月工作自动汇总");
        }
        // Listeners are bound before the fetch starts, so the confirm button can be tapped while
        // briefList is still null.
        addKeyEvent();
        initData();
    }

    private void addKeyEvent() {
        // Shows the name stored under the key "user_real".
        bindingView.tvDiName.setText(SpUtils.getString(this,"user_real"));
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        bindingView.tvDiCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });


        bindingView.tvDiSure.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The questions come with the data request; taps before it answered, or after it
                // failed, are ignored.
                if (briefList == null) return;
                // Stops at the first question whose answer is null or empty, so one blank answer
                // blocks the whole submit.
                for (int i = 0; i < briefList.size(); i++) {
                    if (TextUtils.isEmpty(briefList.get(i).getAnswer())){
                        Toast.makeText(AddDailyActivity.this, "报表存在未填写", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                // Images are uploaded one at a time starting at index 0, and the report is only
                // submitted once the chain reaches the last path. The URLs and the position of an
                // earlier, failed submit are dropped first.
                imageUrlPath.clear();
                imageIndex = 0;
                // With no gallery result yet (null) or an empty pick, the report goes out with an
                // empty URL list, which toSubmit turns into a null thumb.
                if (selectedPaths!=null&&selectedPaths.size()>0){
                    uploadImage(selectedPaths.get(0));
                }else {
                    toSubmit(briefList,imageUrlPath,type);
                }

            }
        });

        bindingView.selectImageLayout.bindImageSelectNavigator(new SelectImageLayout.ImageSelectNavigator() {
            @Override
            public void openSelector(SelectImageLayout.ImageSelectCallback callback) {
                // Kept so onActivityResult can hand the new paths back to the layout; only the
                // latest callback is held.
                imageSelectCallback = callback;
                checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            @Override
            public void openExplorer(int pos, String pic) {
                ArrayList<Uri> list = new ArrayList<>();
                for (LocalMedia localMedia : selectedImg) {
                    list.add(Uri.parse("file://" + localMedia.getCompressPath()));
                }
            }

            @Override
            public void deleteImg(int pos) {
                // Removes only the entry at pos in selectedImg, which then becomes the
                // preselection for the next gallery open.
                selectedImg.remove(pos);
            }
        });
    }



    /**
     * All three fragments share the same bean; the first argument (0, 1, 2) picks which of its
     * lists each page shows.
     */
    private void initView(BriefRepSubmitBean briefRepSubmitBean) {
        List<String> titles = new ArrayList<>();
        datas.add(AddDailyFragment.newInstance(0, type, briefRepSubmitBean));
        datas.add(AddDailyFragment.newInstance(1, type, briefRepSubmitBean));
        datas.add(AddDailyFragment.newInstance(2, type, briefRepSubmitBean));
        titles.add("业绩");
        titles.add("行为");
        titles.add("新增");
        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), datas, titles);
        bindingView.viewPager.setAdapter(fragmentPagerAdapter);
        // The limit is above the three pages, so ViewPager keeps every page alive when swiping.
        bindingView.viewPager.setOffscreenPageLimit(21);
        fragmentPagerAdapter.notifyDataSetChanged();
        bindingView.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
    }

    private void initData() {
        // Asks for the questions and data of this report kind, e.g. monthly type 2 is sent as 3.
        HttpClient.Builder.getZJOAServer().getBriefRepSubmitData(type + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<BriefRepSubmitBean>(this) {
                    @Override
                    public void onNext(HttpResponse<BriefRepSubmitBean> response) {
                        super.onNext(response);
                        // The dialog closes on every response; a status other than 1 shows the
                        // server's message.
                        dismissDialog();
                        if (response.getStatus() != 1) {
                            Toast.makeText(AddDailyActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(BriefRepSubmitBean briefRepSubmitBean) {
                        if (briefRepSubmitBean != null) {
                            initView(briefRepSubmitBean);

                            List<BriefRepSubmitBean.QuestionBean> question = briefRepSubmitBean.getQuestion();
                            // Rebuilt from the questions with id and title only, so every answer
                            // starts empty and the confirm check fails until each one is filled.
                            briefList = new ArrayList<>();
                            for (int i = 0; i < question.size(); i++) {
                                BriefRep.Brief brief = new BriefRep.Brief();
                                brief.setId(question.get(i).getId());
                                brief.setTitle(question.get(i).getTitle());
                                briefList.add(brief);
                            }

                            BriefRepSubmitAdapter briefRepSubmitAdapter = new BriefRepSubmitAdapter(AddDailyActivity.this);
                            briefRepSubmitAdapter.setOnEditCompleteListener(new BriefRepSubmitAdapter.OnEditCompleteListener() {
                                @Override
                                public void onEditComplete(String answer, int pos) {
                                    // pos is the adapter position; the adapter gets the same
                                    // question list below, so positions match briefList indices.
                                    BriefRep.Brief brief = briefList.get(pos);
                                    brief.setAnswer(answer);
                                    briefList.set(pos, brief);
                                }
                            });
                            bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(AddDailyActivity.this));
                            bindingView.recyclerView.setAdapter(briefRepSubmitAdapter);
                            briefRepSubmitAdapter.addAll(question);
                            briefRepSubmitAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    private void checkPermissions(String... permission) {
        // Below Android 6.0 permissions are granted at install, so the gallery opens at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            toAfterPermission();
        } else {
            // A true result leads to a request, and the gallery then opens from
            // onRequestPermissionsResult once everything is granted.
            if (MyPermissionCheck.checkPermission(this, permission)) {
                MyPermissionCheck.toRequestPermis(this, null, permission);
            } else {
                toAfterPermission();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any single denial in the result shows the explanation dialog instead of the gallery.
        if (requestCode == MyPermissionCheck.REQUEST_CODE) {
            boolean denied = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    denied = true;
                    break;
                }
            }
            if (denied) {
                MyPermissionCheck.showShouldRequestDialog(this, null, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                toAfterPermission();
            }
        }
    }

    private void toAfterPermission() {
        // Allows 1 to 9 images in multiple mode with a camera tile, compresses them into
        // Constants.PATH_FOR_CAMERA, and returns through request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewVideo(false)
                .previewImage(false)
                .enablePreviewAudio(false)
                .isZoomAnim(false)
                .isCamera(true)
                .enableCrop(false)
                .previewEggs(false)
                .compress(true)
                .minimumCompressSize(200)
                .cropCompressQuality(60)
                .scaleEnabled(true)
                .setOutputCameraPath(Constants.PATH_FOR_CAMERA)  // 自定义拍照保存路径
                .compressSavePath(Constants.PATH_FOR_CAMERA)//压缩图片保存地址
                .selectionMedia(selectedImg)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data leaves the earlier selection and paths untouched.
        if (data != null && requestCode == 188) {
            selectedImg = PictureSelector.obtainMultipleResult(data);
            selectedPaths = new ArrayList<>();
            for (LocalMedia localMedia : selectedImg) {
                // Compressed paths are used because compress(true) is set above; these are the
                // files that get uploaded.
                selectedPaths.add(localMedia.getCompressPath());
            }
            // Hands over the full new list, so the layout's images are replaced rather than
            // appended to.
            imageSelectCallback.onImageReplaced(selectedPaths);
        }
    }

    private void uploadImage(String imgPath){
        // Shown for each image in the chain; toSubmit or onError closes it.
        showDialog("数据加载中...");
        File file = new File(imgPath);
        //创建  RequestBody : MultipartBody  Content-Type: multipart/form-data;
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Sends the file under the form field "media" with its own file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("media", file.getName(), body);

        HttpClient.Builder
                .getZJOAServer()
                .uploadImage(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<UpImgBean>(this) {
                    @Override
                    public void onSuccess(UpImgBean upUmgBean) {
                        // Advances and records the URL; with three paths, uploads run for 0, 1 and
                        // 2, then index 3 reaches the size and the report is submitted with three
                        // URLs.
                        imageIndex++;
                        imageUrlPath.add(upUmgBean.getUrl());
                        if (imageIndex < selectedPaths.size()) {
                            uploadImage(selectedPaths.get(imageIndex));
                        } else {
                            // Reset so the next submit starts again from the first path.
                            imageIndex = 0;
                            toSubmit(briefList,imageUrlPath,type);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<UpImgBean> response) {
                        super.onNext(response);
                        // A status other than 1 shows the message and moves on to the next path
                        // without adding a URL, so fewer URLs than picks can be submitted.
                        if (response.getStatus() != 1) {
                            Toast.makeText(AddDailyActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                            imageIndex++;
                            if (imageIndex < selectedPaths.size()) {
                                uploadImage(selectedPaths.get(imageIndex));
                            } else {
                                imageIndex = 0;
                                toSubmit(briefList,imageUrlPath,type);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed upload ends the chain, so its dialog closes and the user can
                        // submit again.
                        dismissDialog();
                    }
                });
    }

    /**
     * 提交
     */
    private void toSubmit(List<BriefRep.Brief> briefList, List<String> imageUrls, int type) {
        BriefRep briefRep = new BriefRep();
        briefRep.setBrief(briefList);
        // An empty or null list sends a null thumb rather than an empty string.
        if (imageUrls == null || imageUrls.size() == 0) {
            briefRep.setThumb(null);
        } else {
            // Joins with commas and no trailing one, e.g. [a, b, c] gives "a,b,c".
            StringBuilder thumb = new StringBuilder();
            for (int i = 0;i<imageUrls.size();i++){
                if (i==imageUrls.size()-1){
                    thumb.append(imageUrls.get(i));
                }else {
                    thumb.append(imageUrls.get(i)+",");
                }
            }
            briefRep.setThumb(thumb.toString().trim());
        }
        // Same mapping as the fetch, e.g. daily 0 is sent as 1.
        briefRep.setType(type + 1);
        HttpClient.Builder.getZJOAServer().birefRepAdd(briefRep)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(this) {
                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        super.onNext(response);
                        // Every response closes the dialog and shows the server message, whether
                        // it succeeded or not.
                        dismissDialog();
                        Toast.makeText(AddDailyActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Leaves the screen only on success; on failure the form stays filled in
                        // so the user can submit again.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Closes the dialog opened by uploadImage or earlier; the activity stays
                        // open.
                        dismissDialog();
                    }
                });
    }
}
