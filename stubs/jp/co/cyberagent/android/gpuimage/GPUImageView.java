// Stand-in for GPUImage's view (a GPU renderer, not rebuilt): it screen-blends on the CPU, pixel by pixel.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {
    private Bitmap image, shown;

    public GPUImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setImage(Bitmap bitmap) {
        image = shown = bitmap;
        setImageBitmap(bitmap);
    }

    /** Shows the image screen-blended with the filter's bitmap scaled to it: 255 - (255 - a) * (255 - b) / 255 per channel. */
    public void setFilter(GPUImageScreenBlendFilter filter) {
        int w = image.getWidth(), h = image.getHeight();
        int[] a = new int[w * h], b = new int[w * h];
        image.getPixels(a, 0, w, 0, 0, w, h);
        Bitmap.createScaledBitmap(filter.bitmap, w, h, true).getPixels(b, 0, w, 0, 0, w, h);
        for (int i = 0; i < a.length; i++) {
            int pixel = a[i] & 0xFF000000;
            for (int s = 0; s < 24; s += 8)
                pixel |= (255 - (255 - (a[i] >> s & 255)) * (255 - (b[i] >> s & 255)) / 255) << s;
            a[i] = pixel;
        }
        shown = Bitmap.createBitmap(a, w, h, Bitmap.Config.ARGB_8888);
        setImageBitmap(shown);
    }

    public Bitmap capture() throws InterruptedException { return shown; }
}
