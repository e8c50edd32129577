/*
 * Robolectric tests of the zoom camera screen, with the camera shadowed by GivenCamera so that
 * each test can shape the parameters the screen sees when it opens the camera. setUp registers a
 * back camera at 90 degrees. tearDown clears it and resets the hook, since both live in static
 * state shared by all tests. The helpers open the screen, drive the static preview's surface
 * callbacks, send key presses and list the JPEGs saved in the app's DCIM folder.
 */
package com.melsatec.iphoneelevenx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowSurfaceView;

import unnamed.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ZoomTest.GivenCamera.class)
public class ZoomTest {

    /** The device's camera: Robolectric's, with the parameters that a test gives it. */
    @Implements(Camera.class)
    public static class GivenCamera extends ShadowCamera {
        /**
         * A static hook run on each opened camera's parameters; it is reset after every test so
         * that one test's setup does not leak into the next.
         */
        static Consumer<Camera.Parameters> given = parameters -> { };

        @Implementation
        protected static Camera open(int cameraId) {
            // Opens through Robolectric's camera first and then lets the test change the
            // parameters before the screen sees them; an exception thrown by the hook escapes from
            // open.
            Camera camera = ShadowCamera.open(cameraId);
            given.accept(camera.getParameters());
            return camera;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
    }

    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
        GivenCamera.given = parameters -> { };
    }

    private static ShadowCamera.ShadowParameters shadowOfParameters(Camera.Parameters parameters) {
        return Shadow.extract(parameters);
    }

    /** A camera with hardware zoom up to 30, opening at zoom 0, and the given preview sizes. */
    private static void givenZoomCamera(int... previewSizes) {
        GivenCamera.given = parameters -> {
            // Zoom support and the maximum are set as raw parameter strings, the keys
            // Camera.Parameters reads for isZoomSupported and getMaxZoom.
            parameters.set("zoom-supported", "true");
            parameters.set("max-zoom", 30);
            parameters.setZoom(0);
            if (previewSizes.length > 0) {
                // Sizes come as width, height pairs. The supported list is reset before they are
                // added, so only the given sizes are offered; with no sizes, the defaults stay.
                shadowOfParameters(parameters).initSupportedPreviewSizes();
                for (int i = 0; i < previewSizes.length; i += 2) {
                    shadowOfParameters(parameters).addSupportedPreviewSize(previewSizes[i], previewSizes[i + 1]);
                }
            }
        };
    }

    private cameraiphone_Zoom openCamera() {
        return Robolectric.buildActivity(cameraiphone_Zoom.class).setup().get();
    }

