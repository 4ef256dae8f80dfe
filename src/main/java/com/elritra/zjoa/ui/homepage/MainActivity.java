/*
 * Runs the app's main screen: a four-page ViewPager switched by four check boxes, a left drawer of
 * personal entries, and a floating button menu. On creation it builds the fragments before the
 * adapter that reads them, then asks for storage access and runs the update check. A downloaded
 * package comes back through MyUpdateLoadCallback to installAPK, which may first send the user to
 * the unknown-sources settings screen and resume in onActivityResult. Storage requests from
 * startup and from clear cache share one result handler, told apart by clearCacheAsked. onResume
 * reloads the user's details and the cache size each time the screen returns.
 */
package com.elritra.zjoa.ui.homepage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elritra.zjoa.R;
import com.elritra.zjoa.app.ZJOAApplication;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.databinding.ActivityMainBinding;
import com.elritra.zjoa.impl.UpdateLoadCallback;
import com.elritra.zjoa.ui.communicate.CommunicateFragment;
import com.elritra.zjoa.ui.mycustom.CustomFollowActivity;
import com.elritra.zjoa.ui.mycustom.MyCustomFragment;
import com.elritra.zjoa.ui.personal.AddTargetActivity;
import com.elritra.zjoa.ui.personal.CompanyInfoActivity;
import com.elritra.zjoa.ui.personal.MyTargetActivity;
import com.elritra.zjoa.ui.personal.PersonDataActivity;
import com.elritra.zjoa.ui.personal.ReturnMoneyActivity;
import com.elritra.zjoa.ui.personal.SignRecordActivity;
import com.elritra.zjoa.utils.BarUtils;
import com.elritra.zjoa.utils.DataClearManager;
import com.elritra.zjoa.utils.MyPermissionCheck;
import com.elritra.zjoa.utils.PerfectClickListener;
import com.elritra.zjoa.utils.SpUtils;
import com.elritra.zjoa.utils.TimeUtil;
import com.elritra.zjoa.utils.UpdateChecker;
import com.elritra.zjoa.view.AnimButtons;
import com.elritra.zjoa.view.CustomComDialog;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * The four tab fragments are created once in initFragmentData and kept for the activity's
     * life.
     */
    private CommonCustomFragment commonCustomFragment;
    private MyCustomFragment myCustomFragment;
    private HomePageFragment homePageFragment;
    private CommunicateFragment communicateFragment;
    /**
     * Page order is fixed here: index 0 to 3 matches the setCurrentItem calls in the check box
     * listeners and the cases in onPageSelected.
     */
    private Fragment                     TAB_FRAGMENTS[] = null;
    private MyViewPagerAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); // 防止键盘弹出界面变形
        showContentView();
        setTitleShow(false);
        // Must run before initViews, because the adapter created there reads TAB_FRAGMENTS in
        // getCount and getItem, and a null array would throw.
        initFragmentData();
        initViews();
        bindingView.cbHomePage.setClickable(false); // 默认首页
        // Runs last, so the views are ready when the update check or the permission dialog shows.
        checkPermissions();
    }

    public void initFragmentData() {
        homePageFragment = new HomePageFragment();
        myCustomFragment = new MyCustomFragment();
        commonCustomFragment = new CommonCustomFragment();
        communicateFragment = new CommunicateFragment();
        TAB_FRAGMENTS = new Fragment[]{homePageFragment, myCustomFragment,
                commonCustomFragment,communicateFragment};
    }

    private void initViews() {
        // PerfectClickListener passes clicks on to onNoDoubleClick, used for every drawer entry
        // here.
        bindingView.civHead.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                showDrawerLayout();
            }
        });
        bindingView.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Each slide step moves the wave's centre to the header's current height and
                // refreshes the date and time, so the drawer shows the current clock while it is
                // being pulled.
                int height = bindingView.drawer.layoutHead.getHeight();
                bindingView.drawer.waveView.setmCenterY(height);
                bindingView.drawer.tvDate.setText(TimeUtil.getCurrentDate());
                bindingView.drawer.tvTime.setText(TimeUtil.getCurrentTimeHHMM());
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // The wave only animates while the drawer is fully open and stops when it closes;
                // opening the drawer also folds the floating button menu away.
                bindingView.drawer.waveView.startAnimation();
                bindingView.animButtons.closeMenu();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                bindingView.drawer.waveView.cancelAnimation();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        bindingView.drawer.llMyTarget.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(MainActivity.this,MyTargetActivity.class);
                // Both target entries start MyTargetActivity and differ only in the title extra;
                // which entry is visible depends on user_group, set at the end of initViews.
                intent.putExtra("title","我的目标");
                startActivity(intent);
            }
        });
        bindingView.drawer.llAllTarget.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(MainActivity.this,MyTargetActivity.class);
                intent.putExtra("title","全部目标");
                startActivity(intent);
            }
        });
        bindingView.drawer.llMyReport.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                BarUtils.startActivity(MainActivity.this,CompanyInfoActivity.class);
            }
        });
        bindingView.drawer.llSignOut.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ZJOAApplication.getInstance().signOut();
            }
        });
        bindingView.drawer.llSetting.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                BarUtils.startActivity(MainActivity.this,PersonDataActivity.class);
            }
        });
        bindingView.drawer.llClearCache.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Clearing the cache goes through the storage check; when a request is needed, the
                // clearing happens later in onRequestPermissionsResult.
                checkStoragePermission();
            }
        });
        bindingView.drawer.llReturnRecord.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                BarUtils.startActivity(MainActivity.this,ReturnMoneyActivity.class);
            }
        });
        bindingView.drawer.llSignRecord.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                BarUtils.startActivity(MainActivity.this,SignRecordActivity.class);
            }
        });
        mAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        bindingView.mainViewpager.setAdapter(mAdapter);
        // With four pages, a limit of 3 keeps all three other pages alive beside the shown one, so
        // switching tabs never destroys a fragment's view.
        bindingView.mainViewpager.setOffscreenPageLimit(3);
        bindingView.mainViewpager.addOnPageChangeListener(new GuidePageChangeListener());
        // The four listeners act only on becoming checked; unchecking, which onPageSelected does
        // to every box first, is ignored. Making the chosen box unclickable stops a second tap
        // from unchecking it, so exactly one tab stays selected.
        bindingView.cbHomePage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                if (isChecked) {
                    // setCurrentItem leads to onPageSelected, which re-checks this box; a swipe
                    // reaches the same listener through onPageSelected, so the clickable states
                    // follow both taps and swipes.
                    bindingView.mainViewpager.setCurrentItem(0);
                    bindingView.cbHomePage.setClickable(false);
                    bindingView.cbMyCustom.setClickable(true);
                    bindingView.cbCommonCustom.setClickable(true);
                    bindingView.cbCommunicate.setClickable(true);
                }
            }
        });
        bindingView.cbMyCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                if (isChecked) {
                    bindingView.mainViewpager.setCurrentItem(1);
                    bindingView.cbHomePage.setClickable(true);
                    bindingView.cbMyCustom.setClickable(false);
                    bindingView.cbCommonCustom.setClickable(true);
                    bindingView.cbCommunicate.setClickable(true);
                }
            }
        });
        bindingView.cbCommonCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                if (isChecked) {
                    bindingView.mainViewpager.setCurrentItem(2);
                    bindingView.cbHomePage.setClickable(true);
                    bindingView.cbMyCustom.setClickable(true);
                    bindingView.cbCommonCustom.setClickable(false);
                    bindingView.cbCommunicate.setClickable(true);
                }
            }
        });
        bindingView.cbCommunicate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                if (isChecked) {
                    bindingView.mainViewpager.setCurrentItem(3);
                    bindingView.cbHomePage.setClickable(true);
                    bindingView.cbMyCustom.setClickable(true);
                    bindingView.cbCommonCustom.setClickable(true);
                    bindingView.cbCommunicate.setClickable(false);
                }
            }
        });
        bindingView.animButtons.setOnButtonClickListener(new AnimButtons.OnButtonClickListener() {
            @Override
            public void onButtonClick(View button, int position) {
                // Position 0 opens company info, 1 adds a target, and any other position opens
                // customer follow-up.
                if (position==0){
                    BarUtils.startActivity(MainActivity.this,CompanyInfoActivity.class);
                }else if (position==1){
                    BarUtils.startActivity(MainActivity.this,AddTargetActivity.class);
                }else {
                    BarUtils.startActivity(MainActivity.this,CustomFollowActivity.class);
                }
                // The menu is closed after every choice, whichever screen was started.
                bindingView.animButtons.closeMenu();
            }
        });
        // A user_group of 0 shows only the all-targets entry; any other value shows only the
        // my-targets entry.
        if (SpUtils.getInt(MainActivity.this, "user_group") == 0) {
            bindingView.drawer.llMyTarget.setVisibility(View.GONE);
            bindingView.drawer.llAllTarget.setVisibility(View.VISIBLE);
        } else {
            bindingView.drawer.llMyTarget.setVisibility(View.VISIBLE);
            bindingView.drawer.llAllTarget.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placeholder and error both use the default avatar, so an empty or failing stored URL
        // still shows an image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar);
        // The avatar is loaded into both the title bar and the drawer header on every resume, so
        // values saved while another screen was open show on return.
        Glide.with(this)
                .load(SpUtils.getString(this, "user_avatar"))
                .apply(options)
                .into(bindingView.civHead);
        Glide.with(this)
                .load(SpUtils.getString(this, "user_avatar"))
                .apply(options)
                .into(bindingView.drawer.civHead);
        String userReal = SpUtils.getString(this, "user_real");
        String userDname = SpUtils.getString(this, "user_dname");
        String userPname = SpUtils.getString(this, "user_pname");
        bindingView.drawer.tvName.setText(userReal);
        // Department and position names are joined with two spaces into one line.
        bindingView.drawer.tvPartName.setText(userDname+"  "+userPname);
        try {
            // If reading the size throws, totalCacheSize keeps its earlier value; on the first
            // resume that is null, and the check below then shows 0K.
            totalCacheSize = DataClearManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(totalCacheSize)) {
            bindingView.drawer.tvCacheSize.setText(totalCacheSize);
        } else {
            bindingView.drawer.tvCacheSize.setText("0K");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is routed to exit; the method returns false for all keys.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }

    /**
     * Written on the timer's thread and read on the main thread in exit.
     */
    public boolean isExit = false;

    private void exit() {
        // A second back press within 2000 ms finishes the activity. The first press arms the flag
        // and starts a new Timer whose background thread clears it and then ends.
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show();
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    // Ends the timer's thread, which would otherwise stay after its one task.
                    timer.cancel();
                }
            }, 2000);
        } else {
            finish();
        }
    }

    /**
     * Serves the prebuilt fragments by position. FragmentPagerAdapter only calls getItem when its
     * FragmentManager holds no fragment for that position yet.
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return TAB_FRAGMENTS[position];
        }

        @Override
        public int getCount() {
            return TAB_FRAGMENTS.length;
        }
    }

    private class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // All boxes are unchecked first so that only the case below checks one; the unchecks
            // reach the box listeners as false and do nothing there.
            bindingView.cbHomePage.setChecked(false);
            bindingView.cbMyCustom.setChecked(false);
            bindingView.cbCommonCustom.setChecked(false);
            bindingView.cbCommunicate.setChecked(false);
            switch (position) {
                case 0:
                    bindingView.cbHomePage.setChecked(true);
                    bindingView.layoutMainTitle.setVisibility(View.VISIBLE);
                    // Pages 0 to 2 show the title bar with their own text; only the home page
                    // shows the head image that opens the drawer.
                    bindingView.tvMainTitle.setText("首页");
                    bindingView.civHead.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    bindingView.cbMyCustom.setChecked(true);
                    bindingView.layoutMainTitle.setVisibility(View.VISIBLE);
                    bindingView.tvMainTitle.setText("我的客户");
                    bindingView.civHead.setVisibility(View.GONE);
                    break;
                case 2:
                    bindingView.cbCommonCustom.setChecked(true);
                    bindingView.layoutMainTitle.setVisibility(View.VISIBLE);
                    bindingView.tvMainTitle.setText("公海客户");
                    bindingView.civHead.setVisibility(View.GONE);
                    break;
                case 3:
                    bindingView.cbCommunicate.setChecked(true);
                    // The communicate page hides the whole title bar and leaves the head image as
                    // the previous page set it.
                    bindingView.layoutMainTitle.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Filled in onResume from DataClearManager and shown in the drawer; null until the first
     * successful read.
     */
    private String totalCacheSize;
    // Set once clear cache asks for storage: the answer then clears the cache, not the update check.
    private boolean clearCacheAsked;

    private void checkPermissions() {
        // Below API 23 runtime permissions do not exist, so the update check starts at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            UpdateChecker.checkUpdate(MainActivity.this, new MyUpdateLoadCallback());
        } else {
            // A true result from checkPermission leads to a request, and the update check then
            // waits for onRequestPermissionsResult; a false result starts it directly.
            if (MyPermissionCheck.checkPermission(MainActivity.this, MyPermissionCheck.P_STORAGE)) {
                MyPermissionCheck.toRequestPermis(MainActivity.this, null, MyPermissionCheck.P_STORAGE);
            } else {
                UpdateChecker.checkUpdate(MainActivity.this, new MyUpdateLoadCallback());
            }
        }
    }

    /**
     * Same branching as checkPermissions, but the action is clearing the cache, and the drawer
     * then shows 0K without re-measuring.
     */
    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            DataClearManager.clearAllCache(MainActivity.this);
            bindingView.drawer.tvCacheSize.setText("0K");
        } else {
            if (MyPermissionCheck.checkPermission(MainActivity.this, MyPermissionCheck.P_STORAGE)) {
                // Set before the request so the result handler clears the cache instead of
                // starting the update check.
                clearCacheAsked = true;
                MyPermissionCheck.toRequestPermis(MainActivity.this, null, MyPermissionCheck.P_STORAGE);
            } else {
                DataClearManager.clearAllCache(MainActivity.this);
                bindingView.drawer.tvCacheSize.setText("0K");
            }
        }
    }

    /**
     * Receives UpdateChecker's outcome: a downloaded file is handed to installAPK, and
     * continueStep does nothing.
     */
    private class MyUpdateLoadCallback implements UpdateLoadCallback {

        @Override
        public void continueUpdate(File file) {
            installAPK(file);
        }

        @Override
        public void continueStep() { }
    }

    /**
     * 请求开启安装未知来源应用权限
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        // The package: URI opens the unknown-sources page for this app only.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // The answer comes back to onActivityResult under 10086.
        startActivityForResult(intent, 10086);
    }

    private File mfile;

    /**
     * 安装应用
     *
     * @param mfile 安装包路径
     */
    private void installAPK(File mfile) {
        // A null file ends here with nothing installed.
        if (mfile == null) {
            return;
        }
        // Kept so onActivityResult can retry the install with the same file after the settings
        // screen.
        this.mfile = mfile;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 判读版本是否在7.0以上
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri apkUri = FileProvider.getUriForFile(this, "com.elritra.zjoa.fileprovider", mfile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 installing needs the unknown-sources permission; without it the user
                // is sent to settings and the install resumes in onActivityResult instead of
                // starting here.
                if (!getPackageManager().canRequestPackageInstalls()) {
                    startInstallPermissionSettingActivity();
                    return;
                }
            }
        } else {
            // Before API 24 the plain file URI can be passed to the installer directly.
            Uri uri = Uri.fromFile(mfile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10086 must match the one used in startInstallPermissionSettingActivity. Any
        // other result of that screen on API 26+ without install permission shows a dialog that
        // cannot be cancelled, and its button closes it and reopens the settings screen, so the
        // user keeps being sent back until the permission is granted or the app is left. Results
        // of other screens (those the tabs' fragments start) are not about the install.
        if (resultCode == Activity.RESULT_OK && requestCode == 10086) {
            // A confirmed return from settings retries with the stored file, which runs the
            // permission check again.
            installAPK(mfile);
        } else if (requestCode == 10086) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!getPackageManager().canRequestPackageInstalls()) {
                    // The dialog's layout supplies the sure, info and description views; the
                    // description is emptied so only the permission message shows.
                    final Dialog dialog = new CustomComDialog(this, R.layout.dialog_tao_kou_ling);
                    TextView tvSure = dialog.findViewById(R.id.tv_sure);
                    TextView tvInfo = dialog.findViewById(R.id.tv_info);
                    TextView tvDis = dialog.findViewById(R.id.tv_des);
                    tvInfo.setText("安装应用需要打开未知来源权限，请去设置中开启权限！");
                    tvDis.setText("");
                    tvSure.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            dialog.dismiss();
                            startInstallPermissionSettingActivity();
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 12 is handled; an interrupted request (no results) counts as cancelled.
        // A grant clears the cache when clear cache asked, else starts the update check, and a
        // refusal shows the dialog explaining the storage permission.
        if (requestCode == MyPermissionCheck.REQUEST_CODE && grantResults.length > 0) {
            // The first result decides, since only the storage group is requested here.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && clearCacheAsked) {
                DataClearManager.clearAllCache(MainActivity.this);
                bindingView.drawer.tvCacheSize.setText("0K");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UpdateChecker.checkUpdate(MainActivity.this, new MyUpdateLoadCallback());
            } else {
                MyPermissionCheck.showShouldRequestDialog(MainActivity.this, null, MyPermissionCheck.P_STORAGE);
            }
        }
    }

    /**
     * Toggles the left drawer: closes it when open, opens it otherwise.
     */
    public void showDrawerLayout() {
        if (bindingView.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            bindingView.drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            bindingView.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }
}
