/*
 * Reports whether particular apps are installed by fetching the device's installed-package list
 * and scanning it for one exact package name. Each static method repeats the same linear scan with
 * a different name, and none of them share state.
 */
package com.belnetia.xunfish.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class IsInstall {

	public IsInstall() {
	}

	public static boolean isQQClientAvailable(Context context) {
		PackageManager packageManager = context.getPackageManager();
		// Flags 0 asks for basic package info only; the list is fetched again on every call, so
		// nothing is cached.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		// A null list counts as not installed, so the method falls through to false.
		if (pinfo != null) {
			int i = 0;
			while (true) {
				if (i >= pinfo.size()) {
					break;
				}
				// The comparison is exact and case-sensitive, and the first match ends the scan.
				if ((pinfo.get(i)).packageName.equals("com.tencent.mobileqq")) {
					return true;
				}
				i++;
			}
		}
		// Reached when the list is empty or nothing matched.
		return false;
	}

	public static boolean isSinaAvailable(Context context) {
		PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		if (pinfo != null) {
			int i = 0;
			while (true) {
				if (i >= pinfo.size()) {
					break;
				}
				if ((pinfo.get(i)).packageName.equals("com.sina.weibo")) {
					return true;
				}
				i++;
			}
		}
		return false;
	}

	/**
	 * Same scan as above, only the package name differs.
	 */
	public static boolean isWeixinAvilible(Context context) {
		PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		if (pinfo != null) {
			int i = 0;
			while (true) {
				if (i >= pinfo.size()) {
					break;
				}
				if ((pinfo.get(i)).packageName.equals("com.tencent.mm")) {
					return true;
				}
				i++;
			}
		}
		return false;
	}

	public static boolean isAliAvailable(Context context) {
		PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		if (pinfo != null) {
			int i = 0;
			while (true) {
				if (i >= pinfo.size()) {
					break;
				}
				if ((pinfo.get(i)).packageName.equals("com.eg.android.AlipayGphone")) {
					return true;
				}
				i++;
			}
		}
		return false;
	}
}
