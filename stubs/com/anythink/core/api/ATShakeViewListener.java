// Stand-in for AnyThink/TopOn's ATShakeViewListener (the placeholder ad has no shake view).
package com.anythink.core.api;

public interface ATShakeViewListener {
    void onDismiss();
}
