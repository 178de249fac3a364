// Stand-in for GPUImage's screen-blend filter (a GPU renderer, not rebuilt): it holds the overlay that GPUImageView blends.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageScreenBlendFilter {
    Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
}
