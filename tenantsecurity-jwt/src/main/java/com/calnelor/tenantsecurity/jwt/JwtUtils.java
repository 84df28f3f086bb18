/*
 * Issues and checks HMAC-SHA256-signed JWTs whose custom claims are strings. generateToken builds
 * the login claims (type, a random login id, user id, user info and an epoch-millis expiry) and
 * passes them to getToken, which sets an expiry PERIOD ahead and signs with the shared ALGORITHM
 * and ISSUER. verifyToken runs the shared JWT_VERIFIER and returns every claim as a string. It
 * rethrows expiry and returns null for any other failure.
 */
package com.calnelor.tenantsecurity.jwt;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTCreator;
import com.auth0.jwt.JWTVerifier;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTDecodeException;
import com.auth0.jwt.exceptions.TokenExpiredException;
import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.calnelor.tenantsecurity.utils.UUIDUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JwtUtils {
    private static final Logger logger = LoggerFactory.getLogger(JwtUtils.class);
    private static String secret = "<JWT_SECRET>";
    private static String ISSUER = "calnelor";
    /**
     * 10 * 60 * 60 * 1000 = 36,000,000 ms, which is 10 hours.
     */
    public static final int PERIOD = 10 * 60 * 60 * 1000;

    /**
     * Built once when the class loads, from the value secret holds then; a later change to the
     * non-final secret field does not reach it.
     */
    private static final Algorithm ALGORITHM = Algorithm.HMAC256(secret);
    /**
     * The verifier checks the signature and exp, and rejects any iss other than ISSUER.
     */
    private static final JWTVerifier JWT_VERIFIER = JWT.require(ALGORITHM).withClaim("iss",ISSUER).build();

    /**
     * The expiry is PERIOD ms after the current time, so a call at 08:00 gives a token expiring at
     * 18:00.
     */
    public static String getToken(Map<String, String> claims) {

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MILLISECOND, PERIOD);
        return getToken(claims, calendar.getTime());
    }

    /**
     * Any exception while building or signing is logged and turned into a null return, so callers
     * must check for null.
     */
    public static String getToken(Map<String, String> claims, Date expireDate) {
        try {
            JWTCreator.Builder builder = JWT.create().withIssuer(ISSUER).withExpiresAt(expireDate)
                    .withClaim("iss",ISSUER);
            // Each map entry becomes a string claim.
            claims.forEach(builder::withClaim);
            return builder.sign(ALGORITHM);
        } catch (Exception e) {
            logger.error("生成token异常",e);
        }
        return null;
    }

    public static String generateToken(String userType,Long userId,String userinfo){
        // A fresh random login id per call makes two tokens for the same user and type differ.
        String loginId = UUIDUtils.randomUUID();
        Map<String, String> claims = new HashMap<>();
        claims.put(JwtConstants.TYPE_KEY, userType);
        claims.put(JwtConstants.LOGINID_KEY, loginId);
        // A null userId becomes the string "null".
        claims.put(JwtConstants.USERID_KEY, String.valueOf(userId));
        claims.put(JwtConstants.USERINFO_KEY,userinfo);
        // This epoch-millis claim is computed apart from exp, so it can differ from exp by a few
        // ms.
        long expireTime = System.currentTimeMillis() + PERIOD;
        claims.put(JwtConstants.TOKEN_EXPIRE_KEY, String.valueOf(expireTime));
        return JwtUtils.getToken(claims);
    }

    /**
     * Returns null for a bad signature, a wrong issuer or a malformed token, but lets
     * TokenExpiredException out after logging it.
     */
    public static Map<String, String> verifyToken(String token) throws TokenExpiredException {
        try {
            DecodedJWT decodedJWT = JWT_VERIFIER.verify(token);
            Map<String, String> result = new HashMap<>();
            Map<String, Claim> claims = decodedJWT.getClaims();
            // This exception is caught below, so empty claims also yield null.
            if (claims.isEmpty()) {
                String message = "解析token失败";
                logger.error(message);
                throw new JWTDecodeException(message);
            }
            for (Map.Entry<String, Claim> entry : claims.entrySet()) {
                // Non-string claims such as exp map to null here.
                result.put(entry.getKey(), entry.getValue().asString());
            }
            return result;
        } catch(TokenExpiredException e){
            logger.error("token过期",e);
            throw e;
        } catch (Exception e) {
            logger.warn(e.getMessage(),e);
            String message = "解析token失败";
            logger.error(message);
            return null;
        }

    }
}
