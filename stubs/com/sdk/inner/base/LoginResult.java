/* Stand-in for the channel platform SDK (a sign-in and billing service, not rebuilt here). */
package com.sdk.inner.base;

public class LoginResult {
    private final String uuid;
    private final String username;
    private final String extension;

    public LoginResult(String uuid, String username, String extension) {
        this.uuid = uuid;
        this.username = username;
        this.extension = extension;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUsername() {
        return username;
    }

    public String getExtension() {
        return extension;
    }
}
