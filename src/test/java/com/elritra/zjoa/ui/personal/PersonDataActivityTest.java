/*
 * Drives the personal data screen under Robolectric against the in-process test server, signed in
 * as the staff member. The avatar tests open the picture source dialog through choose and then act
 * as the outside apps. They read and write the handed Uris through the content resolver and feed
 * results back with receiveResult. cropAndCheckTheUploadedAvatar then checks that the saved
 * preference, the server's member record and the served bytes all agree. The mobile tests type a
 * number through the Steps helpers and check the screen, the preferences and the server store.
 * setUp must sign in and grant permissions before the activity is built.
 */
package com.elritra.zjoa.ui.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.elritra.server.ApiServer;
import com.elritra.server.Store;
import com.elritra.zjoa.R;
import com.elritra.zjoa.TestServer;
import com.elritra.zjoa.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import static com.elritra.zjoa.Steps.enter;
import static com.elritra.zjoa.Steps.tap;
import static com.elritra.zjoa.Steps.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonDataActivityTest {
    private ApiServer server;
    private PersonDataActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(TestServer.STAFF);
        // Granted before the activity is built, so any permission check the screen makes while
        // starting already sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() takes the activity through create, start and resume, so its views are ready when
        // a test begins.
        activity = Robolectric.buildActivity(PersonDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonDataActivity.class)).setup().get();
    }

    /**
     * Member 3 is the record behind the STAFF sign-in, as the last assertion of
     * aNewMobileIsStoredAndSignsIn confirms.
     */
    private Store.Member staff() {
        return server.store().member(3);
    }

    private String phoneShown() {
        return text(activity, R.id.tv_p_phone);
    }

    /** Opens the picture source dialog on the avatar row, picks item, and returns the Intent the screen started. */
    private Intent choose(int item) {
        activity.findViewById(R.id.ll_head).performClick();
        // The dialog may appear only after pending work has run, so this waits until it exists
        // before clicking.
        TestServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Item 0 starts the camera and item 1 the picker, as the two avatar tests assert on the
        // returned actions.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // Taking the next started activity consumes it, so the later crop step sees the Intent
        // that comes after this one.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** Reads or writes through the content resolver, as the other apps do with the Uris they are handed. */
    private ParcelFileDescriptor open(Uri uri, String mode) throws Exception {
        return activity.getContentResolver().openFileDescriptor(uri, mode);
    }

    /** Plays the crop app on the screen's next Intent (copying its source to its output), then checks the upload. */
    private void cropAndCheckTheUploadedAvatar() throws Exception {
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The source is read back through the resolver exactly as the crop app would receive it.
        byte[] cropped = new FileInputStream(open(crop.getData(), "r").getFileDescriptor()).readAllBytes();
        // The same bytes go to the crop's output Uri, so the crop changes nothing and the upload
        // can be compared byte for byte.
        try (OutputStream out = new FileOutputStream(open(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "w").getFileDescriptor())) {
            out.write(cropped);
        }
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The avatar preference stays empty until the upload has answered, so a non-empty value
        // marks the end of the flow.
        TestServer.idleUntil(() -> !SpUtils.getString(activity, SpUtils.USER_AVATAR).isEmpty());

        String avatar = SpUtils.getString(activity, SpUtils.USER_AVATAR);
        assertEquals(avatar, staff().avatar);
        assertEquals(TestServer.STAFF, staff().mobile);
        // Fetching the stored avatar URL proves the server holds the cropped bytes, not just a
        // name.
        try (InputStream served = new URL(avatar).openStream()) {
            assertArrayEquals(cropped, served.readAllBytes());
        }
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        // Seeing the staff number first confirms that the screen loaded the signed-in member
        // before the flow starts.
        assertEquals(TestServer.STAFF, phoneShown());
        Intent pick = choose(1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(activity.getCacheDir(), "picked.jpg");
        // A blank 8 by 8 JPEG is enough, because only the bytes are compared later.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // The result carries the file Uri in its data, as a gallery answer does.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        cropAndCheckTheUploadedAvatar();
    }

    @Test
    public void aPhotoBecomesTheAvatar() throws Exception {
        Intent capture = choose(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera app writes the photo through the content Uri it was handed and returns no data.
        try (OutputStream out = new FileOutputStream(open(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "w").getFileDescriptor())) {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        // A null result Intent matches a camera that wrote through EXTRA_OUTPUT, so the screen
        // must use the Uri it handed out.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        cropAndCheckTheUploadedAvatar();
    }

    @Test
    public void aNewMobileIsStoredAndSignsIn() {
        tap(activity.findViewById(R.id.ll_p_phone));
        enter("13900000009");
        TestServer.idleUntil(() -> phoneShown().equals("13900000009"));
        assertEquals("13900000009", SpUtils.getString(activity, SpUtils.USER_PHONE));
        assertEquals("13900000009", staff().mobile);
        // Changing the mobile leaves the avatar at its empty starting value.
        assertEquals("", staff().avatar);
        // Signing in with the new number reaches the same member 3, so the change affects sign-in
        // as well as display.
        assertEquals(3, TestServer.signIn("13900000009").getInfo().getId());
    }

    @Test
    public void anotherMembersMobileIsRefused() {
        tap(activity.findViewById(R.id.ll_p_phone));
        enter(TestServer.MANAGER);
        TestServer.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("该手机号已被使用", ShadowToast.getTextOfLatestToast());
        // The refused number changes neither the saved preference, the screen nor the server
        // record.
        assertEquals(TestServer.STAFF, SpUtils.getString(activity, SpUtils.USER_PHONE));
        assertEquals(TestServer.STAFF, phoneShown());
        assertNotEquals(TestServer.MANAGER, staff().mobile);
    }
}
