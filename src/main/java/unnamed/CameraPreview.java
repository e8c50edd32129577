/*
 * Shows the camera's live preview on a SurfaceView and restarts it whenever the surface changes.
 * The static surfaceCreated flag tells other code whether a surface exists. Each surfaceChanged
 * writes the surface size into cameraiphone_Zoom's scaledWidth and scaledHeight before the preview
 * restarts.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.melsatec.iphoneelevenx.cameraiphone_Zoom;

import java.io.IOException;

/**
 * The camera's preview surface. Its size is also the size of the zoom overlay's bitmap.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public static boolean surfaceCreated;

    public Camera camera;
    public SurfaceHolder holder;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        this.holder = getHolder();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        surfaceCreated = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        cameraiphone_Zoom.scaledWidth = width;
        cameraiphone_Zoom.scaledHeight = height;
        // The preview is stopped and then reattached because the surface changed; with no camera,
        // only the size is recorded.
        if (camera != null) {
            camera.stopPreview();
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        surfaceCreated = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private void startPreview() {
        if (camera != null) {
            try {
                // The holder must be attached before startPreview so the preview has a surface to
                // draw on; an IOException here is only printed.
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
