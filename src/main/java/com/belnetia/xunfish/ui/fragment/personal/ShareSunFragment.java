/*
 * A screen where the user enters a title and body text, attaches up to five pictures picked from
 * the device gallery, and submits them together with a share id from the fragment arguments.
 * onCreate reads the id. onCreateView inflates the layout once, and init wires one shared click
 * listener and a text watcher. Each gallery pick returns through onActivityResult, which stores a
 * prepared file path for that slot and reveals the next slot. The helper classes read this shared
 * state through the static accessors at the end.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.UserService;
import com.belnetia.xunfish.http.UserServiceImpl;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.BitmapUtil;
import com.belnetia.xunfish.util.PicPath;
import com.belnetia.xunfish.view.RegexEditText;

public class ShareSunFragment extends BaseTitleFragment {
    /**
     * Kept after the first inflation, so later onCreateView calls reuse the same view tree and the
     * fields set in init stay valid.
     */
    private View rootView;


    /**
     * Five picture slots. Once slot N holds a picture, onActivityResult makes slot N+1 visible, so
     * the slots fill in order.
     */
    private ImageView iv_then_sun_one;
    private ImageView iv_then_sun_two;
    private ImageView iv_then_sun_three;
    private ImageView iv_then_sun_four;
    private ImageView iv_then_sun_five;

    private ImageView iv_share_return;


    TextView composite_number;
    RegexEditText et_the_sun_content;
    EditText tv_the_sun_title;


    private Button btn_the_sun;

    /**
     * These are request codes: Jump hands one to startActivityForResult, and onActivityResult
     * matches it back to a slot, so the five values must stay distinct.
     */
    private int SUN_PICE_ONE = 1;
    private int SUN_PICE_TWO = 2;
    private int SUN_PICE_THREE = 3;
    private int SUN_PICE_FOUR = 4;
    private int SUN_PICE_FIVE = 5;
    private int SUN_PICE_C = 0;

    private static final int mNum = 100;


    /**
     * Set only in onCreate. It stays null when the fragment has no arguments or the key is absent,
     * and it reaches the upload through access$700.
     */
    String share_id;

    /**
     * Prepared file path per slot, null until that slot is picked. Picking the same slot again
     * overwrites it.
     */
    String pathNameOne = null;
    String pathNameTwo = null;
    String pathNameThree = null;
    String pathNameFour = null;
    String pathNameFive = null;


    /**
     * Reached through access$800 by the upload, which runs on a background thread.
     */
    UserService userService = new UserServiceImpl();

    private BitmapUtil bitmapUtil = new BitmapUtil();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments returns null when the fragment was created without a Bundle, so share_id
        // keeps its null default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            share_id = bundle.getString("share_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating and wiring only on the first call keeps init from adding a second text watcher
        // to the same EditText.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.the_sun_fragment, container, false);
            init();
        }
        // A reused view may still be attached to the container of an earlier view. Android rejects
        // adding a view that already has a parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    /**
     * Needs rootView inflated first. Each cast must match the view type in the_sun_fragment, or
     * findViewById's result throws ClassCastException here.
     */
    public void init() {
        et_the_sun_content = (RegexEditText) rootView.findViewById(R.id.et_the_sun_content);
        composite_number = (TextView) rootView.findViewById(R.id.composite_number);
        tv_the_sun_title = (EditText) rootView.findViewById(R.id.tv_the_sun_title);
        iv_then_sun_one = (ImageView) rootView.findViewById(R.id.iv_then_sun_one);
        iv_then_sun_two = (ImageView) rootView.findViewById(R.id.iv_then_sun_two);
        iv_then_sun_three = (ImageView) rootView.findViewById(R.id.iv_then_sun_three);
        iv_then_sun_four = (ImageView) rootView.findViewById(R.id.iv_then_sun_four);
        iv_then_sun_five = (ImageView) rootView.findViewById(R.id.iv_then_sun_five);
        iv_share_return = (ImageView) rootView.findViewById(R.id.iv_share_return);

        btn_the_sun = (Button) rootView.findViewById(R.id.btn_the_sun);
        // The submit button, all five slots and the return icon share one listener, which tells
        // them apart by the clicked view.
        btn_the_sun.setOnClickListener(TheSunListener);
        iv_then_sun_one.setOnClickListener(TheSunListener);
        iv_then_sun_two.setOnClickListener(TheSunListener);
        iv_then_sun_three.setOnClickListener(TheSunListener);
        iv_then_sun_four.setOnClickListener(TheSunListener);
        iv_then_sun_five.setOnClickListener(TheSunListener);
        iv_share_return.setOnClickListener(TheSunListener);
        et_the_sun_content.addTextChangedListener(textWatcher);
    }

    public View.OnClickListener TheSunListener = new ShareSunFragment$1(this);

    /**
     * type becomes the request code, so only values 1 to 5 get a matching branch in
     * onActivityResult. Any other code returns with nothing stored.
     */
    public void Jump(int type) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, type);
    }


    /**
     * The upload runs off the main thread because userupload is a blocking call; ShareSunFragment$2
     * posts the outcome back to the UI thread. Slots the user never filled are sent as null paths.
     */
    public void SubmitShare() {
        new Thread(new ShareSunFragment$2(this)).start();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // One branch per slot code. Each branch treats a missing intent or URI as no selection and
        // leaves that slot's path and image unchanged.
        if (requestCode == SUN_PICE_ONE) {
            if (data == null) {
                showMsg("你没有选择任何图片");
                return;
            } else {
                Uri uri = data.getData();
                if (uri == null) {
                    showMsg("你没有选择任何图片");
                    return;
                } else {
                    // Turns the content URI into a file path. A null result shows a message and
                    // stores nothing, so the next slot stays hidden.
                    String path = PicPath.getPath(getActivity(), uri);
                    if (path != null) {


                        pathNameOne = path;
                        // The path from prepareFile replaces the raw gallery path. That path is
                        // decoded for display here and later read by the upload.
                        pathNameOne = bitmapUtil.prepareFile(pathNameOne);
                        // Reveals the next slot only after a successful pick, for example slot two
                        // after slot one.
                        iv_then_sun_two.setVisibility(View.VISIBLE);
                        Bitmap bitmap = BitmapFactory.decodeFile(pathNameOne);
                        iv_then_sun_one.setImageBitmap(bitmap);

                    } else {
                        showMsg("未能获得图片的物理路径");
                        return;
                    }
                }
            }


        } else if (requestCode == SUN_PICE_TWO) {


            // Same steps as slot one, but stores pathNameTwo and reveals slot three.
            if (data == null) {
                showMsg("你没有选择任何图片");
                return;
            } else {
                Uri uri = data.getData();
                if (uri == null) {
                    showMsg("你没有选择任何图片");
                    return;
                } else {
                    String path = PicPath.getPath(getActivity(), uri);
                    if (path != null) {


                        pathNameTwo = path;
                        pathNameTwo = bitmapUtil.prepareFile(pathNameTwo);
                        iv_then_sun_three.setVisibility(View.VISIBLE);
                        Bitmap bitmap = BitmapFactory.decodeFile(pathNameTwo);
                        iv_then_sun_two.setImageBitmap(bitmap);


                    } else {
                        showMsg("未能获得图片的物理路径");
                        return;
                    }
                }
            }


        } else if (requestCode == SUN_PICE_THREE) {


            // Same steps, storing pathNameThree and revealing slot four.
            if (data == null) {
                showMsg("你没有选择任何图片");
                return;
            } else {
                Uri uri = data.getData();
                if (uri == null) {
                    showMsg("你没有选择任何图片");
                    return;
                } else {
                    String path = PicPath.getPath(getActivity(), uri);
                    if (path != null) {


                        pathNameThree = path;
                        pathNameThree = bitmapUtil.prepareFile(pathNameThree);
                        iv_then_sun_four.setVisibility(View.VISIBLE);
                        Bitmap bitmap = BitmapFactory.decodeFile(pathNameThree);
                        iv_then_sun_three.setImageBitmap(bitmap);


                    } else {
                        showMsg("未能获得图片的物理路径");
                        return;
                    }
                }
            }


        } else if (requestCode == SUN_PICE_FOUR) {


            // Same steps, storing pathNameFour and revealing slot five.
            if (data == null) {
                showMsg("你没有选择任何图片");
                return;
            } else {
                Uri uri = data.getData();
                if (uri == null) {
                    showMsg("你没有选择任何图片");
                    return;
                } else {
                    String path = PicPath.getPath(getActivity(), uri);
                    if (path != null) {


                        pathNameFour = path;
                        pathNameFour = bitmapUtil.prepareFile(pathNameFour);
                        iv_then_sun_five.setVisibility(View.VISIBLE);
                        Bitmap bitmap = BitmapFactory.decodeFile(pathNameFour);
                        iv_then_sun_four.setImageBitmap(bitmap);


                    } else {
                        showMsg("未能获得图片的物理路径");
                        return;
                    }
                }
            }


        } else if (requestCode == SUN_PICE_FIVE) {


            // The last slot has no next slot to reveal, so after a successful pick it tells the
            // user the picture limit is reached.
            if (data == null) {
                showMsg("你没有选择任何图片");
                return;
            } else {
                Uri uri = data.getData();
                if (uri == null) {
                    showMsg("你没有选择任何图片");
                    return;
                } else {
                    String path = PicPath.getPath(getActivity(), uri);
                    if (path != null) {


                        pathNameFive = path;
                        pathNameFive = bitmapUtil.prepareFile(pathNameFive);
                        Bitmap bitmap = BitmapFactory.decodeFile(pathNameFive);
                        iv_then_sun_five.setImageBitmap(bitmap);
                        showMsg("已到最大上传图片数量！！");

                    } else {
                        showMsg("未能获得图片的物理路径");
                        return;
                    }
                }
            }


        }
    }

    /**
     * Tracks the body length against a limit of 100 characters and shows the remaining count in
     * composite_number.
     */
    private TextWatcher textWatcher = new ShareSunTextWatcher(this);

    /**
     * Static accessors let the listener, upload and watcher classes read private state. Paths for
     * slots never picked come back null.
     */
    static EditText access$000(ShareSunFragment f) {
        return f.et_the_sun_content;
    }

    static EditText access$100(ShareSunFragment f) {
        return f.tv_the_sun_title;
    }

    static String access$200(ShareSunFragment f) {
        return f.pathNameOne;
    }

    static String access$300(ShareSunFragment f) {
        return f.pathNameTwo;
    }

    static String access$400(ShareSunFragment f) {
        return f.pathNameThree;
    }

    static String access$500(ShareSunFragment f) {
        return f.pathNameFour;
    }

    static String access$600(ShareSunFragment f) {
        return f.pathNameFive;
    }

    static String access$700(ShareSunFragment f) {
        return f.share_id;
    }

    static UserService access$800(ShareSunFragment f) {
        return f.userService;
    }

    /**
     * Returns the same field as access$000. getCountTextView returns the label the watcher writes
     * to.
     */
    static EditText getContentEditText(ShareSunFragment f) {
        return f.et_the_sun_content;
    }

    static TextView getCountTextView(ShareSunFragment f) {
        return f.composite_number;
    }


}
