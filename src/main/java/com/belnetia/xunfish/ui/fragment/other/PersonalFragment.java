/*
 * Shows the signed-in user's profile and lets the user change the nickname, the phone number and
 * the head picture. Values stored in SharePreferenceUtil fill the labels. The head image is loaded
 * through the Volley ImageLoader from RequestManager. A single listener, SettingClickListener,
 * handles the return icon and all four rows. Results come back through onActivityResult by request
 * code. An album pick is sent on to a crop activity. The cropped or camera bitmap goes to
 * uploadPic, which saves it to a file in pathName. A confirmation dialog follows, and doUpload
 * runs the upload on a new thread.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.android.volley.toolbox.ImageLoader;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.http.UserService;
import com.belnetia.xunfish.http.UserServiceImpl;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.BitmapUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.io.File;

public class PersonalFragment extends BaseTitleFragment {

	/**
	 * Inflated once and kept for the fragment's life, so later onCreateView calls return the same
	 * tree with its labels and listeners already set.
	 */
	private View view;

	private RelativeLayout rl_personal_head_pic;
	private RelativeLayout rl_personal_nickname;
	private RelativeLayout rl_personal_phone;
	private RelativeLayout rl_personal_address;

	private TextView tv_personal_nickname;
	private TextView tv_personal_phone;
	private TextView tv_personal_id;
