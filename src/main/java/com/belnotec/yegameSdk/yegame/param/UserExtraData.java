/*
 * Role data the game passes to submitExtendData. Each field is set separately and not checked.
 * ChannelTest expects the channel to receive the fields in this order: dataType, serverID,
 * serverName, roleID, roleName, roleLevel, payLevel, extension.
 */
package com.belnotec.yegameSdk.yegame.param;

/**
 * Role data the game submits; dataType 2 marks role creation.
 */
public class UserExtraData {
    /**
     * ChannelTest expects only value 2 to report role creation to the ad SDK; value 1 reaches the
     * channel alone.
     */
    private int dataType;
    private int serverID;
    private String serverName;
    private String roleID;
    private String roleName;
    /**
     * Kept as text here, unlike the int level in PayParams.
     */
    private String roleLevel;
    private String payLevel;
    /**
     * Free text passed on unchanged; the tests use "{}".
     */
    private String extension;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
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

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getPayLevel() {
        return payLevel;
    }

    public void setPayLevel(String payLevel) {
        this.payLevel = payLevel;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
