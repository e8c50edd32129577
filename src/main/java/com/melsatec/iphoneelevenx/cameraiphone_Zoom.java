/*
 * A full-screen camera activity that opens the first camera, shows its preview and lets a seek bar
 * or the volume keys set the zoom. When the camera reports hardware zoom, the zoom goes into the
 * camera parameters and the shutter takes a full-resolution picture. Otherwise, or while the
 * overlay box is ticked, each preview frame is cropped towards its centre, rotated and drawn in an
 * overlay image view, and the shutter saves that bitmap. The camera is opened in onCreate and
 * onResume through initCamera and released in onPause and onDestroy. Static fields and
 * captureWithCallback carry state between the frame callback, the listeners and the capture path.
 */
package com.melsatec.iphoneelevenx;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.ShutterCallback;
import android.hardware.Camera.Size;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.CameraPreview;
import unnamed.SharedPrefs;

/**
 * Registered as the camera's buffered preview callback in initCamera, so onPreviewFrame below
 * receives frames while the preview runs.
 */
public class cameraiphone_Zoom extends AppCompatActivity implements PreviewCallback {
    /**
     * Display size in pixels, read in onCreate before initCamera uses it to choose a preview size.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Static, so the preview view created by the latest onCreate is shared with every later call
     * that reaches it through this field.
     */
    public static CameraPreview mPreview;

    public Camera mCamera;
    public AudioManager mgr;

    /**
     * Last seek bar position, read as a percentage of the camera's maximum zoom and of the
     * software crop.
     */
    public int zoomProgress;
    public int maxZoom;
    public static boolean zoomSupported;
    /**
     * Cleared when a hardware capture starts and set again in the picture callback, so a second
     * shutter press during a capture is ignored.
     */
    public boolean readyForCapture = true;
    /**
     * True selects camera.takePicture with the hardware zoom; false selects saving the cropped
     * overlay bitmap.
     */
    public static boolean captureWithCallback;

    public Resources resources;
    public cameraiphone_Zoom activity;

    public FrameLayout rootLayout;
    public InterstitialAd fbInterstitialAd;


    public CheckBox                           overlayOption;
    public static ImageView           zoomPreview;
    public static Bitmap              cameraBitmap;
    public Matrix              rotationMatrix;
    /**
     * Shared by the frame decoder and the picture decoder, so both get the same pixel format and
     * flags.
     */
    public BitmapFactory.Options decodeOptions           = new BitmapFactory.Options();
    public static int                 scaledWidth, scaledHeight;
    /**
     * Reused for every preview frame and reset before each JPEG compression, so one buffer serves
     * all frames.
     */
    public ByteArrayOutputStream jpgbos              = new ByteArrayOutputStream();
    /**
     * Reset to the centre crop of the current frame on every overlay frame; its value from
     * onCreate is overwritten before use.
     */
    public Rect previewRect;
    public SeekBar zoomSeekBar;
    public static Size    previewSize;

    public Parameters cameraParameters;
    public PictureCallback pictureCallback;
    public ShutterCallback shutterCallback;
    /**
     * Clockwise rotation in degrees that is passed to the camera and to rotationMatrix, so saved
     * pictures match what is on screen.
     */
    public static int     mDisplayOrientation;


