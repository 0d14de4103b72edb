// Stand-in for the Lelink cast SDK's bind listener: hears whether binding the SDK succeeded.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {

    void onBindCallback(boolean success);
}
