/*
 * Callbacks that BaseSetting sends, in this order, when the language changes.
 */
package com.lanritro.common;

import java.util.EventListener;

public interface BaseSettingEventListener extends EventListener {
    void langChangedEvent();
    void loadingFinished(boolean success);

}