    /**
     * Returns null when Camera.open throws, for example when the camera is busy or camera ID 0 is
     * missing, and callers check for that null.
     */
    public static Camera getCameraInstance(int camID){
        Camera c = null;
        try {
            c = Camera.open(camID); // attempt to get a Camera instance
        }
        catch (Exception e){
            // Camera is not available (in use or does not exist)
        }
        return c; // returns null if camera is unavailable
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so OK is the only way out, and
     * it releases any open camera and then closes the activity.
     */
    public final void showNoCameraDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sorry!");
        builder.setCancelable(false);

        String infoNOCam = resources.getString(R.string.no_cam);
        builder.setMessage(infoNOCam);

        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                if (mCamera != null) {
                    releaseCamera();
                    }
                finish();
                }



            });
        AlertDialog alert = builder.create();
        alert.show();
        }




    /**
     * Opens and configures camera 0 only while mCamera is null, so calling it again with an open
     * camera does nothing. It applies zoom, white balance, focus, preview size, display
     * orientation and the callback buffer in that order, and writes the parameters once before it
     * reads the display rotation.
     */
    public final void initCamera()
        {

            if (mCamera == null)
            {
                mCamera = getCameraInstance(0);
            if (mCamera == null)
                {
                    // Leaves mCamera null, so later code that checks mCamera skips camera work
                    // while the dialog is shown.
                    showNoCameraDialog();
                    return;
                }
                else
                {
                    // Held in a field so the seek bar listener can change the zoom later without
                    // fetching the parameters again.
                    cameraParameters = mCamera.getParameters();


                    /* Zoom or overlay? */
                    zoomSupported = cameraParameters.isZoomSupported();
                    if (zoomSupported)
                    {
                        maxZoom = cameraParameters.getMaxZoom();
                        // A camera opened again in onResume starts at zoom 0, so the seek bar's
                        // zoom is applied again.
                        cameraParameters.setZoom((int) (zoomProgress / 100f * maxZoom));
                    }
                    // Hardware zoom lets the full-resolution picture carry the zoom. Without it, or
                    // with the overlay box ticked, capture saves the cropped preview bitmap instead.
                    captureWithCallback = zoomSupported && (overlayOption == null || !overlayOption.isChecked());

                    // Switches to auto white balance only when the camera reports a white balance
                    // mode at all.
                    String whiteBalance = cameraParameters.getWhiteBalance();
                    if (whiteBalance != null)
                    {
                        cameraParameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
                    }

                    // Continuous video focus keeps the preview in focus without autofocus calls,
                    // and cameras without it keep their default focus mode.
                    List<String> FocusModes = mCamera.getParameters().getSupportedFocusModes();
                    if (FocusModes!= null && FocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
                    {
                        // skip this if there's no auto focus
                        cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                    }

                    /* pick a preview size matching the screen aspect ratio */

                    List<Camera.Size> previewSizes = cameraParameters.getSupportedPreviewSizes();
                    if (previewSizes == null)
                    {
                        showNoCameraDialog();
                    }
                    else
                    {

                        // Height over width of the screen, compared against height over width of
                        // each preview size. For example, a 1920 by 1080 screen gives 0.5625, so
                        // 1280x720 (0.5625) passes the 0.1 tolerance and 640x480 (0.75) does not.
                        final double SCREEN_ASPECT_RATIO = screenHeight / (double) screenWidth ;
                        final double ASPECT_TOLERANCE = 0.1;

                        double minDiffHeight = Double.MAX_VALUE;
                        Camera.Size bestSize = null;

                        for (Camera.Size size : previewSizes)
                        {
                            double ratio = (double) size.height / size.width;
                            if (Math.abs(ratio - SCREEN_ASPECT_RATIO) > ASPECT_TOLERANCE)
                            {
                                continue;
                            }
                            // The distance to Integer.MAX_VALUE shrinks as the height grows, so
                            // among the sizes that pass the ratio test this keeps the tallest one.
                            // The strict comparison keeps the earlier entry when two sizes have
                            // the same height.
                            if (Math.abs(size.height - Integer.MAX_VALUE) < minDiffHeight)
                            {
                                bestSize = size;
                                minDiffHeight = Math.abs(size.height - Integer.MAX_VALUE);
                            }
                        }

                        previewSize = bestSize;

                    }
                    // Runs when no size lay within the tolerance, or when previewSize is still
                    // null from the null-list branch, and then uses the camera's first listed
                    // size.
                    if (previewSize == null)
                    {
                        // fallback to first size
                        previewSize = previewSizes.get(0);
                    }

                    cameraParameters.setPreviewSize(previewSize.width, previewSize.height);

                    for (Camera.Size size : previewSizes)
                    {
                        Log.d("Zoomin", "sizes " + size.width + " x " + size.height);
                    }

                    Log.d("Zoomin", "sel size " + previewSize.width + " x " + previewSize.height);

                     // Zoom, white balance, focus mode and preview size all reach the camera in
                     // this single call.
                     mCamera.setParameters(cameraParameters);

                    // Buffered callbacks deliver frames only into buffers handed over with
                    // addCallbackBuffer, which happens at the end of this method and after every
                    // frame.
                    mCamera.setPreviewCallbackWithBuffer(this);

                    // get camera rotation


                    Camera.CameraInfo camInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(0, camInfo);
                    WindowManager windowManager = getWindowManager();
                    Display display = windowManager.getDefaultDisplay();

                    int rotation = display.getRotation();
                    int degrees = 0;
                    switch (rotation)
                    {
                        case Surface.ROTATION_0:
                            degrees = 0;
                            break;
                        case Surface.ROTATION_90:
                            degrees = 90;
                            break;
                        case Surface.ROTATION_180:
                            degrees = 180;
                            break;
                        case Surface.ROTATION_270:
                            degrees = 270;
                            break;
                    }

                    // calculate camera orientation
                    mDisplayOrientation = 0;
                    // Front camera example: sensor orientation 270 with display rotation 90 gives
                    // (270+90)%360 = 0, then (360-0)%360 = 0. The second step turns the angle the
                    // other way because the front image is mirrored.
                    if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                    {
                        mDisplayOrientation = (camInfo.orientation + degrees) % 360;
                        mDisplayOrientation = (360 - mDisplayOrientation) % 360;
                    }
                    else
                    {
                        // Back camera example: sensor orientation 90 with display rotation 0 gives
                        // (90-0+360)%360 = 90. Adding 360 keeps the result from going negative
                        // when degrees is larger than the orientation.
                        mDisplayOrientation = (camInfo.orientation - degrees + 360) % 360;
                    }
                    Log.d("cameraiphone_Zoom", "orient: " + mDisplayOrientation);
                    mCamera.setDisplayOrientation(mDisplayOrientation);

                    // Used both to turn overlay frames and to turn full-resolution pictures before
                    // they are saved.
                    rotationMatrix = new Matrix();
                    rotationMatrix.postRotate(mDisplayOrientation);

                    final int NUM_PREVIEW_BUFFERS = 1; // or any number
                    double maxPixels = previewSize.height * previewSize.width;
                    double bytesPerPixel = ImageFormat.getBitsPerPixel(mCamera.getParameters().getPreviewFormat()) / 8.0;
                    // Buffer size is pixels times bytes per pixel. For example, 1280x720 in NV21,
                    // at 12 bits per pixel, gives 921600 × 1.5 = 1382400 bytes.
                    int buffSize = (int) (maxPixels * bytesPerPixel);
                    for (int i = 0; i < NUM_PREVIEW_BUFFERS; i++)
                    {
                        mCamera.addCallbackBuffer(new byte[buffSize]);
                    }
                }
            }
        }




    /**
     * On the first launch this stores false under the flag, so every later read of it in this
     * preferences file returns false.
     */
    public void checkFirstRun()
    {
        SharedPreferences sharedPrefs = getSharedPreferences("FirstTimeFile", MODE_PRIVATE);
        boolean firstRun = sharedPrefs.getBoolean("IsAppOpenedForFirstTime", true);
        if (firstRun)
        {
            // first run
            final SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean("IsAppOpenedForFirstTime", false);
            editor.commit();
        }
    }


    /**
     * Stops the preview and detaches the frame callback before release, so no frame arrives for a
     * released camera, and it removes the preview's surface callback. It does nothing when no
     * camera is open, and it expects mPreview to exist.
     */
    public final void releaseCamera()
        {
        if (mCamera != null)
        {
            try
            {
                this.mCamera.stopPreview();
            }
            catch (Exception e)
            {
                // underlying service already stopped preview
            }
            mCamera.setPreviewCallbackWithBuffer(null);
            mPreview.getHolder().removeCallback(mPreview);
            mCamera.release(); // release the camera for other applications
            mCamera = null;
            }
        }

    /**
     * When captureWithCallback is true but the camera is missing or a capture is still running,
     * neither branch runs and the press is dropped.
     */
    public void takePicture()
        {
            if (captureWithCallback && mCamera != null && readyForCapture)
            {
                readyForCapture = false;
                // The raw callback is null, so only the JPEG data reaches pictureCallback, and the
                // shutter callback plays the click.
                mCamera.takePicture(this.shutterCallback, null, this.pictureCallback);
            }
            else if (!captureWithCallback)
            {
                // save the current zoomed preview frame
                File file = createOutputFile();
                // createOutputFile returns null when the DCIM folder cannot be created, and then
                // nothing is written.
                if (null != file)
                {
                    FileOutputStream out;
                    try
                    {
                        out = new FileOutputStream(file);
                        if (cameraBitmap != null)
                        {
                            // Saves the latest overlay bitmap from onPreviewFrame at full JPEG
                            // quality, so the saved image is the cropped and rotated frame and not
                            // a sensor capture.
                            cameraBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        }
                        out.close();
                        MediaScannerConnection.scanFile(activity, new String[] { file.getPath() },
                                new String[] { "image/jpeg" }, null);
                        mgr.playSoundEffect(AudioManager.FX_KEY_CLICK);
                    }
                    catch (IOException e)
                    {
                        // The partial file is removed when writing or closing fails.
                        file.delete();
                    }
                }
            }
        }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resources = getResources();
        activity = this;
        // Only updates the first-run flag and does not change what onCreate does next.
        checkFirstRun();

        // decoder options
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        // RGB_565 takes two bytes per pixel instead of four for ARGB_8888, and inScaled off keeps
        // decoded frames at their pixel size regardless of screen density.
        decodeOptions.inPurgeable = true;
        decodeOptions.inScaled = false;
        decodeOptions.inMutable = true;

        // release old camera
        if (mCamera != null)
        {

            mCamera.release();
            mCamera = null;
        }

        // Window features must be requested before setContentView, which is called further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // fullscreen and screen on
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must come before initCamera, which uses screenWidth and screenHeight to pick the preview
        // size.
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        screenWidth = screenSize.x;
        screenHeight = screenSize.y;

        // Opens the camera before the preview view is built, so the view is created with the
        // opened camera, or with null when opening failed.
        initCamera();
        rootLayout = new FrameLayout(this);
        mPreview = new CameraPreview(this, mCamera);
        final View controlView = LayoutInflater.from(this).inflate(R.layout.camesurface_zoomer, null);

            // The interstitial placement ID comes from stored preferences and is null when none
            // has been saved.
            String fb_ID = SharedPrefs.getString(this,"FB_Inter_id", null);

            fbInterstitialAd = new InterstitialAd(this, fb_ID);
            try
            {
                fbInterstitialAd.setAdListener(new InterstitialAdListener()
                {
                    @Override
                    public void onError(Ad ad, AdError adError)
                    {
                    }

                    @Override
                    public void onAdLoaded(Ad ad)
                    {
                    }

                    @Override
                    public void onAdClicked(Ad ad)
                    {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad)
                    {
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad)
                    {
                    }

                    // After the ad is closed, the same gallery intent as the gallery button is
                    // started, so the ad appears in front of the gallery.
                    @Override
                    public void onInterstitialDismissed(Ad ad)
                    {
                        /* show system gallery  */

                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_VIEW);
                        try
                        {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException anfex)
                        {
                            Log.e("Zoomin", "Can't find cam_mactivity to handle intent; ignoring", anfex);
                        }
                    }


                });

                // Any exception thrown while setting the listener or loading is swallowed, and the
                // gallery button then falls back to opening the gallery directly.
                fbInterstitialAd.loadAd();
            }
            catch (Exception e)
            {
            }

        rootLayout.addView(mPreview);
        (zoomPreview = new ImageView(this)).setVisibility(zoomSupported ? View.INVISIBLE : View.VISIBLE);
        // Added after the camera preview, so the overlay image is drawn over it and the controls
        // are drawn over both.
        rootLayout.addView(zoomPreview, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // If the surface is created containing a layout overlay, the
        // layout must be declared to have transparent background...
        rootLayout.addView(controlView);
        setContentView(rootLayout);

        previewRect = new Rect(0, 0, screenWidth, screenHeight);

        zoomSeekBar = findViewById(R.id.seekBar1);
        zoomSeekBar.setProgress(0);

        // Moving the bar, by touch or by setProgress from the volume keys, stores the progress
        // and, with hardware zoom, sends the new zoom level to the camera.
        zoomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public float lastProgress = 0;

            @Override
            public void onProgressChanged(final SeekBar seek, final int progress, final boolean fromUser)
            {

                lastProgress = progress;
                zoomProgress = progress;
                if (zoomSupported)
                {
                    // Example: progress 50 with maxZoom 30 gives (int)(0.5 × 30) = 15. The cast
                    // truncates, so small progress values can map to zoom 0.
                    cameraParameters.setZoom((int) (lastProgress / 100f * maxZoom));
                    if (mCamera != null)
                    {
                        mCamera.setParameters(cameraParameters);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar)
            {
            }
        });

        // Assigned only here, after initCamera has already run once with this field null. That is
        // why initCamera tests it for null before reading it.
        overlayOption = findViewById(R.id.checkBox1);
        overlayOption.setChecked(false);
        // Without hardware zoom the overlay is the only mode, so the box that switches modes is
        // hidden.
        if (!zoomSupported)
        {
            overlayOption.setVisibility(View.INVISIBLE);
        }

        // Ticking the box shows the overlay and makes the shutter save the overlay bitmap, and
        // unticking returns to full-resolution capture.
        overlayOption.setOnCheckedChangeListener(new OnCheckedChangeListener()
        {

            @Override
            public void onCheckedChanged(final CompoundButton button, final boolean isChecked)
            {
                if (isChecked)
                {
                    // turn zoom view on and callback off
                    zoomPreview.setVisibility(View.VISIBLE);
                    captureWithCallback = false;
                }
                else
                {
                    // turn zoom view off and callback on
                    zoomPreview.setVisibility(View.INVISIBLE);
                    captureWithCallback = true;
                }
            }
        });

        // Decodes the JPEG, rotates it with rotationMatrix and writes it again at quality 100.
        // Every path restarts the preview and sets readyForCapture back to true, so the next
        // shutter press is accepted.
        pictureCallback = new PictureCallback()
        {
            /** A picture has been fully taken and can be saved to a file */
            public void onPictureTaken(final byte[] data, Camera camera)
            {
                final File file = createOutputFile();
                if (file == null)
                {
                    camera.startPreview();
                    readyForCapture = true;
                    return;
                }
                FileOutputStream out;
                try
                {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
                    Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), rotationMatrix, true);
                    out = new FileOutputStream(file);
                    b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    MediaScannerConnection.scanFile(activity, new String[] { file.getPath() },
                            new String[] { "image/jpeg" }, null);
                }
                catch (IOException e)
                {
                }
                // The preview stays stopped after a still capture until it is restarted here,
                // whether or not the picture was written.
                camera.startPreview();

                readyForCapture = true;
            }
        };

        // Plays the click at the moment of exposure, because the hardware path is started with
        // this callback.
        shutterCallback = new ShutterCallback()
        {
            public void onShutter()
            {
                mgr.playSoundEffect(AudioManager.FX_KEY_CLICK);
            }
        };

        final ImageView shutterButton = findViewById(R.id.imageView1);
        shutterButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                takePicture();
            }
        });

        final ImageView galleryButton = findViewById(R.id.imageView2);
        galleryButton.setOnClickListener(new View.OnClickListener()
        {
                @Override
                public void onClick(final View v)
                {



                        // An ad is shown only when one has finished loading, and otherwise the
                        // gallery opens at once.
                        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded())
                        {
                            fbInterstitialAd.show();
                        }
                        else
                        {

                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_VIEW);
                            try
                            {
                                startActivity(intent);
                            }
                            catch (ActivityNotFoundException anfex)
                            {
                                Log.e("Zoomin", "Can't find cam_mactivity to handle intent; ignoring", anfex);
                            }

                        }

                }
        });



        final ImageView flashButton = findViewById(R.id.imageView3);
        // The flash button stays visible when the device has a flash and either no camera is open
        // or the camera lists no flash modes. It is hidden when torch mode is not listed or the
        // device has no flash.
        if (getBaseContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH))
        {
            if (mCamera != null)
            {
                if (mCamera.getParameters().getSupportedFlashModes() != null &&
                        !mCamera.getParameters().getSupportedFlashModes().contains(
                                Camera.Parameters.FLASH_MODE_TORCH))
                {
                    flashButton.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            flashButton.setVisibility(View.GONE);
        }

        // Toggles between torch and off by reading the camera's current flash mode each time, so
        // the icon follows the camera rather than a stored flag.
        flashButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // switch flash mode
                if (mCamera != null)
                {
                    cameraParameters = mCamera.getParameters();
                    Log.i("ZOOMIN+", "cam_parameters flash mode " + cameraParameters.getFlashMode());


                    // Only the off mode switches to torch, and any other mode, including null,
                    // switches to off.
                    if (Camera.Parameters.FLASH_MODE_OFF.equals(cameraParameters.getFlashMode()))
                    {
                        flashButton.setImageResource(R.drawable.flash_on);
                        cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        Log.i("ZOOMIN+", "wlacz flash" + cameraParameters.getFlashMode());

                    }
                    else
                    {
                        cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        flashButton.setImageResource(R.drawable.flash);

                    }
                    if (cameraParameters.getFlashMode() != null)
                    {
                        mCamera.setParameters(cameraParameters);
                    }
                    // Restarts the preview after the parameter change, and it runs even when no
                    // parameters were written.
                    mCamera.startPreview();

                }
            }
        });

        // Fetched at the end of onCreate, and used by both capture paths for the click sound.
        mgr = (AudioManager) getSystemService(AUDIO_SERVICE);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseCamera();
    }

    /**
     * Volume keys move the zoom by 20 progress steps, clamped between 0 and the bar's maximum, and
     * the camera key takes a picture. All three return true, so the system volume does not change.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        int progress = zoomSeekBar.getProgress();
        int delta = 20;
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
        {
            progress = progress - delta;
            if (progress < 0)
            {
                progress = 0;
            }
            // Example: progress 10 minus 20 gives -10, which is clamped to 0. setProgress then
            // fires onProgressChanged, which applies the zoom.
            zoomSeekBar.setProgress(progress);

            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
        {
            progress = progress + delta;
            if (progress > zoomSeekBar.getMax()) {
                progress = zoomSeekBar.getMax();
            }
            zoomSeekBar.setProgress(progress);
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_CAMERA)
        {
            takePicture();
            return true;
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Frees the camera while the activity is hidden. mCamera is null after release, so the preview
     * view is given null.
     */
    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
        mPreview.camera = mCamera;
    }

        /**
         * Builds the overlay only when there is no hardware zoom or the overlay box is ticked. In
         * every case except an early return the buffer is handed back so the next frame can be
         * delivered.
         */
        @Override
        public void onPreviewFrame(byte[] data, Camera camera)
        {
            // This condition equals !zoomSupported || overlayOption.isChecked().
            if (!zoomSupported || (zoomSupported && overlayOption.isChecked()))
            {

                Parameters params = camera.getParameters();
                int w = params.getPreviewSize().width;
                int h = params.getPreviewSize().height;

                YuvImage image = new YuvImage(data, ImageFormat.NV21, w, h, null);

                // Clears the previous frame's JPEG bytes, so only this frame is compressed into
                // the shared stream.
                jpgbos.reset();

                // crop the frame towards its centre according to the zoom progress
                float zoomPercent = zoomProgress / 100f * 0.45f;
                // zoomPercent reaches at most 0.45 at progress 100, so some of the centre always
                // remains. Example: progress 100 on a 1280x720 frame gives the rectangle 576,324
                // to 704,396, which is a 128x72 centre region, and progress 0 keeps the whole
                // frame.
                previewRect.set((int) (0 + (zoomPercent * w)), (int) (0 + (zoomPercent * h)),
                        (int) (w - (zoomPercent * w)), (int) (h - (zoomPercent * h)));

                // The crop is done during JPEG compression of the NV21 frame, and only the cropped
                // region is decoded back into a bitmap.
                if (!image.compressToJpeg(previewRect, 100, jpgbos))
                {
                    return;
                }
                byte[] jpegFramePixels = jpgbos.toByteArray();

                cameraBitmap = BitmapFactory.decodeByteArray(jpegFramePixels, 0,
                        jpegFramePixels.length, decodeOptions);
                // Rotated with the display orientation, then scaled to scaledWidth by
                // scaledHeight, before it is shown and stored for the overlay capture path.
                cameraBitmap = Bitmap.createBitmap(cameraBitmap, 0, 0, cameraBitmap.getWidth(),
                        cameraBitmap.getHeight(), rotationMatrix, true);
                cameraBitmap = Bitmap.createScaledBitmap(cameraBitmap, scaledWidth, scaledHeight, true);
                zoomPreview.setImageBitmap(cameraBitmap);
            }

            try
            {
                // With a single buffer, frames keep arriving only while each used buffer is
                // returned here.
                camera.addCallbackBuffer(data);
            }
            catch (Exception ex)
            {
                Log.e("cameraiphone_Zoom", "addCallbackBuffer error");
            }
        }

    /**
     * Reopens the camera that onPause released and attaches it to the existing preview view.
     */
    @Override
    public void onResume() {
        super.onResume();

        // A freshly opened camera starts without the earlier zoom, and initCamera applies
        // zoomProgress again.
        initCamera();
        mPreview.camera = mCamera;

        mPreview.getHolder().addCallback(mPreview);
        //if surface already created
        if (CameraPreview.surfaceCreated)
        {
            // If the surface already exists, its creation callback will not fire again, so the
            // display is attached and the preview started here.
            if (mCamera != null)
            {
                try
                {
                    mCamera.setPreviewDisplay(mPreview.holder);
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                mCamera.startPreview();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }



    /**
     * Builds DCIM/<app name>/IMG_<yyyyMMdd_HHmmss>.jpg and returns null only when the folder
     * cannot be created. The broadcast here is sent before any bytes are written, and the callers
     * scan the file again after writing.
     */
    public final File createOutputFile()
    {
        final File cameraFolder = new File(
                Environment.getExternalStoragePublicDirectory
                        (Environment.DIRECTORY_DCIM),
                resources.getString(R.string.app_name));
        if (!cameraFolder.exists())
        {
            if (!cameraFolder.mkdirs())
            {
                return null;
            }
        }
        // The name has a resolution of one second and uses the device's default time zone through
        // SimpleDateFormat.
        final File file = new File(cameraFolder.getPath() + File.separator
                + "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
                + ".jpg");
        Intent mediaScanIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent); // request media scanner to scan a file
        return file;
    }

}
