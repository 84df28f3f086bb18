/*
 * Holds the key names a token uses for user type, login id, user id, user info and expiry time,
 * plus a refresh interval whose unit is not stated.
 */
package com.calnelor.tenantsecurity.jwt;

public interface JwtConstants {
    /**
     * token所存储的用户类型Key
     */
    String TYPE_KEY = "type";

    /**
     * token存储的loginId对应的Key
     */
    String LOGINID_KEY = "loginid";

    /**
     * token存储的userId对应的Key
     */
    String USERID_KEY = "userid";

    /**
     * token存储的userinfo对应的key
     */
    String USERINFO_KEY = "userinfo";

    /**
     * 过期时间对应的Key
     */
    String TOKEN_EXPIRE_KEY = "expireTime";

    /**
     * 时间刷新间隔
     */
    int REFRESH_INTERVAL = 30;
}
