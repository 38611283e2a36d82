/*
 * Pages banner images in a ViewPager: each page is a new ImageView made on demand, and its image
 * loads in the background through the shared Volley queue. The view serves as both the page and
 * its key object.
 */
package com.business.goter.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.ImageRequest;
import com.business.goter.model.SliderModels;
import com.business.goter.network.VolleySingleton;

import java.util.List;

/**
 * Banner pages; each image is fetched from its URL with a Volley ImageRequest.
 */
public class SliderAdapter extends PagerAdapter {

    private List<SliderModels> modelList;
    private Context context;

    public SliderAdapter(List<SliderModels> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return modelList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are matched by identity, since instantiateItem() returns the view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A max width and height of 0 ask Volley for the image at full size; a failed load only
        // logs, leaving the page blank.
        ImageRequest request = new ImageRequest(modelList.get(position).getImage_url(), imageView::setImageBitmap,
                0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, error -> error.printStackTrace());
        VolleySingleton.getInstance(context).addToRequestQueue(request);
        // The page is added to the container before being returned, as the pager expects.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem() added.
        container.removeView((View) object);
    }
}
