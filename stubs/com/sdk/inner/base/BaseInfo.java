/* Stand-in for the channel platform SDK (a sign-in and billing service, not rebuilt here). */
package com.sdk.inner.base;

/** The channel's configuration: a run or test sets platformChannel and gChannnel itself. */
public class BaseInfo {
    public String platformChannel;
    public String gChannnel;
    public String UUID;
}
