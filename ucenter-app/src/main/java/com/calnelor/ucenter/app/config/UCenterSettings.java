/*
 * Holds properties bound under the ucenter.settings prefix; each field initializer is the default
 * kept when its property is not set.
 */
package com.calnelor.ucenter.app.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties("ucenter.settings")
public class UCenterSettings {

    /**
     * 36000 seconds is ten hours.
     */
    private long accessTokenValidTimeInSeconds = 36000;

    private int validCodeMaxVisitCount = 5;

    private int validCodeExpireTime = 15;

    private long superRoleId = 1L;

    public long getAccessTokenValidTimeInSeconds() {
        return accessTokenValidTimeInSeconds;
    }

    /**
     * The binder applies property values through these setters, so removing one leaves that field
     * at its default.
     */
    public void setAccessTokenValidTimeInSeconds(long accessTokenValidTimeInSeconds) {
        this.accessTokenValidTimeInSeconds = accessTokenValidTimeInSeconds;
    }

    public int getValidCodeMaxVisitCount() {
        return validCodeMaxVisitCount;
    }

    public void setValidCodeMaxVisitCount(int validCodeMaxVisitCount) {
        this.validCodeMaxVisitCount = validCodeMaxVisitCount;
    }

    public int getValidCodeExpireTime() {
        return validCodeExpireTime;
    }

    public void setValidCodeExpireTime(int validCodeExpireTime) {
        this.validCodeExpireTime = validCodeExpireTime;
    }

    public long getSuperRoleId() {
        return superRoleId;
    }

    public void setSuperRoleId(long superRoleId) {
        this.superRoleId = superRoleId;
    }
}
