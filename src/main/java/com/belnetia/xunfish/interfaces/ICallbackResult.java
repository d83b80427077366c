/*
 * Callback that hands back one result of any type as Object.
 */
package com.belnetia.xunfish.interfaces;

public interface ICallbackResult {

    /**
     * callback
     */
    void OnBackResult(Object object);
}
