/*
 * Process-wide singleton list of open activities, so one screen can finish every open instance of
 * a given activity class. Activities register with addActivity and deregister with removeActivity.
 */
package com.belnetia.xunfish;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的 Activity，以便在别的页面里按类关闭它（如第三方登录成功后关闭登录页）
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<Activity>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because the loop removes from activities. Matching uses exact class
        // equality, so instances of a subclass are not finished.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }
}