private TextView tv_personal_number;
	private ImageView iv_personal_return;
	ImageView mi_personal_head;
	// 头像（上传成功后 PersonalFragment$2$1 重新加载）
	ImageView pic;

	// 0 修改昵称标识，1 修改手机号
	private int MODIFY_NAME = 0;
	private int MODIFY_PHONE = 1;
	private int MODIFY_PICE = 2;
	private int SET_ALBUM_PICTURE_KITKAT = 3;// 从相册选取系统大于4.4版本
	private int TAKE_BIG_PICTURE = 4;
	/**
	 * Reached from the listener classes through access$100, because the field has no access
	 * modifier of its own.
	 */
	UserService userService = new UserServiceImpl();
	/**
	 * Request codes PersonalFragment$1 starts with must match the cases in onActivityResult: 0
	 * nickname, 1 phone, 2 album (its crop returns as 3), 4 camera.
	 */
	public View.OnClickListener SettingClickListener = new PersonalFragment$1(this);

	public PersonalFragment() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The labels and the head image are filled only on the first inflation. A reused view
		// keeps whatever onActivityResult last set on it.
		if (null == view) {
			view = inflater
					.inflate(R.layout.personal_fragment, container, false);
			init();
			tv_personal_nickname.setText(SharePreferenceUtil.getInstance(
					getActivity()).getUserName());
			tv_personal_phone.setText(SharePreferenceUtil
					.getInstance(getActivity()).getRegistPhone());
			tv_personal_number.setText(SharePreferenceUtil
					.getInstance(getActivity()).getRegistPhone());
			tv_personal_id.setText(SharePreferenceUtil
					.getInstance(getActivity()).getUserId());
			String urlHead = SharePreferenceUtil.getInstance(getActivity())
					.getUserPice();
			// An empty stored URL means no head picture was saved, so the shiwan drawable is shown
			// instead of issuing a request. The drawable is also the listener's placeholder and
			// its error image.
			if (!urlHead.equals("")) {
				ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(
						mi_personal_head, R.drawable.shiwan, R.drawable.shiwan);
				RequestManager.getInstance().getImageLoader()
						.get(urlHead, imageListener);
			} else {
				mi_personal_head.setImageResource(R.drawable.shiwan);
			}
		}
		// A reused view may still be attached to the container it was given before. Adding a view
		// that already has a parent throws IllegalStateException, so it is detached first.
		ViewGroup parent = (ViewGroup) view.getParent();
		if (null != parent) {
			parent.removeView(view);
		}

		return view;
	}

	/**
	 * 初始化布局文件
	 */
	public void init() {
		iv_personal_return = (ImageView) view
				.findViewById(R.id.iv_personal_return);
		mi_personal_head = (ImageView) view.findViewById(R.id.mi_personal_head);
		pic = mi_personal_head;
		rl_personal_head_pic = (RelativeLayout) view
				.findViewById(R.id.rl_personal_head_pic);
		rl_personal_nickname = (RelativeLayout) view
				.findViewById(R.id.rl_personal_nickname);
		rl_personal_phone = (RelativeLayout) view
				.findViewById(R.id.rl_personal_phone);
		rl_personal_address = (RelativeLayout) view
				.findViewById(R.id.rl_personal_address);
		tv_personal_id = (TextView) view.findViewById(R.id.tv_personal_id);
		tv_personal_number = (TextView) view.findViewById(R.id.tv_personal_number);
		tv_personal_nickname = (TextView) view
				.findViewById(R.id.tv_personal_nickname);
		tv_personal_phone = (TextView) view
				.findViewById(R.id.tv_personal_phone);

		// All five views share one listener, which must tell them apart by the clicked view.
		iv_personal_return.setOnClickListener(SettingClickListener);
		rl_personal_head_pic.setOnClickListener(SettingClickListener);
		rl_personal_nickname.setOnClickListener(SettingClickListener);
		rl_personal_phone.setOnClickListener(SettingClickListener);
		rl_personal_address.setOnClickListener(SettingClickListener);
	}

	/**
	 * Path of the prepared image file, written by uploadPic and read through access$000 once the
	 * user confirms.
	 */
	private String pathName;
	private File file;

	/**
	 * The upload runs off the main thread, so the network call does not block the UI.
	 */
	final void doUpload() {
		new Thread(new PersonalFragment$2(this)).start();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case 0:// 更新昵称
			// A cancelled edit leaves the label unchanged. Only RESULT_OK reads the returned
			// extra.
			if (resultCode == Activity.RESULT_OK) {
				String name = data.getStringExtra("name");
				tv_personal_nickname.setText(name);
			}
			break;
		case 1:// 更新手机号
			if (resultCode == Activity.RESULT_OK) {
				String phone = data.getStringExtra("phone");
				tv_personal_phone.setText(phone);
			}
			break;
		// The crop is fixed at a 1:1 ratio and a 300 by 300 output. With return-data set, the
		// bitmap comes back in the "data" extra and the result arrives under request code 3.
		case 2:// 选取图片后打开裁剪
			if (null != data) {
				Uri uri = data.getData();
				Intent intent = new Intent();
				intent.setAction("com.android.camera.action.CROP");
				intent.setDataAndType(uri, "image/*");
				intent.putExtra("crop", "true"); // 开启裁剪
				intent.putExtra("aspectX", 1); // 裁剪框比例
				intent.putExtra("aspectY", 1);
				intent.putExtra("outputX", 300); // 输出图片大小
				intent.putExtra("outputY", 300);
				intent.putExtra("return-data", true);
				startActivityForResult(intent, 3);
			}
			break;

		case 3:

			// A cancelled crop or pick gives null data, so nothing is uploaded.
			if (null != data) {
				Bitmap bitmap = data.getParcelableExtra("data");
				if (null != bitmap) {
					Loger.e("头像路径2：" + bitmap.toString());
					uploadPic(bitmap);
				}
			}
			break;

		case 4:

			if (null != data) {
				Bitmap bitmap = data.getParcelableExtra("data");
				uploadPic(bitmap);
			}
			break;
		}
	}

	/**
	 * Saves the bitmap to storage, passes the path through prepareFile and keeps the result in
	 * pathName. It then asks the user to confirm. The choice is handled by PersonalFragment$4 for
	 * OK and PersonalFragment$3 for cancel.
	 */
	public void uploadPic(final Bitmap bitmap) {
		BitmapUtil bitmapUtil = new BitmapUtil();
		String path = bitmapUtil.saveImage(bitmap);
		if (path != null) {
			pathName = path;
			pathName = bitmapUtil.prepareFile(pathName);
			new AlertDialog.Builder(getActivity())
					.setTitle("提示")
					.setMessage("你要上传选择的图片吗?")
					.setPositiveButton("确定", new PersonalFragment$4(this))
					.setNegativeButton("取消", new PersonalFragment$3(this)).create().show();
		} else {
			// A null path from saveImage means the bitmap could not be written, so the user gets a
			// message instead of the dialog.
			showMsg("未能获得图片的物理路径");
		}
	}

	/**
	 * Static accessors give the listener classes access to the private pathName, the user service
	 * and doUpload.
	 */
	static String access$000(PersonalFragment fragment) {
		return fragment.pathName;
	}

	static UserService access$100(PersonalFragment fragment) {
		return fragment.userService;
	}

	static void access$300(PersonalFragment fragment) {
		fragment.doUpload();
	}
}
