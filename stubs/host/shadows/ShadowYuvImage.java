/*
 * Stand-in for the native JPEG encoder behind android.graphics.YuvImage.compressToJpeg, which
 * Robolectric doesn't implement: a Robolectric shadow that encodes the given rectangle of the NV21
 * data as a JPEG with javax.imageio. src/test/resources/robolectric.properties registers it.
 */
package shadows;

import android.graphics.Rect;
import android.graphics.YuvImage;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(YuvImage.class)
public class ShadowYuvImage {

    @RealObject
    private YuvImage realImage;

    @Implementation
    protected boolean compressToJpeg(Rect rectangle, int quality, OutputStream stream) {
        byte[] data = realImage.getYuvData();
        int width = realImage.getWidth();
        int chromaStart = width * realImage.getHeight();
        BufferedImage image = new BufferedImage(rectangle.width(), rectangle.height(),
                BufferedImage.TYPE_INT_RGB);
        for (int y = rectangle.top; y < rectangle.bottom; y++) {
            for (int x = rectangle.left; x < rectangle.right; x++) {
                // NV21: a full-size Y plane, then one V,U pair for each 2x2 block.
                int luma = data[y * width + x] & 0xff;
                int chroma = chromaStart + (y / 2) * width + (x & ~1);
                int v = (data[chroma] & 0xff) - 128;
                int u = (data[chroma + 1] & 0xff) - 128;
                int red = clamp(luma + 1.402 * v);
                int green = clamp(luma - 0.344 * u - 0.714 * v);
                int blue = clamp(luma + 1.772 * u);
                image.setRGB(x - rectangle.left, y - rectangle.top, (red << 16) | (green << 8) | blue);
            }
        }
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageWriteParam parameters = writer.getDefaultWriteParam();
        parameters.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        parameters.setCompressionQuality(quality / 100f);
        try (ImageOutputStream out = ImageIO.createImageOutputStream(stream)) {
            writer.setOutput(out);
            writer.write(null, new IIOImage(image, null, null), parameters);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            writer.dispose();
        }
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }
}
