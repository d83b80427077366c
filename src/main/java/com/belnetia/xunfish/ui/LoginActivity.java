/*
 * Hosts LoginFragment and keeps itself registered in AppManager for its whole lifetime, so another
 * screen can finish it by class.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.AppManager;
import com.belnetia.xunfish.ui.fragment.login.LoginFragment;

/**
 * 登录（承载 login/LoginFragment，成功后 RESULT_OK）；登记到 AppManager，第三方登录成功后由绑定页关闭
 */
public class LoginActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before the saved-state check, so a recreated instance is registered too.
        AppManager.getAppManager().addActivity(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LoginFragment()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Deregisters so AppManager does not keep a reference to a destroyed activity.
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