    private static void showPreview(int width, int height) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(cameraiphone_Zoom.mPreview).getFakeSurfaceHolder();
        // surfaceCreated starts the preview; emitSurfaceChanged then stores the size in
        // scaledWidth and scaledHeight and restarts the preview.
        cameraiphone_Zoom.mPreview.surfaceCreated(holder);
        holder.emitSurfaceChanged(0, width, height);
    }

    private static void pressKey(cameraiphone_Zoom zoom, int keyCode) {
        zoom.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        zoom.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    private static File[] savedPictures(Application app) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                app.getString(R.string.app_name));
        File[] pictures = folder.listFiles((dir, name) -> name.startsWith("IMG_") && name.endsWith(".jpg"));
        // listFiles returns null when the folder does not exist yet, and that counts as no
        // pictures.
        return pictures == null ? new File[0] : pictures;
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp")
    public void showsThePreviewAndZoomsBySeekBarAndVolumeKeys() {
        // Four preview sizes are offered as width, height pairs, and the screen must pick 1280 by
        // 720 for this landscape window.
        givenZoomCamera(320, 240, 640, 360, 1280, 720, 800, 600);
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Camera 0 is replaced by one at 270 degrees; facing keeps its default of 0, the back
        // camera.
        info.orientation = 270;
        ShadowCamera.addCameraInfo(0, info);

        cameraiphone_Zoom zoom = openCamera();
        showPreview(640, 360);

        ShadowCamera camera = shadowOf(zoom.mCamera);
        assertTrue(camera.isPreviewing());
        assertSame(cameraiphone_Zoom.mPreview.holder, camera.getPreviewDisplay());
        assertEquals(1280, shadowOfParameters(zoom.mCamera.getParameters()).getPreviewWidth());
        assertEquals(720, shadowOfParameters(zoom.mCamera.getParameters()).getPreviewHeight());
        // a back sensor at 270 on a display turned by 90
        assertEquals(180, camera.getDisplayOrientation());

        // Progress maps onto the zoom range in proportion: 50 out of 100, on a maximum of 30,
        // gives zoom 15.
        zoom.zoomSeekBar.setProgress(50);
        assertEquals(15, zoom.mCamera.getParameters().getZoom());
        // One volume-up press moves the zoom from 15 to 21; after two more, the bar and the zoom
        // both stop at their maximums of 100 and 30.
        pressKey(zoom, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(21, zoom.mCamera.getParameters().getZoom());
        pressKey(zoom, KeyEvent.KEYCODE_VOLUME_UP);
        pressKey(zoom, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(100, zoom.zoomSeekBar.getProgress());
        assertEquals(30, zoom.mCamera.getParameters().getZoom());
        // Six volume-down presses from the top must end at zoom 0, so repeated presses stop at the
        // bottom.
        for (int i = 0; i < 6; i++) {
            pressKey(zoom, KeyEvent.KEYCODE_VOLUME_DOWN);
        }
        assertEquals(0, zoom.mCamera.getParameters().getZoom());
    }

    @Test
    public void overlayShowsThePreviewFrameCroppedByTheZoomAndKeepsItOverAPause() throws Exception {
        givenZoomCamera();
        ActivityController<cameraiphone_Zoom> screen = Robolectric.buildActivity(cameraiphone_Zoom.class).setup();
        cameraiphone_Zoom zoom = screen.get();
        // A 300 by 400 surface sets the overlay bitmap to that size, because scaledWidth and
        // scaledHeight come from surfaceChanged.
        showPreview(300, 400);
        assertEquals(View.VISIBLE, zoom.overlayOption.getVisibility());

        zoom.overlayOption.performClick();
        zoom.zoomSeekBar.setProgress(50);
        // A blank 320 by 240 frame sized as 4:2:0 YUV: a full-size luma plane plus half as many
        // bytes of chroma.
        shadowOf(zoom.mCamera).invokePreviewCallback(new byte[320 * 240 * 3 / 2]);

        // 22.5% off each side of the 320x240 frame
        BufferedImage frame = ImageIO.read(new ByteArrayInputStream(zoom.jpgbos.toByteArray()));
        // Losing 22.5 percent on each side leaves 55 percent: 320 times 0.55 is 176, and 240 times
        // 0.55 is 132.
        assertEquals(176, frame.getWidth());
        assertEquals(132, frame.getHeight());
        assertEquals(View.VISIBLE, cameraiphone_Zoom.zoomPreview.getVisibility());
        Bitmap shown = ((BitmapDrawable) cameraiphone_Zoom.zoomPreview.getDrawable()).getBitmap();
        assertEquals(300, shown.getWidth());
        assertEquals(400, shown.getHeight());

        // The same controller is paused and resumed, so the zoom must survive the screen's own
        // pause handling, not just a fresh build.
        screen.pause().resume();
        assertEquals(15, zoom.mCamera.getParameters().getZoom());
        assertFalse(cameraiphone_Zoom.captureWithCallback);
    }

    @Test
    public void shutterSavesTheZoomedPictureWithHardwareZoom() throws Exception {
        givenZoomCamera();
        cameraiphone_Zoom zoom = openCamera();

        // Two presses in a row show that a capture leaves the preview running so the shutter works
        // again; Collections.max compares the files' paths to pick the newest.
        for (int press = 0; press < 2; press++) {
            zoom.findViewById(R.id.imageView1).performClick();

            File newest = Collections.max(Arrays.asList(savedPictures(app)));
            BufferedImage picture = ImageIO.read(newest);
            assertNotNull(picture);
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(newest.getPath()));
            assertTrue(shadowOf(zoom.mCamera).isPreviewing());
        }

        // a press while a capture is still pending saves nothing
        zoom.readyForCapture = false;
        File[] saved = savedPictures(app);
        File newest = Collections.max(Arrays.asList(saved));
        // Both the file count and the newest file's length are kept, so that neither a new file
        // nor an overwrite can go unnoticed.
        long length = newest.length();
        zoom.findViewById(R.id.imageView1).performClick();
        assertEquals(saved.length, savedPictures(app).length);
        assertEquals(length, newest.length());
    }

    @Test
    public void cameraKeySavesTheOverlayFrameWithoutHardwareZoom() {
        // No zoom parameters are given, so the camera lacks hardware zoom, and the key saves the
        // frame from the preview callback instead.
        cameraiphone_Zoom zoom = openCamera();
        showPreview(300, 400);
        shadowOf(zoom.mCamera).invokePreviewCallback(new byte[320 * 240 * 3 / 2]);

        pressKey(zoom, KeyEvent.KEYCODE_CAMERA);

        File[] saved = savedPictures(app);
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // The saved file is announced by a media scanner broadcast naming its path, whereas the
        // shutter test checks the scanner connection.
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved[0].getPath(), scan.getData().getPath());
    }

    @Test
    public void galleryOpensAfterTheAdOrAtOnceWithoutOne() {
        // With an interstitial id saved, the screen loads the ad at once; after the gallery click
        // the ad is no longer loaded, and the view intent for images still starts.
        SharedPrefs.setString(app, "FB_Inter_id", "inter-id");
        cameraiphone_Zoom withAd = openCamera();
        assertTrue(withAd.fbInterstitialAd.isAdLoaded());
        withAd.findViewById(R.id.imageView2).performClick();
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        assertFalse(withAd.fbInterstitialAd.isAdLoaded());

        // An empty id means no ad, so the click goes straight to the gallery.
        SharedPrefs.setString(app, "FB_Inter_id", "");
        cameraiphone_Zoom withoutAd = openCamera();
        withoutAd.findViewById(R.id.imageView2).performClick();
        assertEquals("image/*", shadowOf(app).getNextStartedActivity().getType());
    }

    @Test
    public void torchSwitchesOnAndOffAndIsHiddenWithoutIt() {
        // The torch button needs both the flash system feature and torch among the camera's modes;
        // with both it is shown, and each click toggles between torch and off along with its icon.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        GivenCamera.given = parameters -> {
            shadowOfParameters(parameters).setSupportedFlashModes(
                    Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        };
        cameraiphone_Zoom zoom = openCamera();
        ImageView torch = zoom.findViewById(R.id.imageView3);
        assertEquals(View.VISIBLE, torch.getVisibility());

        torch.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, zoom.mCamera.getParameters().getFlashMode());
        assertEquals(R.drawable.flash_on, shadowOf(torch.getDrawable()).getCreatedFromResId());
        torch.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, zoom.mCamera.getParameters().getFlashMode());
        assertEquals(R.drawable.flash, shadowOf(torch.getDrawable()).getCreatedFromResId());

        // a camera that lists no flash modes keeps the button, and a tap switches to off
        GivenCamera.given = parameters -> {
            parameters.remove("flash-mode-values");
            parameters.remove("flash-mode");
        };
        ImageView unlisted = openCamera().findViewById(R.id.imageView3);
        assertEquals(View.VISIBLE, unlisted.getVisibility());
        unlisted.performClick();
        assertEquals(R.drawable.flash, shadowOf(unlisted.getDrawable()).getCreatedFromResId());

        // Flash modes without torch hide the button, and so does a device without the flash
        // feature, even with default parameters.
        GivenCamera.given = parameters -> shadowOfParameters(parameters).setSupportedFlashModes(
                Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_ON);
        assertEquals(View.GONE, openCamera().findViewById(R.id.imageView3).getVisibility());
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        GivenCamera.given = parameters -> { };
        assertEquals(View.GONE, openCamera().findViewById(R.id.imageView3).getVisibility());
    }

    @Test
    public void noCameraShowsSorryAndOkClosesTheScreen() {
        // The hook throws inside open, and the screen must catch this and answer with the Sorry!
        // dialog.
        GivenCamera.given = parameters -> {
            throw new RuntimeException("no camera"); // as Camera.open does on a device without one
        };

        cameraiphone_Zoom zoom = openCamera();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sorry!", shadowOf(dialog).getTitle());
        assertEquals(app.getString(R.string.no_cam), shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The looper is idled so that work posted by the button click runs before the finishing
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(zoom.isFinishing());
    }
}
