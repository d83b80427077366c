package com.belnetia.xunfish.ui.activity;

import com.belnetia.xunfish.ui.MainActivity;

/**
 * 立即购买后打开的主界面：调用方先把 jump 设为 "2"，MainFragment 因此直接选中清单页
 */
public class MainTwoActivity extends MainActivity {
}
