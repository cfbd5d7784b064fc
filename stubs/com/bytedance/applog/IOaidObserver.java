/* Stand-in for the juliang (bytedance) AppLog SDK (an ad service, not rebuilt here): it logs each call. */
package com.bytedance.applog;

public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    class Oaid {
        public String id;
    }
}
