// Stand-in for the QQ SDK's UiError, the failure IUiListener.onError receives.
package com.tencent.tauth;

public class UiError {
}
