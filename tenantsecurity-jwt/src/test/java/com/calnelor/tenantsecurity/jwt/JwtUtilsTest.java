/*
 * Exercises JwtUtils on three tokens. A token it generates verifies back to its claims. A token
 * signed with another HMAC key verifies to null. An expired token makes verifyToken throw.
 */
package com.calnelor.tenantsecurity.jwt;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.TokenExpiredException;
import com.calnelor.tenantsecurity.domain.UserType;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class JwtUtilsTest {

    @Test
    void generatedTokenVerifiesToItsClaims() {
        // Every claim comes back as a string: type 1 for UserType.USER, user id 42, the JSON
        // unchanged, a 32-character login id and an expiry.
        String token = JwtUtils.generateToken(UserType.USER.value(), 42L, "{\"id\":42}");
        Map<String, String> claims = JwtUtils.verifyToken(token);
        assertEquals("1", claims.get(JwtConstants.TYPE_KEY));
        assertEquals("42", claims.get(JwtConstants.USERID_KEY));
        assertEquals("{\"id\":42}", claims.get(JwtConstants.USERINFO_KEY));
        assertEquals(32, claims.get(JwtConstants.LOGINID_KEY).length());
        assertNotNull(claims.get(JwtConstants.TOKEN_EXPIRE_KEY));
    }

    @Test
    void tokenSignedWithAnotherKeyGivesNull() {
        // Signed with a different key and set to expire a minute ahead, so expiry cannot be what
        // rejects it.
        String forged = JWT.create().withIssuer("calnelor").withClaim("userid", "42")
                .withExpiresAt(new Date(System.currentTimeMillis() + 60000)).sign(Algorithm.HMAC256("another key"));
        assertNull(JwtUtils.verifyToken(forged));
    }

    @Test
    void expiredTokenThrows() {
        // Expired a minute ago. verifyToken lets TokenExpiredException escape, whereas a bad
        // signature gives null.
        String token = JwtUtils.getToken(Collections.singletonMap("userid", "42"), new Date(System.currentTimeMillis() - 60000));
        assertThrows(TokenExpiredException.class, () -> JwtUtils.verifyToken(token));
    }
}
