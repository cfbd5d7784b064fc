/*
 * Has no fields; ChannelTest expects share only to log a not-open notice.
 */
package com.belnotec.yegameSdk.yegame.param;

public class ShareParams {
}
