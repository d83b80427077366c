/*
 * Builds the pages of an image-based product tour. newInstance puts a layout resource id, a page
 * position and that page's picture path into the fragment's argument Bundle, and stores the whole
 * picture list in a static field. onCreateView inflates the layout and picks the ImageView for
 * positions 0 to 2. It then either asks the shared Volley ImageLoader from RequestManager for the
 * remote picture or sets a bundled guide drawable. Because the list is static, every page reads
 * whatever list the latest newInstance call stored.
 */
package com.belnetia.xunfish.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.lib.android.volley.toolbox.ImageLoader;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.PictureInfo;

import java.util.ArrayList;
import java.util.List;

public class ProductTourFragment extends Fragment {
    // Instant Run hook; when set, calls are redirected to the reloaded implementation
    public static transient volatile IncrementalChange $change;
    /**
     * Bundle key for the layout resource id that onCreateView inflates.
     */
    public static final String LAYOUT_ID = "layoutid";
    public int pos;
    // Shared by all pages; replaced on every newInstance call
    public static List<PictureInfo> list = new ArrayList<>();


    /**
     * The position picks both the path saved in the Bundle and the ImageView that onCreateView
     * fills. A null list or an out-of-range position leaves "img_path" unset; for example,
     * position 3 with a three-item list.
     */
    public static ProductTourFragment newInstance(int id, int position, List<PictureInfo> PictureInfo) {

        IncrementalChange localIncrementalChange = $change;

        if (localIncrementalChange != null) {
            // The descriptor string names this method and its (int, int, List) signature so the
            // hook can route the call with the same arguments.
            return (ProductTourFragment) localIncrementalChange.access$dispatch("newInstance.(IILjava/util/List;)Lcom/belnetia/xunfish/util/ProductTourFragment;", new Object[]{id, position, PictureInfo});
        } else {
            ProductTourFragment pane = new ProductTourFragment();
            Bundle args = new Bundle();
            args.putInt(LAYOUT_ID, id);
            args.putInt("pos", position);
            if (PictureInfo != null && position >= 0 && position < PictureInfo.size()) {
                args.putString("img_path", PictureInfo.get(position).img_path);
            }
            pane.setArguments(args);

            // The list is stored statically; the page's own path is also kept in the Bundle so it
            // survives recreation from saved state.
            list = PictureInfo;
            return pane;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        IncrementalChange localIncrementalChange = $change;

        if (localIncrementalChange != null) {
            return (View) localIncrementalChange.access$dispatch("onCreateView.(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", new Object[]{this, inflater, container, savedInstanceState});
        } else {
            // The -1 default is used only if the key is missing, and newInstance always sets it.
            int layoutId = getArguments().getInt(LAYOUT_ID, -1);
            ViewGroup rootView = (ViewGroup) inflater.inflate(layoutId,
                    container, false);
            final ImageView image;
            // Only positions 0, 1 and 2 get image handling; any other position returns the
            // inflated layout unchanged.
            int num = getArguments().getInt("pos");
            // Load the remote picture when a path is given, otherwise show the bundled guide image
            if (num == 0) {
                image = (ImageView) rootView.findViewById(R.id.welcome_01);
                String url = getUrl(0);
                if (!url.equals("")) {
                    // The same drawable serves as the placeholder while loading and as the error
                    // image, so a failed request still shows the guide picture.
                    ImageLoader.ImageListener listener = ImageLoader.getImageListener(image, R.drawable.lj_guide1, R.drawable.lj_guide1);
                    RequestManager.getInstance().getImageLoader().get(url, listener);
                } else {
                    image.setImageResource(R.drawable.lj_guide1);
                }
            } else if (num == 1) {
                image = (ImageView) rootView.findViewById(R.id.welcome_02);
                String url = getUrl(1);
                if (!url.equals("")) {
                    ImageLoader.ImageListener listener = ImageLoader.getImageListener(image, R.drawable.lj_guide2, R.drawable.lj_guide2);
                    RequestManager.getInstance().getImageLoader().get(url, listener);
                } else {
                    image.setImageResource(R.drawable.lj_guide2);
                }
            } else if (num == 2) {
                image = (ImageView) rootView.findViewById(R.id.welcome_03);
                String url = getUrl(2);
                if (!url.equals("")) {
                    ImageLoader.ImageListener listener = ImageLoader.getImageListener(image, R.drawable.lj_guide3, R.drawable.lj_guide3);
                    RequestManager.getInstance().getImageLoader().get(url, listener);
                } else {
                    image.setImageResource(R.drawable.lj_guide3);
                }
            }
            return rootView;
        }
    }

    private String getUrl(int index) {
        // With a three-item list, getUrl(2) reads item 2 of the static list. With a null list, it
        // returns the path saved in this page's own Bundle, which newInstance took from the same
        // position.
        if (list != null && index < list.size()) {
            return list.get(index).img_path;
        }
        return getArguments().getString("img_path");
    }
}
