/*
 * Records one follow-up of a customer: the user picks a time, a contact method, a follow-up state,
 * an optional address and images, and can add a next follow-up. onCreate wires every click handler
 * in addKeyEvent, then initView reads the customer id and loads the option lists the pickers need.
 * Each picker hands its choice back through MyOnBascDataClickListener, which tells the cases apart
 * by the dialog type code and writes the chosen ids into mid, op1, op2 and op3. The confirm button
 * runs toAddData, which checks the form, uploads the chosen images one after another through
 * uploadImage, and then calls toSubmit to post the follow-up. A successful post either offers a
 * plan dialog or finishes with result code 30.
 */
package com.elritra.zjoa.ui.mycustom;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.elritra.zjoa.R;
import com.elritra.zjoa.app.Constants;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.bean.DialogBean;
import com.elritra.zjoa.bean.FollowResultBean;
import com.elritra.zjoa.bean.MyCustomNameListBean;
import com.elritra.zjoa.bean.OtherDialogList;
import com.elritra.zjoa.bean.UpImgBean;
import com.elritra.zjoa.databinding.ActivityCustomFollowBinding;
import com.elritra.zjoa.dialog.ChangeEditDialog;
import com.elritra.zjoa.dialog.PlanBottomDialog;
import com.elritra.zjoa.dialog.SourceBottomDialog;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.CommonUtils;
import com.elritra.zjoa.utils.MyPermissionCheck;
import com.elritra.zjoa.utils.PerfectClickListener;
import com.elritra.zjoa.view.selectimg.SelectImageLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomFollowActivity extends BaseActivity<ActivityCustomFollowBinding> {

    /**
     * Null until getOtherList returns. The contact method and follow-up state rows ignore taps
     * while it is null, and toDialog reads it without a null check, so it is only called after
     * that check.
     */
    private OtherDialogList otherDialogList;//对话框数据
    /**
     * 0 means no customer is fixed yet. It is replaced when the user picks a customer from the
     * type 11 dialog, and toAddData refuses to submit while it is still 0.
     */
    private int mid;//客户id
    /**
     * Loaded only when the screen opened without a customer id. Until the list arrives, taps on
     * the customer row do nothing.
     */
    private MyCustomNameListBean customNameListBean;//我的客户名字列表
    /**
     * Created on the first tap and then reused for every later tap on the follow-up time row.
     */
    private TimePickerView timePickerView; //时间选择器
    /**
     * The same lazy picker as timePickerView, but it writes the next follow-up time.
     */
    private TimePickerView timePickerView2; //时间选择器
    /**
     * Images returned by the picker. The list is passed back to the picker as the current
     * selection, and deleteImg removes entries by position so that it stays in step with the image
     * layout.
     */
    private List<LocalMedia> selectedImg = new ArrayList<>();
    /**
     * op1 is the chosen contact method id (the first one, shown as the default, until the user
     * picks another), op2 the follow-up state id, and op3 the next contact method id. op2 and op3
     * stay 0 until the user picks from their dialogs.
     */
    private int op1;
    private int op2;
    private int op3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_follow);
        showContentView();
        setTitle("客户跟进");

        addKeyEvent();
        initView();
    }


    /**
     * Every handler extends PerfectClickListener and does its work in onNoDoubleClick. Both back
     * and cancel close the screen without setting a result.
     */
    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.tvCsCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        //选择跟进时间
        bindingView.llCsDate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (timePickerView == null) {
                    timePickerView = new TimePickerBuilder(CustomFollowActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // setType shows year, month, day, hour and minute and hides seconds,
                            // so the text matches the "yyyy-MM-dd HH:mm" pattern and carries no
                            // seconds. toSubmit sends this text unchanged as the follow-up time.
                            String timeData = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                            bindingView.tvCsDate.setText(timeData);
                        }
                    }).setType(new boolean[]{true, true, true, true, true, false})
                            .setTitleText("选择时间")
                            .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                            .setSubmitColor(CommonUtils.getColor(R.color.color_primary))
                            .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                            .build();
                }
                timePickerView.show();
            }
        });

        //下次跟进时间
        bindingView.llNextGjDate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (timePickerView2 == null) {
                    timePickerView2 = new TimePickerBuilder(CustomFollowActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // This uses the same format as the follow-up time. The text fills in
                            // the next follow-up group that toAddData checks.
                            String timeData = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                            bindingView.tvNextGjDate.setText(timeData);
                        }
                    }).setType(new boolean[]{true, true, true, true, true, false})
                            .setTitleText("选择时间")
                            .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                            .setSubmitColor(CommonUtils.getColor(R.color.color_primary))
                            .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                            .build();
                }
                timePickerView2.show();
            }
        });

        //选择沟通方式
        bindingView.llCsGt.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (otherDialogList == null) return;
                // which 0 sends the chosen contact method to op1 and the current method text.
                // Tapping llNextGt passes 1 instead.
                toDialog(0);
            }
        });

        //下次选择沟通方式
        bindingView.llNextGt.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (otherDialogList == null) return;
                // which 1 sends the choice to op3 and the next contact method text, and leaves the
                // address row alone.
                toDialog(1);
            }
        });

        //选择客户
        bindingView.llCsKehu.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The field is null while the name list is loading. When an id was passed in, the
                // list is never loaded, and the row is hidden as well.
                if (customNameListBean == null) return;
                List<DialogBean> dialogData = new ArrayList<>();
                for (int i = 0; i < customNameListBean.getList().size(); i++) {
                    DialogBean dialogBean = new DialogBean();
                    dialogBean.id = customNameListBean.getList().get(i).getId();
                    dialogBean.title = customNameListBean.getList().get(i).getName();
                    dialogData.add(dialogBean);
                }
                // Type 11 makes the listener store the picked id in mid. The which value of 0 has
                // no effect for this type.
                SourceBottomDialog bottomDialog = SourceBottomDialog.newInstance(dialogData, 11);
                bottomDialog.setOnBascDataClickListener(new MyOnBascDataClickListener(0));
                bottomDialog.show(getSupportFragmentManager(), null);
            }
        });

        //选择跟进状态
        bindingView.llCsGjSate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (otherDialogList == null) return;
                List<DialogBean> dialogData = new ArrayList<>();
                for (int i = 0; i < otherDialogList.getList().getState().size(); i++) {
                    DialogBean dialogBean = new DialogBean();
                    dialogBean.id = otherDialogList.getList().getState().get(i).getId();
                    dialogBean.type = otherDialogList.getList().getState().get(i).getType();
                    dialogBean.title = otherDialogList.getList().getState().get(i).getTitle();
                    dialogData.add(dialogBean);
                }
                // Type 6 makes the listener store the chosen state id in op2 and show its title.
                SourceBottomDialog bottomDialog = SourceBottomDialog.newInstance(dialogData, 6);
                bottomDialog.setOnBascDataClickListener(new MyOnBascDataClickListener(0));
                bottomDialog.show(getSupportFragmentManager(), null);
            }
        });

        //填写地址
        bindingView.llCsAddress.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The edit dialog always opens with empty text. What the user enters replaces the
                // address shown, and toSubmit trims it and sends null if it is blank.
                ChangeEditDialog changeEditDialog = ChangeEditDialog.newInstance("地址", "");
                changeEditDialog.setOnNickEditListener(new ChangeEditDialog.OnNickEditListener() {
                    @Override
                    public void onNickEdited(String address) {
                        bindingView.tvCsAddress.setText(address);
                    }
                });
                changeEditDialog.show(getSupportFragmentManager(), null);
            }
        });

        //去获取图片
        bindingView.selectImageLayout.bindImageSelectNavigator(new SelectImageLayout.ImageSelectNavigator() {
            @Override
            public void openSelector(SelectImageLayout.ImageSelectCallback callback) {
                // The callback is kept so that onActivityResult can hand the chosen paths back to
                // the layout. The picker itself opens only after the permission check passes.
                imageSelectCallback = callback;
                checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            @Override
            public void openExplorer(int firstShowPosition, String imagePath) {
                List<Uri> uriList = new ArrayList<>();
                for (LocalMedia media : selectedImg) {
                    uriList.add(Uri.parse("file://" + media.getCompressPath()));
                }
            }

            @Override
            public void deleteImg(int position) {
                // Only selectedImg changes here. selectedPaths, which is the list that gets
                // uploaded, is rebuilt only when the picker returns.
                selectedImg.remove(position);
            }
        });

        bindingView.tvCsSure.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // All checks, uploads and the submit start from toAddData.
                toAddData();
            }
        });

    }

    private void initView() {
        // Reads the "id" extra. A missing extra gives the default 0, which is treated as no
        // customer chosen.
        mid = getIntent().getIntExtra("id", 0);

        // With no customer given, the customer row and its divider are shown and the name list is
        // loaded. Otherwise the customer is fixed and the row is hidden.
        if (mid == 0) {
            bindingView.llCsKehu.setVisibility(View.VISIBLE);
            bindingView.vLine.setVisibility(View.VISIBLE);
            initMyCustomNameData();
        } else {
            bindingView.llCsKehu.setVisibility(View.GONE);
            bindingView.vLine.setVisibility(View.GONE);
        }

        // The option lists are always needed, because the default contact method comes from them.
        getOtherList();

    }

    //获取我的客户名字列表
    private void initMyCustomNameData() {
        // onNext shows the server message for any status other than 1. onSuccess keeps the list
        // only when a body is present.
        HttpClient.Builder.getZJOAServer().getMyCustomNameList()
                .subscribeOn(Schedulers.io())//在子线程中进行 http 访问
                .observeOn(AndroidSchedulers.mainThread())//在主线程中进行ui操作
                .subscribe(new BaseObserverHttp<MyCustomNameListBean>(CustomFollowActivity.this) {
                    @Override
                    public void onNext(HttpResponse<MyCustomNameListBean> httpResponse) {
                        super.onNext(httpResponse);
                        if (httpResponse.getStatus() != 1) {//请求失败
                            Toast.makeText(CustomFollowActivity.this, httpResponse.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(MyCustomNameListBean response) {
                        if (response != null) {
                            customNameListBean = response;
                        }
                    }
                });

    }

    //获取对话框数据
    private void getOtherList() {

        HttpClient.Builder.getZJOAServer().getOtherDialog()
                .subscribeOn(Schedulers.io())//在子线程中进行 http 访问
                .observeOn(AndroidSchedulers.mainThread())//在主线程中进行ui操作
                .subscribe(new BaseObserverHttp<OtherDialogList>(CustomFollowActivity.this) {
                    @Override
                    public void onNext(HttpResponse<OtherDialogList> httpResponse) {
                        super.onNext(httpResponse);
                        // Any loading dialog is closed once a response arrives, whatever its
                        // status.
                        dismissDialog();
                        if (httpResponse.getStatus() != 1) {//请求失败
                            Toast.makeText(CustomFollowActivity.this, httpResponse.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(OtherDialogList response) {
                        if (response == null) return;

                        // The first contact entry becomes the default. Its title is shown, its id
                        // goes into op1, and its address flag decides whether the address row
                        // appears. This relies on the contact list having at least one entry.
                        otherDialogList = response;
                        isShowAddress(otherDialogList.getList().getContact().get(0).getAddress());
                        bindingView.tvCsFs.setText(otherDialogList.getList().getContact().get(0).getTitle());
                        op1 = otherDialogList.getList().getContact().get(0).getId();

                    }
                });

    }

    /**
     * A flag of 0 hides the address row and its divider, and any other value shows them. Both
     * branches clear the address text, so switching the contact method drops an address typed
     * earlier.
     */
    private void isShowAddress(int address) {
        if (address == 0) {
            bindingView.llCsAddress.setVisibility(View.GONE);
            bindingView.lineCsAddress.setVisibility(View.GONE);
            bindingView.tvCsAddress.setText("");
        } else {
            bindingView.llCsAddress.setVisibility(View.VISIBLE);
            bindingView.lineCsAddress.setVisibility(View.VISIBLE);
            bindingView.tvCsAddress.setText("");
        }

    }

    //检查权限
    private void checkPermissions(String... permissions) {
        // Below API 23 permissions are granted at install, so the picker opens at once. When a
        // request is needed, the outcome comes back through onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            toAfterPermission();
        } else if (MyPermissionCheck.checkPermission(CustomFollowActivity.this, permissions)) {//检测时候需要申请权限
            MyPermissionCheck.toRequestPermis(CustomFollowActivity.this, null, permissions);
        } else {
            toAfterPermission();
        }
    }

    private void toAfterPermission() {

        // Opens a multi-select gallery of images with a camera option, allowing 1 to 9 picks. The
        // picks are compressed into Constants.PATH_FOR_CAMERA, and the current selection is passed
        // in. Request code 188 is matched again in onActivityResult.
        PictureSelector.create(CustomFollowActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewVideo(false)// 是否可预览视频
                .previewImage(false)// 是否可预览图片
                .enablePreviewAudio(false)
                .isZoomAnim(false)
                .isCamera(true)
                .enableCrop(false)
                .previewEggs(false)//预览时底部勾选按钮是否可见
                .compress(true)// 是否压缩
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .cropCompressQuality(60)// 裁剪压缩质量
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .setOutputCameraPath(Constants.PATH_FOR_CAMERA)// 自定义拍照保存路径
                .compressSavePath(Constants.PATH_FOR_CAMERA)//压缩图片存放路径
                .selectionMedia(selectedImg)// 是否传入已选图片
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that carries an Intent is read.
        if (data != null) {
            switch (requestCode) {
                case 188:
                    // The picker was given the current selection, so the returned list is the
                    // whole new set and it replaces selectedImg. selectedPaths is rebuilt from the
                    // compressed paths, which are the files that uploadImage sends.
                    selectedImg = PictureSelector.obtainMultipleResult(data);
                    selectedPaths = new ArrayList<>();
                    for (LocalMedia file : selectedImg) {
                        selectedPaths.add(file.getCompressPath());
                    }
                    imageSelectCallback.onImageReplaced(selectedPaths);
                    break;

            }
        }
    }

    //==========================权限申请=====================================
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied permission fails the whole set and shows the dialog that asks for it
        // again. Only when every permission is granted does the picker open.
        if (requestCode == MyPermissionCheck.REQUEST_CODE) {//相机权限
            boolean permissionPass = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {//判断是否被拒绝
                    permissionPass = false;
                    break;
                }
            }
            if (!permissionPass) {//获取不到权限
                MyPermissionCheck.showShouldRequestDialog(CustomFollowActivity.this, null, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                toAfterPermission();
            }
        }

    }

    //=====================弹框=========================
    public void toDialog(int which) {
        // Each entry carries the address flag as well, so picking a method for this follow-up can
        // show or hide the address row. All entries use dialog type 5, and which separates the two
        // contact method fields.
        List<DialogBean> dialogData = new ArrayList<>();
        for (int i = 0; i < otherDialogList.getList().getContact().size(); i++) {
            DialogBean dialogBean = new DialogBean();
            dialogBean.id = otherDialogList.getList().getContact().get(i).getId();
            dialogBean.type = otherDialogList.getList().getContact().get(i).getType();
            dialogBean.title = otherDialogList.getList().getContact().get(i).getTitle();
            dialogBean.address = otherDialogList.getList().getContact().get(i).getAddress();
            dialogData.add(dialogBean);
        }
        SourceBottomDialog bottomDialog = SourceBottomDialog.newInstance(dialogData, 5);
        bottomDialog.setOnBascDataClickListener(new MyOnBascDataClickListener(which));
        bottomDialog.show(getSupportFragmentManager(), null);
    }


    /**
     * which separates the two contact method fields that share dialog type 5: 0 is this follow-up and
     * 1 is the next one. It is ignored for the other types.
     */
    private class MyOnBascDataClickListener implements SourceBottomDialog.OnBascDataClickListener {

        /**
         * The value is set once in the constructor. Every dialog opened by this activity gets a
         * new listener instance.
         */
        public int which;

        public MyOnBascDataClickListener(int which) {
            super();
            this.which = which;
        }

        @Override
        public void onClick(DialogBean dialogBean, int type) {
            if (type == 5) {
                if (which == 0) {
                    bindingView.tvCsFs.setText(dialogBean.title);
                    op1 = dialogBean.id;
                    // Changing the method for this follow-up re-applies its address flag, which
                    // also clears any address already typed.
                    isShowAddress(dialogBean.address);
                } else if (which == 1) {
                    bindingView.tvNextGt.setText(dialogBean.title);
                    op3 = dialogBean.id;
                }
            } else if (type == 6) {
                bindingView.tvCsGjState.setText(dialogBean.title);
                op2 = dialogBean.id;
            } else if (type == 11) {
                bindingView.tvCsKehu.setText(dialogBean.title);
                // The picked customer replaces mid. toAddData then accepts it and toSubmit sends
                // it.
                mid = dialogBean.id;
            }
        }
    }

    //提交数据
    private int imageIndex = 0;  //第几个图片
    /**
     * Server URLs of the uploaded images, in upload order. toSubmit sends them with the follow-up.
     */
    private List<String> imageUrlPath = new ArrayList<>();  //图片完整路径
    /**
     * Set when the image layout asks for the picker. onActivityResult uses it to push the new
     * paths back to the layout.
     */
    private SelectImageLayout.ImageSelectCallback imageSelectCallback;
    /**
     * Null until the picker first returns. toAddData then submits with no images.
     */
    private ArrayList<String> selectedPaths;

    private void toAddData() {
        // The required fields are checked in screen order, the customer first (0 until one is
        // passed in or picked). Only the first empty one is reported.
        if (mid == 0) {
            Toast.makeText(CustomFollowActivity.this, "请选择客户。", Toast.LENGTH_LONG).show();
            return;
        } else if (TextUtils.isEmpty(bindingView.tvCsDate.getText().toString())) {
            Toast.makeText(CustomFollowActivity.this, "请选择跟进时间。", Toast.LENGTH_LONG).show();
            return;
        } else if (TextUtils.isEmpty(bindingView.tvCsFs.getText().toString())) {
            Toast.makeText(CustomFollowActivity.this, "请选择沟通方式。", Toast.LENGTH_LONG).show();
            return;
        } else if (TextUtils.isEmpty(bindingView.tvCsGjState.getText().toString())) {
            Toast.makeText(CustomFollowActivity.this, "请选择跟进状态。", Toast.LENGTH_LONG).show();
            return;
        } else if (TextUtils.isEmpty(bindingView.edContent.getText().toString())) {
            Toast.makeText(CustomFollowActivity.this, "请填写跟进内容。", Toast.LENGTH_LONG).show();
            return;
        }
        // The next follow-up group is all or nothing. If any of its three fields is filled, all
        // three are required; if all are empty, the group is skipped. For example, with only a
        // next time set, the user is asked for the next contact method.
        if (!TextUtils.isEmpty(bindingView.tvNextGjDate.getText().toString()) || !TextUtils.isEmpty(bindingView.tvNextGt.getText().toString()) || !TextUtils.isEmpty(bindingView.edNextContent.getText().toString())) {
            if (TextUtils.isEmpty(bindingView.tvNextGjDate.getText().toString())) {
                Toast.makeText(CustomFollowActivity.this, "请选择下次跟进时间。", Toast.LENGTH_LONG).show();
                return;
            } else if (TextUtils.isEmpty(bindingView.tvNextGt.getText().toString())) {
                Toast.makeText(CustomFollowActivity.this, "请选择下次沟通方式。", Toast.LENGTH_LONG).show();
                return;
            } else if (TextUtils.isEmpty(bindingView.edNextContent.getText().toString())) {
                Toast.makeText(CustomFollowActivity.this, "请填写下次请跟进内容。", Toast.LENGTH_LONG).show();
                return;
            }
        }

        // Images are uploaded before the submit, starting with the first. uploadImage chains
        // through the rest. The URLs and the position of an earlier, failed submit are dropped
        // first.
        imageUrlPath.clear();
        imageIndex = 0;
        // With no chosen images, the follow-up is posted at once, and toSubmit sends null for the
        // image list.
        if (selectedPaths != null && selectedPaths.size() > 0) {
            uploadImage(selectedPaths.get(0));
        }else {
            toSubmit();
        }
    }


    //上传图片
    private void uploadImage(String path) {
        // The loading dialog stays up across the whole upload chain. It is dismissed when the
        // submit response arrives, or when a request fails on the way.
        showDialog("数据加载中...");

        // The file goes as a multipart part named "media", carrying its own file name, with a
        // multipart/form-data content type.
        File file = new File(path);
        RequestBody imageRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part image = MultipartBody.Part.createFormData("media", file.getName(), imageRequestBody);

        HttpClient.Builder.getZJOAServer().uploadImage(image)
                .subscribeOn(Schedulers.io())//在子线程中进行 http 访问
                .observeOn(AndroidSchedulers.mainThread())//在主线程中进行ui操作
                .subscribe(new BaseObserverHttp<UpImgBean>(CustomFollowActivity.this) {
                    @Override
                    public void onSuccess(UpImgBean response) {
                        // Each upload starts the next one only after it returns, so uploads never
                        // run in parallel. With 3 paths, indexes 0, 1 and 2 are sent, then the
                        // follow-up is submitted with the collected URLs. The index returns to 0
                        // and toAddData empties the URL list, so a later submit starts from the
                        // first image.
                        imageIndex++;
                        imageUrlPath.add(response.getUrl());

                        if (imageIndex < selectedPaths.size()) {
                            uploadImage(selectedPaths.get(imageIndex));
                        } else {
                            imageIndex = 0;
                            toSubmit();
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<UpImgBean> httpResponse) {
                        super.onNext(httpResponse);

                        // A status other than 1 shows the server message and skips this image. No
                        // URL is added, but the index still moves on, so the chain continues and
                        // the submit goes ahead without that image.
                        if (httpResponse.getStatus() != 1) {
                            Toast.makeText(CustomFollowActivity.this, httpResponse.getMessage(), Toast.LENGTH_LONG).show();
                            imageIndex++;
                            if (imageIndex < selectedPaths.size()) {
                                uploadImage(selectedPaths.get(imageIndex));
                            } else {
                                imageIndex = 0;
                                toSubmit();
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

    private void toSubmit() {

        // Every value is read straight from the views. If the next follow-up group was skipped,
        // nextDate and nextContent are empty strings and op3 is 0.
        String followDate = bindingView.tvCsDate.getText().toString();
        String address = null;
        if (!TextUtils.isEmpty(bindingView.tvCsAddress.getText().toString().trim())) {
            address = bindingView.tvCsAddress.getText().toString().trim();
        }
        String content = bindingView.edContent.getText().toString();
        String nextDate = bindingView.tvNextGjDate.getText().toString();
        String nextContent = bindingView.edNextContent.getText().toString();

        // An empty URL list is sent as null, and a blank address is also null. op2 and op3 are 0
        // for an option that was never picked.
        HttpClient.Builder.getZJOAServer().toAddFollow(mid, op1, op2, followDate, address, content, nextDate, op3, nextContent, imageUrlPath.size() == 0 ? null : imageUrlPath)
                .subscribeOn(Schedulers.io())//在子线程中进行 http 访问
                .observeOn(AndroidSchedulers.mainThread())//在主线程中进行ui操作
                .subscribe(new BaseObserverHttp<FollowResultBean>(CustomFollowActivity.this) {
                    @Override
                    public void onSuccess(FollowResultBean response) {
                        if (response != null) {
                            // A written flag of 1 offers a plan dialog for the customer, and
                            // confirming it finishes through MyOnClickListener. Any other value
                            // finishes at once with result code 30.
                            if (response.getWritten() == 1) {
                                PlanBottomDialog addPlanDialog = PlanBottomDialog.newInstance(mid);
                                addPlanDialog.setDoSurePlan(new MyOnClickListener());
                                addPlanDialog.show(getSupportFragmentManager(), null);
                            } else {
                                setResult(30);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<FollowResultBean> httpResponse) {
                        super.onNext(httpResponse);
                        // The loading dialog closes and the server message is shown for every
                        // response, including a successful one.
                        dismissDialog();
                        Toast.makeText(CustomFollowActivity.this, httpResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a network or parse error the loading dialog is closed so the user can
                        // try again.
                        dismissDialog();
                    }
                });

    }

    //计划对话框返回按钮
    private class MyOnClickListener implements PlanBottomDialog.doSurePlan {

        @Override
        public void onClick() {
            setResult(30);
            finish();
        }
    }
}
