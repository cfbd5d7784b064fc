/*
 * A holder for one order that the game fills through setters and the channel adapter reads.
 * Nothing is checked, so an unset string stays null and an unset number stays 0. ChannelTest
 * expects the channel to receive the total, price times buyNum, so 6 × 3 arrives as "18.0". It
 * expects the ad reports to receive a whole amount, so 6.5 × 3 = 19.5 arrives as 19.
 */
package com.belnotec.yegameSdk.yegame.param;

/**
 * An order as the game fills it in: price is the unit price, buyNum the count.
 */
public class PayParams {
    /**
     * The number of units bought; it multiplies price into the total the channel sees.
     */
    private int buyNum;
    /**
     * The price of one unit; as a float, 6 prints as 6.0 once multiplied.
     */
    private float price;
    private int serverID;
    private String serverName;
    private String roleName;
    private String roleID;
    private int roleLevel;
    private String productName;
    private String productID;
    /**
     * The game's own order number; ChannelTest expects it in the pay call and back in onPayNotify
     * once the payment succeeds.
     */
    private String orderID;

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }
}
