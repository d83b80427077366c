/*
 * Handles clicks on the personal screen's controls, choosing an action by the clicked view's id.
 * The return icon goes back. The head picture opens a dialog that picks either the gallery or the
 * camera. The nickname and phone rows open PersonalActivity with a MeType extra. Those four
 * choices start activities whose results come back to the fragment under request codes 2, 4, 0 and
 * 1; the address row starts PersonalActivity without expecting a result.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.MeType;
import com.belnetia.xunfish.ui.PersonalActivity;

public class PersonalFragment$1 implements View.OnClickListener {

    /**
     * Owning fragment, set once in the constructor; every branch goes through it for the activity,
     * resources and activity starts.
     */
    public final PersonalFragment fragment;

    public PersonalFragment$1(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_personal_return:
                fragment.getActivity().onBackPressed();
                break;
            case R.id.rl_personal_head_pic:
                //更换头像
                final String[] itmes = fragment.getResources().getStringArray(R.array.item);
                new AlertDialog.Builder(fragment.getActivity())
                        .setTitle("提示").setItems(itmes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only an item whose text is exactly "相册" opens the gallery; every
                                // other item, whatever its label, falls through to the camera.
                                if (itmes[which].equals("相册")) {
                                    Intent PhotoAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    // Request code 2 lets the fragment tell a gallery pick apart
                                    // from a camera capture (4).
                                    fragment.startActivityForResult(PhotoAlbum, 2);
                                } else {
                                    Intent weixin = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // No output location is attached to the capture intent, so the
                                    // fragment receives whatever the camera app returns in the
                                    // result intent.
                                    fragment.startActivityForResult(weixin, 4);
                                }
                            }
                        }).setNegativeButton(fragment.getResources().getString(R.string.dialog_cancel),
                        new DialogInterface.OnClickListener() {
                            // The empty listener means Cancel only dismisses the dialog.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create().show();
                break;
            case R.id.rl_personal_nickname:
                //昵称
                Intent nickNameI = new Intent(fragment.getActivity(), PersonalActivity.class);
                // The "metype" extra tells PersonalActivity which field to edit; the "title" extra
                // ("1" here, "2" for phone) goes in a separate bundle.
                nickNameI.putExtra("metype", MeType.NICKNAME);
                Bundle NickB = new Bundle();
                NickB.putString("title", "1");
                nickNameI.putExtras(NickB);
                // Request code 0 marks a nickname result, and 1 marks a phone result.
                fragment.startActivityForResult(nickNameI, 0);
                break;
            case R.id.rl_personal_phone:
                //电话
                Intent PhoneI = new Intent(fragment.getActivity(), PersonalActivity.class);
                PhoneI.putExtra("metype", MeType.PHONE);
                Bundle phoneB = new Bundle();
                phoneB.putString("title", "2");
                PhoneI.putExtras(phoneB);
                fragment.startActivityForResult(PhoneI, 1);
                break;
            case R.id.rl_personal_address:
                //修改地址
                Intent addressI = new Intent(fragment.getActivity(), PersonalActivity.class);
                addressI.putExtra("metype", MeType.ADDRESS);
                // Uses plain startActivity, so an address edit returns nothing to the fragment.
                fragment.startActivity(addressI);
                break;
            default:
                break;
        }
    }
}
